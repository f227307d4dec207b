/*
 * Checks under Robolectric that the app's resources resolve through R: two strings must match
 * their exact texts, and two drawables only have to load.
 */
package com.eltalia.tunisia.ibook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest
{
	@Test
	public void stringsAndDrawablesResolveFromTheResourcesApk()
	{
		Context context = RuntimeEnvironment.getApplication();
		assertEquals("Ville Exemple", context.getString(R.string.app_name));
		assertEquals("Version 2.0.29.0", context.getString(R.string.splashscreen_version));
		assertNotNull(context.getDrawable(R.drawable.boutton_acceuil_carte_25_np3_0_0_0_0_selector));
		assertNotNull(context.getDrawable(R.drawable.marker_red_4));
	}
}
