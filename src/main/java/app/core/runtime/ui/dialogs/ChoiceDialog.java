/*
 * Builds the arguments of two modal windows held by GWDPibook.instance and turns their answers
 * into the codes callers expect. show fills the message box with the application name, the
 * formatted message, the kind and the preselected button, then remaps the box's answer. showChoice
 * fills a structured variant for the dialog box and maps the tapped button through an optional
 * value table. The asynchronous showChoice and choose both go through the synchronous showChoice,
 * so every path ends in one ouvrirModal call.
 */
package app.core.runtime.ui.dialogs;

import android.os.Handler;
import android.os.Looper;

import app.core.runtime.engine.util.TextFormatter;
import app.ui.activity.AppContext;

import com.eltalia.tunisia.ibook.wdgen.GWDPibook;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVariant;

/**
 * The modal boxes (Info, Erreur, OuiNon..., Dialogue): they open the project's WinDevMobileMessageBox and
 * WinDevMobileDialogBox windows and wait until a button closes them. The title is the application's name.
 */
public class ChoiceDialog {

	/**
	 * Shared instance, created when the class loads; getInstance hands back this same object.
	 */
	public static final ChoiceDialog instance = new ChoiceDialog();

	public static ChoiceDialog getInstance() {
		return instance;
	}

	// Kind 0 information and 1 error (an OK button), 2 Oui/Non, 3 Oui/Non/Annuler, 4 OK, 5 OK/Annuler;
	// button is the button selected at first (1-based, 0 for the window's choice).
	// Returns 1 for OK or Oui, 0 for Non or the Annuler of kind 5, 2 for the Annuler of kind 3.
	public int show(final int kind, final String message, final String[] parameters, final int button) {
		// The window gets its parameters in the order title, formatted message, kind, preselected
		// button; the %n markers in message are filled from parameters before the window sees
		// them.
		final WDObjet answer = GWDPibook.instance.mWD_WinDevMobileMessageBox.ouvrirModal(new WDObjet[] {
				new WDChaineU(AppContext.getApplicationName()),
				new WDChaineU(TextFormatter.format(message, parameters)),
				new WDEntier4(kind),
				new WDEntier4(button) });
		// The window answers with the Windows button codes: 1 OK, 6 Oui, 7 Non, 2 Annuler
		switch (answer.getInt()) {
		case 6:
			return 1;
		case 7:
			return 0;
		// Every other code, such as 1 for OK, is returned as the window gave it, so OK and Oui
		// both come back as 1.
		default:
			return answer.getInt();
		}
	}

	/**
	 * The same box with its answer dropped, for kinds where only the closing matters.
	 */
	public void showMessage(final int kind, final String message, final String[] parameters, final int button) {
		show(kind, message, parameters, button);
	}

	// A Dialogue box: the buttons' captions, the value each one returns (null: its number, 1-based), the
	// default and the cancel (Back key) buttons (0-based), an icon (WLangage icon bits, 0 for the image
	// given). No input field is asked for here (input is null). Returns the value of the button tapped.
	public int showChoice(final String message, final Object input, final String[] buttons, final int[] values,
			final int defaultButton, final int cancelButton, final int icon, final String image, final int options,
			final int imageResource) {
		// Each named member is created on its first get, so the variant becomes a structure
		// holding titre, message, the tabBouton array and the numeric settings.
		final WDVariant parameters = new WDVariant();
		parameters.get("titre").setValeur(AppContext.getApplicationName());
		parameters.get("message").setValeur(message);
		for (int i = 0; i < buttons.length; i++) {
			// The window's button array is 1-based: buttons[0] goes to tabBouton[1].
			parameters.get("tabBouton").get(i + 1).get("lib").setValeur(buttons[i]);
		}
		// Callers count buttons from 0; adding 1 matches tabBouton, so a defaultButton of 0 means
		// the first caption.
		parameters.get("boutonParDefaut").setValeur(defaultButton + 1);
		parameters.get("boutonAnnulation").setValeur(cancelButton + 1);
		parameters.get("delaisAvantFermeture").setValeur(0);
		parameters.get("type").setValeur(icon);
		parameters.get("image").setValeur(image);
		// The window answers with the number of the button tapped (the cancel button's with the Back key)
		final int button = GWDPibook.instance.mWD_WinDevMobileDialogBox.ouvrirModal(new WDObjet[] { parameters }).getInt();
		// Example: captions A and B with values {10, 20}: tapping B gives 2, which is returned as
		// 20. With values null, or a number outside 1..length, the button number itself is
		// returned.
		return (values != null && button >= 1 && button <= values.length) ? values[button - 1] : button;
	}

	// The same box answered later: the callback procedure gets the value of the button tapped
	public void showChoice(final String message, final Object input, final String[] buttons, final int[] values,
			final int defaultButton, final int cancelButton, final int icon, final String image, final int options,
			final int imageResource, final WDCallback callback) {
		// The work is posted to the main looper, so this method returns at once; the box opens
		// when the main thread runs it, and the callback gets the answer on that thread after the
		// box closes.
		new Handler(Looper.getMainLooper()).post(() -> {
			final int answer = showChoice(message, input, buttons, values, defaultButton, cancelButton, icon, image, options, imageResource);
			callback.execute(new WDObjet[] { new WDEntier4(answer) });
		});
	}

	// Asks to pick one of the labels; returns its index (0-based), or -1 when the box is cancelled
	public int choose(final String[] labels) {
		// The default of 0 becomes button 1 and the cancel of -1 becomes 0; with no value table
		// the window's 1-based number comes back, so tapping the third label gives 3, returned as
		// 2.
		return showChoice("", null, labels, null, 0, -1, 0, "", 0, 0) - 1;
	}
}
