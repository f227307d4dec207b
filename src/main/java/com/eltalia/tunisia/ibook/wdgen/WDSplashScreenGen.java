package com.eltalia.tunisia.ibook.wdgen;

import com.eltalia.tunisia.ibook.R;

import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

/**
 * Fixed splash-screen settings: background and label colours as packed ints, a background image,
 * and no gradient.
 */
public class WDSplashScreenGen implements IWDSplashScreen
{
	@Override
	public int getCouleurFond() {
		return 8017965;
	}

	@Override
	public int getCouleurLibelle() {
		return 8388608;
	}

	@Override
	public IWDDegrade getFondDegrade() {
		return null;
	}

	/**
	 * Permet de connaître l'identifiant de l'image associée à l'image de fond du
	 * WinDev Splash Screen.
	 * 
	 * @return Id de l'image de fond du splash screen.
	 */
	public int getIdImageFond() {
		return R.drawable.s_p_l_a_s_c_r_e_e_n________3;
	}

	@Override
	public int getIdInfoVersion() {
		return R.string.splashscreen_version;
	}

	@Override
	public int getIdLogo() {
		// Android never assigns 0 as a resource id, so these zeros mark the logo, loading message
		// and application name as absent.
		return 0;
	}

	@Override
	public int getIdMessageChargement() {
		return 0;
	}

	@Override
	public int getIdNomApplication() {
		return 0;
	}

	@Override
	public int getModeAffichageImageFond() {
		return 8;
	}

	public boolean isAvecAnimationChargement() {
		return false;
	}

}
