/*
 * Implements ObjectRef for WDTacheParallele and declares no members of its own.
 */
package app.parallel;

import app.core.ref.ObjectRef;

import fr.pcsoft.wdjava.task.WDTacheParallele;

public final class ParallelTaskRef implements ObjectRef<WDTacheParallele>
{
}
