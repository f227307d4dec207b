/*
 * Builds an internal window that lists services in a multiline zone, one row per service, each row
 * a button with a label over it. On init it fetches the services from a global procedure; unless
 * the result equals -1, it adds a row per element and grows the zone each time. Each label shows
 * the element's "libelle_fr" and keeps its "IDservices" in the label's note. Clicking a row's
 * button reads that note back and opens the details window with it. creerChamps must run before
 * initialiserObjet, because initialiserObjet initializes and registers the zone object that
 * creerChamps creates.
 */
package com.eltalia.tunisia.ibook.wdgen;

import shared.base.core.common.ui.style.gradient.GradientFactory;

import app.bridge.AppExit;
import app.bridge.BrowserNavigator;
import runtime.core.api.functions.ContextConstants;
import app.bridge.ExpressionFunctions;
import app.bridge.FieldBase;
import app.bridge.MessageDialogs;
import app.bridge.TextZoneBridge;
import runtime.core.api.ui.text.TextStyleHelper;
import runtime.core.api.data.convert.ValueConverter;
import app.platform.runtime.core.values.ValueFactory;
import app.core.context.ContextFactory;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zml.WDZoneMultiligne;

public class GWDFIFI_services extends WDFenetreInterne
{
	public GWDZM_services mWD_ZM_services;

	/**
	 * Returns the same GWDPibook.instance that getProjet returns, so the element set and the
	 * project are one object.
	 */
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPibook.instance;
	}

	public WDProjet getProjet()
	{
		return GWDPibook.instance;
	}

	/**
	 * Loading runs between a toast plus busy indicator at the start and their removal at the end.
	 */
	public void init()
	{
		R0.c();
		WDContexte contexte;
		WDBooleen expressionLogique;
		WDVariant a_services = new WDVariant();
		WDEntier4 i = new WDEntier4();

		BrowserNavigator.showToast(WDContexte.compact("0C295488A5ACA684315D85695313ECC874759CF4E834B88D695CE47F75E1B767"));
		FieldBase.showBusyIndicator(1);

		// The procedure's result is kept in a variant, so the same value can be tested against -1
		// below or otherwise walked as a collection of records.
		a_services.setValeur(GWDCPCOL_ProceduresGlobales.fWD_lister_services_centraux());

		// A context is created only for the conversion attempt below; an error there is reported
		// through WDErreurManager rather than propagated, and the outcome is recorded in
		// expressionLogique.
		contexte = ContextFactory.create(ContextConstants.values[0]);
		try
		{
			try
			{
				WDVariant a_services_int1 = a_services.checkType(WDVariant.class);
				if(a_services_int1 != null)
				{
					a_services_int1.setValeur(ValueConverter.convert(ValueFactory.INTEGER, a_services_int1.getValeur()));
				}
				expressionLogique = new WDBooleen(true);
			} catch(WDException e)
			{
				fr.pcsoft.wdjava.core.erreur.WDErreurManager.a(contexte, e.getMessage(), e.getSystemMessage());
				expressionLogique = new WDBooleen(false);
			}
		} finally
		{
			// Releasing the context in finally runs whether the conversion succeeded or raised a
			// WDException.
			contexte.d();
		}
		;

		// -1 is the failure value of lister_services_centraux.
		if(a_services.opEgal(-1))
		{
			MessageDialogs.showInfo(WDContexte.compact("65991602DF0CE88A7BA8B20D33BAA7473F75887219B3689C23AD2ED6F06571EC"));
		} else
		{
			fr.pcsoft.wdjava.core.parcours.IWDParcours itA_services = null;
			try
			{
				// pourTout walks each element of a_services; the iteration variable gives access
				// to the current record's fields by name.
				itA_services = WDParcoursFactory.pourTout(a_services, WDParcoursFactory.creerVariableParcours(a_services), null, null, null, 2);
				while(itA_services.testParcours())
				{
					// The zone grows by 85 before each row is added, from where it stands.
					mWD_ZM_services.opIncProp(EWDPropriete.PROP_HAUTEUR, new WDEntier4(85));
					// addDynamicLine returns the new row's index, which the next two lines use to
					// address that row's label.
					i.setValeur(TextZoneBridge.addDynamicLine(mWD_ZM_services));
					// The visible text of the row comes from the record's "libelle_fr" field.
					mWD_ZM_services.get(i).get("LIB_nom_service").setValeur(itA_services.getVariableParcours().get("libelle_fr"));
					// The service ID is kept in the label's note rather than shown; the row
					// button's click handler reads this note back to know which service was
					// chosen. Starting from the zone's initial height of 90, three services take
					// it to 90 + 3 × 85 = 345.
					mWD_ZM_services.get(i).get("LIB_nom_service").setProp(EWDPropriete.PROP_NOTE, itA_services.getVariableParcours().get("IDservices"));
				}
			} finally
			{
				// finParcours runs in finally so the iterator is ended even if filling a row
				// throws; the null check covers pourTout itself failing.
				if(itA_services != null)
				{
					itA_services.finParcours();
				}
			}
			;
		}
		;

		// Lets pending UI events run so the added rows are processed before the busy indicator is
		// removed.
		AppExit.letEventsRun(new WDEntier4(-1));

		// Turns off the busy indicator that was switched on at the start of init.
		FieldBase.showBusyIndicator(new WDBooleen(false).getInt());
		// Clears the loading toast shown at the start of init.
		BrowserNavigator.showToast("");
	}

	/**
	 * Sets the window's 320 × 568 initial size, then initializes its one child zone and registers
	 * it under "ZM_services" before finishing initialization.
	 */
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setQuid(2427013369637458798L);
		super.setChecksum("604768315");
		i_3 = "FI_services";
		super.setMenuContextuelSysteme();

		g0 = "";
		h0_2 = "";
		super.setTailleInitiale(320, 568);
		super.setTailleMin(0, 0);
		super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
		super.setCouleurFond(-1);

		activerEcoute();

		// mWD_ZM_services is only assigned in creerChamps, so that method must have run first or
		// this call fails on null.
		mWD_ZM_services.initialiserObjet();
		super.ajouter("ZM_services", mWD_ZM_services);

		super.terminerInitialisation();
	}

	public void activerEcoute()
	{
	}

	public void creerChamps()
	{
		// Creates the zone, whose constructor also creates its row template object.
		mWD_ZM_services = new GWDZM_services();
	}

	public void declarerGlobale(WDObjet[] parametres)
	{
		super.declarerGlobale(parametres, 0, 0);
	}

	public int getModeContexteHF()
	{
		return 1;
	}

	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	/**
	 * Multiline zone with an initial size of 320 × 90 at position (0, 239); init enlarges it by 85
	 * for each service added.
	 */
	public class GWDZM_services extends WDZoneMultiligne
	{
		public GWDZM_services_Ligne1 mWD_ZM_services_Ligne1;

		public GWDZM_services()
		{
			// One row template is built with the zone, alongside the rows that creerLigneDynamique
			// builds on demand.
			mWD_ZM_services_Ligne1 = new GWDZM_services_Ligne1();
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();

			// Initialisation des propriétés
			super.setFenetreInterne(GWDFIFI_services.this.getWDFenetreInterneThis());
			super.setPresenceLibelle(false);
			super.setQuid(2434743894307479585L);
			super.setChecksum("755646357");
			i_3 = "ZM_services";
			e_3 = 97;
			super.setBulle("");
			super.setLibelle("Zone multiligne");
			super.setMenuContextuelSysteme();
			super.setCurseurSouris(0);

			g0 = "";
			h0_2 = "";
			z_2 = true;
			p_2 = 0;
			setEtat(0);
			super.setPositionInitiale(0, 239);
			super.setTailleInitiale(320, 90);
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setNumTab(1);
			super.setAltitude(1);
			super.setAncrageInitial(5, 1000, 700, 500, 500, 0);
			Z0 = 1;
			G0 = 0;
			I0 = 0;
			super.setCouleurTexteAutomatique(-16777215);

			super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg",-7,0), -1, 0, 8421504);

			super.setCouleurSeparateur(-1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.000000d, 2.000000d, 1, 1), 0, 0, 0, 0);
			appliquerCadreInterne(WDCadreFactory.creerCadre_GEN(1, 11446177, 3024673, -1, 4.500000d, 4.500000d, 1, 1));

			super.setStyleSelection(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, GradientFactory.creerDegrade_GEN(new int[] {16092165, 15097345}, 90), 2.000000d, 2.000000d, 1, 1));

			activerEcoute();

			initialiserChamps();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}

		public void initialiserChamps()
		{
		}

		/**
		 * Each call returns a new row object, so dynamically added rows never share their button
		 * and label instances.
		 */
		public WDZoneMultiligne.LigneZMLDynamique creerLigneDynamique()
		{
			return new GWDZM_services_Ligne1();
		}

		/**
		 * Row layout of height 90 holding a 316 × 85 button at (2, 3) and a 300 × 61 label at (12,
		 * 8), so the label sits inside the button's area.
		 */
		public class GWDZM_services_Ligne1 extends LigneZMLDynamique
		{
			public GWDBTN_service mWD_BTN_service;
			public GWDLIB_nom_service mWD_LIB_nom_service;

			public GWDZM_services_Ligne1()
			{
				mWD_BTN_service = new GWDBTN_service();
				mWD_LIB_nom_service = new GWDLIB_nom_service();
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setHauteurInitiale(90);
				super.setVisibleInitial(true);
				m=0;
				ajouterChamps();
			}

			/**
			 * Each child is fully initialized before being added to the row.
			 */
			public void ajouterChamps()
			{
				mWD_BTN_service.initialiserObjet();
				super.ajouterChamp(mWD_BTN_service);

				mWD_LIB_nom_service.initialiserObjet();
				super.ajouterChamp(mWD_LIB_nom_service);
			}

			/**
			 * Full-row button with a background image and no visible caption; its only behaviour
			 * is the click handler below.
			 */
			public class GWDBTN_service extends WDBouton
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();

					// Initialisation des propriétés
					super.setFenetreInterne(GWDFIFI_services.this.getWDFenetreInterneThis());
					super.setQuid(2434743894307610657L);
					super.setChecksum("755735021");
					i_3 = "BTN_service";
					e_3 = 4;
					super.setBulle("");
					super.setLibelle("Bouton");
					super.setMenuContextuelSysteme();

					g0 = "";
					h0_2 = "";
					super.setCurseurSouris(0);
					z_2 = true;
					p_2 = 0;
					setEtat(0);
					super.setPositionInitiale(2, 3);
					super.setTailleInitiale(316, 85);
					super.setPlan(0);
					super.setImageEtat(2);
					super.setImageFondEtat(2);
					super.setTailleMin(0, 0);
					super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
					super.setVisibleInitial(true);
					super.setAltitude(1);
					super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
					super.setNumTab(1);
					super.setLettreAppel(65535);
					super.setTypeBouton(0);
					b1 = false;
					G0 = 0;
					I0 = 0;
					super.setLibelleVAlign(1);
					super.setLibelleHAlign(1);
					super.setPresenceLibelle(false);
					super.setImage("", 0, 2, 2, null, null, null);

					super.setStyleLibelleRepos(0, creerPolice_GEN("MS Shell Dlg",-11,0), 0, 8421504);

					creerPolice_GEN("MS Shell Dlg",-11,0);

					super.setStyleLibelleSurvol(8421504);

					creerPolice_GEN("MS Shell Dlg",-11,0);

					super.setStyleLibelleEnfonce(16777215);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, -1, 2.000000d, 2.000000d, 0, 1));
					super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, -1, 2.000000d, 2.000000d, 0, 1));
					super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, -1, 2.000000d, 2.000000d, 0, 1));
					super.setImageFond9Images(0, 0, 0, 0);

					super.setImageFond("D:\\Mes Projets Mobile\\ibook - mun sousse\\btn_liste_services.png?E2_3NP_0_0_0_0", 1, 0, 2, 1);
					activerEcoute();
					super.terminerInitialisation();
				}

				/**
				 * Enables the click listener so that clicSurBoutonGauche is called when the button
				 * is pressed.
				 */
				public void activerEcoute()
				{
					super.activerEcouteurClic();
				}

				/**
				 * Opens the details window with five parameters: the row label's note (the service
				 * ID stored during init) parsed as a real number, the label object itself, a fixed
				 * encoded string and two empty strings.
				 */
				public void clicSurBoutonGauche()
				{
					// The zone is indexed with itself to select a row, and that row's
					// "LIB_nom_service" label is read for both the ID and the name.
					WDObjet zoneServices = GWDFIFI_services.this.mWD_ZM_services;
					BrowserNavigator.openWindow(GWDPibook.instance.mWD_FEN_details, new WDObjet[]{
						ExpressionFunctions.parseReal(zoneServices.get(zoneServices).get("LIB_nom_service").getProp(EWDPropriete.PROP_NOTE)),
						zoneServices.get(zoneServices).get("LIB_nom_service"),
						new WDChaineU(WDContexte.compact("22845A34D4B38D71989EDCB6E10CF32678F88B43B1DF57F9D3F2D851285A1F30D9EE80AD820BBB50BBFECF8DE53B0E5F")),
						new WDChaineU(""), 
						new WDChaineU("")});
				}

			}

			/**
			 * Label drawn above the button (altitude 2 against the button's 1) that shows the
			 * service name and keeps its ID in the note property.
			 */
			public class GWDLIB_nom_service extends WDLibelle
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();

					// Initialisation des propriétés
					super.setFenetreInterne(GWDFIFI_services.this.getWDFenetreInterneThis());
					super.setQuid(2434743894307676193L);
					super.setChecksum("755800101");
					i_3 = "LIB_nom_service";
					e_3 = 3;
					super.setBulle("");
					super.setTypeSaisie(0);
					S0.a(new WDChaineU("0").getString());
					super.setLibelle("Libellé");

					g0 = "";
					h0_2 = "";
					super.setCurseurSouris(0);
					p_2 = 0;
					setEtat(0);
					super.setPositionInitiale(12, 8);
					super.setTailleInitiale(300, 61);
					super.setPlan(0);
					// Both alignments are set to the same value 1 on the label's text style.
					TextStyleHelper.setHorizontalAlignment(X0, 1);
					TextStyleHelper.setVerticalAlignment(X0, 1);
					super.setTailleMin(0, 0);
					super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
					super.setVisibleInitial(true);
					super.setAltitude(2);
					super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
					super.setEllipse(0);
					G0 = 0;
					I0 = 0;
					f0_2 = true;

					super.setStyleLibelle(-201326592, creerPolice_GEN("Century Gothic",-7,0), 3, 0, 8421504);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 2.000000d, 2.000000d, 0, 1), 0, 0,
							0, 0);
					super.setMiseABlancSiZero(true);
					activerEcoute();
					super.terminerInitialisation();
				}

				public void activerEcoute()
				{
				}

			}

		}
	}
}
