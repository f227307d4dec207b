// Stand-in for the maker's runtime (fr.pcsoft.wdjava): written from the generated code's calls only.
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * The activity of a window: each window's nested WDActiviteFenetre returns its WDFenetre from
 * getFenetre(); onCreate shows the window's view tree (building the fields first if the window
 * was not opened through WDFenetre.ouvrir).
 */
public abstract class WDActivite extends Activity {
	private static Activity activiteCourante;
	private static Context contexteApplication;
	/** The window activities (and the launcher) created and not destroyed, in order. */
	private static final java.util.List<Activity> activites = new java.util.ArrayList<>();

	/** The resumed window activity or the launcher (may be null); when it finishes, the one under it. */
	public static Activity getActiviteCourante() {
		if (activiteCourante != null && activiteCourante.isFinishing()) {
			for (int i = activites.size() - 1; i >= 0; i--) {
				if (!activites.get(i).isFinishing()) {
					return activites.get(i);
				}
			}
		}
		return activiteCourante;
	}

	public static void setActiviteCourante(Activity a) {
		activiteCourante = a;
		if (a != null) {
			contexteApplication = a.getApplicationContext();
			if (!activites.contains(a)) {
				activites.clear(); // the application starts: no window of a former run stays under it
				activites.add(a); // the launcher: under the windows that it opens
			}
		}
	}

	/** The application context (set by the launcher; else the running application). */
	public static Context getContexteApplication() {
		if (contexteApplication == null) {
			try {
				contexteApplication = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}
		return contexteApplication;
	}

	public static void setContexteApplication(Context c) {
		contexteApplication = c;
	}

	public abstract WDFenetre getFenetre();

	@Override
	protected void onCreate(Bundle etat) {
		super.onCreate(etat);
		contexteApplication = getApplicationContext();
		activiteCourante = this;
		activites.add(this);
		getFenetre().attacher(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		activiteCourante = this;
	}

	@Override
	public void onBackPressed() {
		getFenetre().toucheRetour();
	}

	@Override
	protected void onDestroy() {
		getFenetre().detacher(this);
		activites.remove(this);
		if (activiteCourante == this) {
			activiteCourante = null;
		}
		super.onDestroy();
	}
}
