// Stand-in for the maker's runtime (fr.pcsoft.wdjava): written from the generated code's calls only.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

/** Splash screen settings shown by the launcher. Colours are 0xBBGGRR. */
public interface IWDSplashScreen {
	int getCouleurFond();

	int getCouleurLibelle();

	IWDDegrade getFondDegrade();

	int getIdInfoVersion();

	int getIdLogo();

	int getIdMessageChargement();

	int getIdNomApplication();

	int getModeAffichageImageFond();

	int getIdImageFond();
}
