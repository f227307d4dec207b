// Stand-in for the maker's runtime (fr.pcsoft.wdjava): written from the callers, not the original.
package fr.pcsoft.wdjava.task;

import app.core.ProcedureArgs;
import app.parallel.PropertyIndex;
import app.parallel.TaskState;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVoid;

import java.util.concurrent.Callable;

/**
 * A parallel task (TâcheParallèle): runs a global procedure, named by its ProcedureArgs' text, with its
 * parameters on app.parallel.TaskExecutor's pool. Its state lives in {@link #g}. The no-argument form is the
 * empty object a task variable holds until a task is assigned to it.
 * ..Etat: 0 waiting, 1 running, 2 finished, 3 cancelled.
 */
public class WDTacheParallele extends WDObjet implements Callable<WDObjet>
{
	private static final int ETAT_EN_ATTENTE = 0, ETAT_EN_COURS = 1, ETAT_TERMINEE = 2, ETAT_ANNULEE = 3;

	public TaskState g;
	private ProcedureArgs procedure;

	public WDTacheParallele()
	{
	}

	public WDTacheParallele(ProcedureArgs procedure, WDObjet[] parametres, int flags)
	{
		this.procedure = procedure;
		// the parameters are passed by value: the caller may change its variables while the task waits
		WDObjet[] copies = new WDObjet[(parametres != null) ? parametres.length : 0];
		for (int i = 0; i < copies.length; i++)
			copies[i] = (parametres[i] != null) ? parametres[i].dupliquer() : null;
		g = new TaskState(null, flags, copies, null);
	}

	/** The procedure the task runs (null when there is none). */
	public Object j()
	{
		return procedure;
	}

	/** The task's state (..Etat). */
	public int o()
	{
		if (g == null)
			return ETAT_EN_ATTENTE;
		synchronized (g) {
			return g.cancelled ? ETAT_ANNULEE : g.done ? ETAT_TERMINEE : (g.thread != null) ? ETAT_EN_COURS : ETAT_EN_ATTENTE;
		}
	}

	/** The pool thread starts running the task. */
	public void a(Thread thread)
	{
		synchronized (g) {
			g.thread = thread;
		}
	}

	@Override
	public WDObjet call()
	{
		if (g.cancelled)
			return new WDVoid(procedure);
		WDObjet resultat = WDCallback.appelerProcedure(procedure.getString(), g.parameters);
		synchronized (g) {
			g.returnValue = resultat;
		}
		return resultat;
	}

	/** The task is over. */
	public void N()
	{
		synchronized (g) {
			g.done = true;
			g.thread = null;
		}
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		if (g == null)
			return super.getProp(propriete);
		switch (PropertyIndex.propertyIndexes[propriete.ordinal()]) {
		case 1:
			return new WDBooleen(g.cancelled);
		case 2:
			return new WDBooleen(g.done);
		case 3:
			return new WDEntier4(o());
		case 4:
			return new WDEntier4(g.id);
		case 5:
			synchronized (g) {
				return (g.returnValue != null) ? g.returnValue : new WDVoid(procedure);
			}
		default:
			return super.getProp(propriete);
		}
	}
}
