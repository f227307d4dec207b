/*
 * Supplies an Android Context and offers a dispose call on its holder.
 */
package app.geo;

import android.content.Context;

public interface ContextHolder
{
    Context getContext();
    
    void dispose();
}
