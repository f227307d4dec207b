/*
 * Shows a scrolling list of offices for one service, with one row for each entry of the global
 * array GWDPibook.vWD_gptabTab_arrondissements. Each row holds the office name, its distance from
 * the device and a button to book. The caller passes a service id and a service name through
 * declarerGlobale. init then makes sure the array is loaded, asks for location access, reads the
 * current position, adds one row per array entry and starts a parallel procedure for each row.
 * Each row's column 5 value is stored in the NOTE property of its name label, and the row button
 * reads it back to check tickets_reserves before opening either the details window or the
 * confirmation window. creerChamps must run before initialiserObjet, because initialiserObjet
 * initializes and registers the zone that creerChamps creates.
 */
package com.eltalia.tunisia.ibook.wdgen;

import runtime.core.api.ui.text.TextStyleHelper;
import shared.base.core.common.ui.style.gradient.GradientFactory;

import app.bridge.DateParser;
import app.bridge.MessageDialogs;
import app.bridge.AppExit;
import app.bridge.ProcedureRunner;
import app.bridge.BrowserNavigator;
import app.bridge.LocationBridge;
import app.bridge.GeoDistance;
import app.bridge.TextZoneBridge;
import app.bridge.StorageHelper;
import app.bridge.ExpressionFunctions;



import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.task.WDTacheParallele;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.jauge.WDJaugeInfinie;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zml.WDZoneMultiligne;

/**
 * Internal window holding a single multi-line zone. Its two fields, vWD_Idservice and
 * vWD_Nom_service, are shared by init and by every row button's click handler.
 */
public class GWDFIFI_arrondissements extends WDFenetreInterne {
  /**
   * Multi-line zone whose rows are all built from GWDZM_arrond_Ligne1. It has no handlers of its
   * own, so all interaction goes through the row button.
   */
  public class GWDZM_arrond extends WDZoneMultiligne {
    /**
     * One row of the zone: a button, three labels, a hidden image and two gauges. Their altitudes
     * run from 1 for the button to 7 for the circular gauge, so the gauges sit above the labels
     * and the button sits under everything else.
     */
    public class GWDZM_arrond_Ligne1 extends WDZoneMultiligne.LigneZMLDynamique {
      /**
       * Row button covering almost the whole row: 316 by 85 at position 2,3 inside a row 90 high.
       */
      public class GWDBTN_arrond extends WDBouton {
        @Override
        public void clicSurBoutonGauche() {
          WDChaine vWD_cle_filtre = new WDChaineU();
          fr.pcsoft.wdjava.database.hf.WDFichierHF vWD_fichier;
          vWD_fichier = StorageHelper.getFile("tickets_reserves");
          // The filter expression is built by concatenation in this order: an encoded fragment,
          // the NOTE value of LIB_nom_arrond in the row reached by indexing the zone with itself,
          // a single quote, a second encoded fragment, vWD_Idservice, an empty string, a third
          // encoded fragment, DateParser.now() and a final encoded fragment. getString turns the
          // result into the plain text that StorageHelper.filter receives, and the value filter
          // returns becomes the key for the read below.
          vWD_cle_filtre.setValeur(
              StorageHelper.filter(
                  vWD_fichier,
                  ((WDObjet) new WDChaineU(WDContexte.compact("9A52F7DFF3A42B5B51ECA37B61FD8317B996A73A067C6455E698A174423EC8C74BAD7D2203E58ED69FB27B7F591EA555")))
                      .opPlus(mWD_ZM_arrond.get(mWD_ZM_arrond).get("LIB_nom_arrond").getProp(EWDPropriete.PROP_NOTE))
                      .opPlus("'")
                      .opPlus(WDContexte.compact("C6205C8455954EFA089AF17C0220FED1910E844AF619CDC084D47C906AF9F24721906A312C1CE9B82B6B1B5B45132C62"))
                      .opPlus(vWD_Idservice)
                      .opPlus("")
                      .opPlus(WDContexte.compact("28821BB0F18E44DAC49C8DEF5A503F22C71F137432861DF1E23A440E052A45A7F57CDCAEF8BA072450D7D3264AE5C4F0"))
                      .opPlus(DateParser.now())
                      .opPlus(WDContexte.compact("9E3FC492448D35A91FB9355D19819706D11AF9C9A5AC8F6097001B993357E2F7"))
                      .getString()));
          // Moves to the first record of tickets_reserves under the key returned by filter. This
          // lets the end-of-file test just below tell whether any record passed the filter.
          StorageHelper.moveFirst(WDHF_Manager.a("tickets_reserves"), vWD_cle_filtre);
          // Not being at end of file means at least one matching reservation exists. An empty
          // match set takes the else branch, and the booking goes ahead.
          if (!StorageHelper.isEndOfFile((WDObjet) null).getBoolean()) {
            // The existing-booking path shows a toast and an error message. It then opens the
            // details window with five parameters: four empty strings and one encoded value in
            // third position.
            BrowserNavigator.showToast(WDContexte.compact("B31C67855EA27A1C78B9BABC1355E026153B8BDC78CC1B1E5D470E52D65FD3142FEFD8600F15FE52CB56AD866DFABCD2"));
            MessageDialogs.showError("Vous avez déjà une réservation dans ce bureau pour le même service");
            BrowserNavigator.openWindow(
                GWDPibook.instance.mWD_FEN_details,
                new WDObjet[] {
                  new WDChaineU(""),
                  new WDChaineU(""),
                  new WDChaineU(WDContexte.compact("BAF5EB22A7C760A1B924144E47D66691FFBAC7031F31FBA4ABE69A757D6369DE")),
                  new WDChaineU(""),
                  new WDChaineU("")});
          } else {
            // Passes four values to the confirmation window, in this order: the service id, the
            // service name, the row's NOTE value and the name label itself. The last two come from
            // the same row lookup used to build the filter, so the office being confirmed is the
            // one just checked.
            BrowserNavigator.openWindow(
                GWDPibook.instance.mWD_FEN_confirmation_reservation,
                new WDObjet[] {
                  vWD_Idservice,
                  vWD_Nom_service,
                  mWD_ZM_arrond.get(mWD_ZM_arrond).get("LIB_nom_arrond").getProp(EWDPropriete.PROP_NOTE),
                  mWD_ZM_arrond.get(mWD_ZM_arrond).get("LIB_nom_arrond")});
          }
          // Runs after both branches so that later reads of tickets_reserves are not limited by
          // this filter. An early return from either branch would leave the filter in place.
          StorageHelper.disableFilter(WDHF_Manager.a("tickets_reserves"));
        }

        /**
         * Registers the click listener. This is the only control in the row whose activerEcoute
         * does anything, so the labels, the image and the gauges get no handler here.
         */
        public void activerEcoute() {
          super.activerEcouteurClic();
        }

        @Override
        public void initialiserObjet() {
          super.initialiserObjet();
          super.setFenetreInterne(GWDFIFI_arrondissements.this.getWDFenetreInterneThis());
          super.setQuid(2434744972351730513L);
          super.setChecksum("763063832");
          i_3 = "BTN_arrond";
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
          super.setImageEtat(1);
          super.setImageFondEtat(3);
          super.setTailleMin(0, 0);
          super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
          super.setVisibleInitial(true);
          super.setAltitude(1);
          super.setAncrageInitial(8, 1000, 1000, 500, 1000, 0);
          super.setNumTab(1);
          super.setLettreAppel(65535);
          super.setTypeBouton(0);
          b1 = false;
          G0 = 0;
          I0 = 0;
          super.setLibelleVAlign(1);
          super.setLibelleHAlign(1);
          super.setPresenceLibelle(false);
          super.setImage("", 0, 2, 1, null, null, null);
          super.setStyleLibelleRepos(0, creerPolice_GEN("MS Shell Dlg", -11.0d, 0), 0, 8421504);
          creerPolice_GEN("MS Shell Dlg", -11.0d, 0);
          super.setStyleLibelleSurvol(8421504);
          creerPolice_GEN("MS Shell Dlg", -11.0d, 0);
          super.setStyleLibelleEnfonce(16777215);
          // The outer, hover and pressed frames are all built with the same arguments.
          setCadreExterieur(
              WDCadreFactory.creerCadre_GEN(
                  1,
                  -201326592,
                  0,
                  -1,
                  2.0d,
                  2.0d,
                  0,
                  1));
          super.setCadreSurvol(
              WDCadreFactory.creerCadre_GEN(
                  1,
                  -201326592,
                  0,
                  -1,
                  2.0d,
                  2.0d,
                  0,
                  1));
          super.setCadreEnfonce(
              WDCadreFactory.creerCadre_GEN(
                  1,
                  -201326592,
                  0,
                  -1,
                  2.0d,
                  2.0d,
                  0,
                  1));
          super.setImageFond9Images(0, 0, 0, 0);
          super.setImageFond(
              "D:\\Mes Projets Mobile\\ibook - mun sousse\\btn_liste_arrond.png?E3_3NP_0_0_0_0",
              1,
              0,
              2,
              1);
          // activerEcoute is called after every property is set and before terminerInitialisation.
          // Every control in this window follows this same order.
          activerEcoute();
          super.terminerInitialisation();
        }
      }

      /**
       * Circular gauge at the same position and size as IMG_indicateur (24,20, 40 by 40), but one
       * altitude higher and visible from the start.
       */
      public class GWDJAUGE_NativeCirculaire extends WDJaugeInfinie {
        public void activerEcoute() {}

        @Override
        public int getTypeJauge() { return 1; }

        @Override
        public void initialiserObjet() {
          super.initialiserObjet();
          super.setFenetreInterne(GWDFIFI_arrondissements.this.getWDFenetreInterneThis());
          super.setQuid(2434744972352123729L);
          super.setChecksum("763506752");
          i_3 = "JAUGE_NativeCirculaire";
          e_3 = 113;
          super.setBulle("");
          super.setLibelle("Jauge");
          super.setCurseurSouris(0);
          g0 = "";
          h0_2 = "";
          p_2 = 0;
          setEtat(0);
          super.setPositionInitiale(24, 20);
          super.setTailleInitiale(40, 40);
          super.setPlan(0);
          super.setTailleMin(0, 0);
          super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
          super.setVisibleInitial(true);
          super.setAltitude(7);
          super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
          G0 = 0;
          I0 = 0;
          super.setPresenceLibelle(false);
          super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11.0d, 0), -1, 0, 8421504);
          super.setCadreExterieur(
              WDCadreFactory.creerCadre_GEN(
                  1,
                  -251658240,
                  -218103808,
                  -1,
                  2.0d,
                  2.0d,
                  1,
                  1),
                  0, 0, 0, 0);
          activerEcoute();
          super.terminerInitialisation();
        }
      }

      /**
       * Linear gauge at 89,48, 200 by 16. It overlaps the hidden waiting-count label, which is
       * placed at 93,48.
       */
      public class GWDJAUGE_NativeLineaire extends WDJaugeInfinie {
        public void activerEcoute() {}

        @Override
        public int getTypeJauge() { return 0; }

        @Override
        public void initialiserObjet() {
          super.initialiserObjet();
          super.setFenetreInterne(GWDFIFI_arrondissements.this.getWDFenetreInterneThis());
          super.setQuid(2434744972352058193L);
          super.setChecksum("763441216");
          i_3 = "JAUGE_NativeLineaire";
          e_3 = 113;
          super.setBulle("");
          super.setLibelle("Jauge");
          super.setCurseurSouris(0);
          g0 = "";
          h0_2 = "";
          p_2 = 0;
          setEtat(0);
          super.setPositionInitiale(89, 48);
          super.setTailleInitiale(200, 16);
          super.setPlan(0);
          super.setTailleMin(0, 0);
          super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
          super.setVisibleInitial(true);
          super.setAltitude(6);
          super.setAncrageInitial(8, 1000, 1000, 1000, 0, 0);
          G0 = 0;
          I0 = 0;
          super.setPresenceLibelle(false);
          super.setStyleLibelle(2367776, creerPolice_GEN("Roboto", -11.0d, 0), -1, 0, 2171169);
          super.setCadreExterieur(
              WDCadreFactory.creerCadre_GEN(
                  1,
                  16777215,
                  8355711,
                  -1,
                  2.0d,
                  2.0d,
                  1,
                  1),
                  0, 0, 0, 0);
          activerEcoute();
          super.terminerInitialisation();
        }
      }

      /**
       * Image that starts hidden (setVisibleInitial(false)) and shares its place and size with the
       * circular gauge.
       */
      public class GWDIMG_indicateur extends WDChampImage {
        public void activerEcoute() {}

        @Override
        public void initialiserObjet() {
          super.initialiserObjet();
          super.setFenetreInterne(GWDFIFI_arrondissements.this.getWDFenetreInterneThis());
          super.setQuid(2434744972351992657L);
          super.setChecksum("763327800");
          i_3 = "IMG_indicateur";
          e_3 = 8;
          super.setBulle("");
          super.setLibelle("");
          super.setMenuContextuelSysteme();
          g0 = "";
          h0_2 = "";
          super.setCurseurSouris(0);
          z_2 = false;
          p_2 = 0;
          setEtat(0);
          super.setPositionInitiale(24, 20);
          super.setTailleInitiale(40, 40);
          d1 = "D:\\Mes Projets Mobile\\ibook - mun sousse\\injoignable.png";
          super.setPlan(0);
          super.setTailleMin(0, 0);
          super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
          super.setVisibleInitial(false);
          super.setAltitude(5);
          super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
          e1 = 1;
          super.setParamImage(2097155, 0, true, 100);
          super.setSymetrie(0);
          super.setZoneClicage(false);
          C0 = false;
          super.setChargementEnTacheDeFond(false);
          super.setOrientationExif(false);
          super.setParamAnimation(1, 1, false, 300, true, false);
          super.setAnimationInitiale(false);
          G0 = 0;
          I0 = 0;
          super.setPresenceLibelle(false);
          super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11.0d, 0), -1, 0, 8421504);
          super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0d, 2.0d, 0, 1), 0, 0, 0, 0);
          activerEcoute();
          super.terminerInitialisation();
        }
      }

      /**
       * Distance label. In each dynamic row, init replaces its design text with the rounded
       * distance followed by an encoded suffix.
       */
      public class GWDLIB_distance extends WDLibelle {
        public void activerEcoute() {}

        @Override
        public void initialiserObjet() {
          super.initialiserObjet();
          super.setFenetreInterne(GWDFIFI_arrondissements.this.getWDFenetreInterneThis());
          super.setQuid(2434744972351861585L);
          super.setChecksum("763194448");
          i_3 = "LIB_distance";
          e_3 = 3;
          super.setBulle("");
          super.setTypeSaisie(0);
          S0.a(new WDChaineU("0").getString());
          // Design-time text only. init overwrites it in every row it adds.
          super.setLibelle("126,2 Km");
          g0 = "";
          h0_2 = "";
          super.setCurseurSouris(0);
          p_2 = 0;
          setEtat(0);
          super.setPositionInitiale(93, 30);
          super.setTailleInitiale(172, 13);
          super.setPlan(0);
          TextStyleHelper.setHorizontalAlignment(X0, 0);
          TextStyleHelper.setVerticalAlignment(X0, 1);
          super.setTailleMin(0, 0);
          super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
          super.setVisibleInitial(true);
          super.setAltitude(3);
          super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
          super.setEllipse(0);
          G0 = 0;
          I0 = 0;
          f0_2 = true;
          super.setStyleLibelle(-201326592, creerPolice_GEN("Century Gothic", -5.0d, 0), 3, 0, 8421504);
          super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 2.0d, 2.0d, 0, 1), 0, 0, 0, 0);
          super.setMiseABlancSiZero(true);
          activerEcoute();
          super.terminerInitialisation();
        }
      }

      /**
       * Name label. Besides its text, it carries the array's column 5 value in its NOTE property.
       * The row button reads that value for its filter and for the confirmation parameters.
       */
      public class GWDLIB_nom_arrond extends WDLibelle {
        public void activerEcoute() {}

        @Override
        public void initialiserObjet() {
          super.initialiserObjet();
          super.setFenetreInterne(GWDFIFI_arrondissements.this.getWDFenetreInterneThis());
          super.setQuid(2434744972351796049L);
          super.setChecksum("763128912");
          i_3 = "LIB_nom_arrond";
          e_3 = 3;
          super.setBulle("");
          super.setTypeSaisie(0);
          S0.a(new WDChaineU("0").getString());
          super.setLibelle("ARROND. MERKEZ CHAKER");
          g0 = "";
          h0_2 = "";
          super.setCurseurSouris(0);
          p_2 = 0;
          setEtat(0);
          super.setPositionInitiale(93, 8);
          super.setTailleInitiale(219, 27);
          super.setPlan(0);
          TextStyleHelper.setHorizontalAlignment(X0, 0);
          TextStyleHelper.setVerticalAlignment(X0, 1);
          super.setTailleMin(0, 0);
          super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
          super.setVisibleInitial(true);
          super.setAltitude(2);
          super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
          super.setEllipse(0);
          G0 = 0;
          I0 = 0;
          f0_2 = true;
          super.setStyleLibelle(6462504, creerPolice_GEN("Century Gothic", -7.0d, 1), 3, 0, 8421504);
          super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 2.0d, 2.0d, 0, 1), 0, 0, 0, 0);
          super.setMiseABlancSiZero(true);
          activerEcoute();
          super.terminerInitialisation();
        }
      }

      /**
       * Waiting-count label, hidden at start. init never writes it; init only passes the line
       * index to the parallel procedure it starts for each row.
       */
      public class GWDLIB_personnes_en_attente extends WDLibelle {
        public void activerEcoute() {}

        @Override
        public void initialiserObjet() {
          super.initialiserObjet();
          super.setFenetreInterne(GWDFIFI_arrondissements.this.getWDFenetreInterneThis());
          super.setQuid(2434744972351927121L);
          super.setChecksum("763259984");
          i_3 = "LIB_personnes_en_attente";
          e_3 = 3;
          super.setBulle("");
          super.setTypeSaisie(0);
          S0.a(new WDChaineU("0").getString());
          super.setLibelle("105 Personne(s) en attente");
          g0 = "";
          h0_2 = "";
          super.setCurseurSouris(0);
          p_2 = 0;
          setEtat(0);
          super.setPositionInitiale(93, 48);
          super.setTailleInitiale(192, 13);
          super.setPlan(0);
          TextStyleHelper.setHorizontalAlignment(X0, 0);
          TextStyleHelper.setVerticalAlignment(X0, 1);
          super.setTailleMin(0, 0);
          super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
          super.setVisibleInitial(false);
          super.setAltitude(4);
          super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
          super.setEllipse(0);
          G0 = 0;
          I0 = 0;
          f0_2 = true;
          super.setStyleLibelle(-201326592, creerPolice_GEN("Century Gothic", -5.0d, 0), 3, 0, 8421504);
          super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 2.0d, 2.0d, 0, 1), 0, 0, 0, 0);
          super.setMiseABlancSiZero(true);
          activerEcoute();
          super.terminerInitialisation();
        }
      }

      /**
       * Each row object creates its own control instances here when the row is constructed.
       */
      public GWDBTN_arrond mWD_BTN_arrond = new GWDBTN_arrond();

      public GWDLIB_nom_arrond mWD_LIB_nom_arrond = new GWDLIB_nom_arrond();

      public GWDLIB_distance mWD_LIB_distance = new GWDLIB_distance();

      public GWDLIB_personnes_en_attente mWD_LIB_personnes_en_attente = new GWDLIB_personnes_en_attente();

      public GWDIMG_indicateur mWD_IMG_indicateur = new GWDIMG_indicateur();

      public GWDJAUGE_NativeLineaire mWD_JAUGE_NativeLineaire = new GWDJAUGE_NativeLineaire();

      public GWDJAUGE_NativeCirculaire mWD_JAUGE_NativeCirculaire = new GWDJAUGE_NativeCirculaire();

      /**
       * Each control is initialized before it is added, so a control is never registered with its
       * properties still unset. Controls are added in the same order as their altitudes, 1 to 7.
       */
      public void ajouterChamps() {
        mWD_BTN_arrond.initialiserObjet();
        super.ajouterChamp(mWD_BTN_arrond);
        mWD_LIB_nom_arrond.initialiserObjet();
        super.ajouterChamp(mWD_LIB_nom_arrond);
        mWD_LIB_distance.initialiserObjet();
        super.ajouterChamp(mWD_LIB_distance);
        mWD_LIB_personnes_en_attente.initialiserObjet();
        super.ajouterChamp(mWD_LIB_personnes_en_attente);
        mWD_IMG_indicateur.initialiserObjet();
        super.ajouterChamp(mWD_IMG_indicateur);
        mWD_JAUGE_NativeLineaire.initialiserObjet();
        super.ajouterChamp(mWD_JAUGE_NativeLineaire);
        mWD_JAUGE_NativeCirculaire.initialiserObjet();
        super.ajouterChamp(mWD_JAUGE_NativeCirculaire);
      }

      public GWDZM_arrond_Ligne1 () {
        super();
      }

      @Override
      public void initialiserObjet() {
        super.initialiserObjet();
        // A row height of 90 matches the zone's initial height of 90, so the zone shows exactly
        // one row at its design size.
        super.setHauteurInitiale(90);
        super.setVisibleInitial(true);
        m = 0;
        ajouterChamps();
      }
    }

    public GWDZM_arrond_Ligne1 mWD_ZM_arrond_Ligne1 = new GWDZM_arrond_Ligne1();

    public void activerEcoute() {}

    @Override
    public WDZoneMultiligne.LigneZMLDynamique creerLigneDynamique() {
      return (new GWDZM_arrond_Ligne1());
    }

    public void initialiserAutresElements() {}

    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      super.setFenetreInterne(GWDFIFI_arrondissements.this.getWDFenetreInterneThis());
      super.setPresenceLibelle(false);
      super.setQuid(2434744972351599441L);
      super.setChecksum("762975168");
      i_3 = "ZM_arrond";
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
      // The zone is placed at y 182 and is 320 wide, which is the full width of the 320-wide
      // window.
      super.setPositionInitiale(0, 182);
      super.setTailleInitiale(320, 90);
      super.setPlan(0);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setNumTab(1);
      super.setAltitude(1);
      super.setAncrageInitial(7, 1000, 1000, 500, 100, 0);
      Z0 = 1;
      G0 = 0;
      I0 = 0;
      super.setCouleurTexteAutomatique(-16777215);
      super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -7.0d, 0), -1, 0, 8421504);
      super.setCouleurSeparateur(-1);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0d, 2.0d, 1, 1), 0, 0, 0, 0);
      appliquerCadreInterne(WDCadreFactory.creerCadre_GEN(1, 11446177, 3024673, -1, 4.5d, 4.5d, 1, 1));
      // Selected rows get a frame filled with a gradient built from two colour values at angle 90.
      super.setStyleSelection(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, GradientFactory.creerDegrade_GEN(new int[] {16092165,15097345,},90), 2.0d, 2.0d, 1, 1));
      activerEcoute();
      initialiserAutresElements();
      super.terminerInitialisation();
    }
  }

  /**
   * Assigned in creerChamps, not at declaration, so it stays null until that method runs.
   */
  public GWDZM_arrond mWD_ZM_arrond;

  /**
   * Both fields start as WDVarNonAllouee.ref and are replaced in declarerGlobale. init and the row
   * button's handler read them afterwards.
   */
  public WDObjet vWD_Idservice = WDVarNonAllouee.ref;

  public WDObjet vWD_Nom_service = WDVarNonAllouee.ref;

  @Override
  public WDProjet getProjet() { return GWDPibook.instance; }

  @Override
  public IWDEnsembleElement getEnsemble() { return GWDPibook.instance; }

  @Override
  public int getModeContexteHF() {
    return 1;
  }

  @Override
  public boolean isUniteAffichageLogique() { return false; }

  @Override
  public void declarerGlobale(WDObjet[] parametres) {
    super.declarerGlobale(parametres,2,2);
    // A null parameter array counts as zero parameters, so both fields become null instead of
    // throwing.
    int nbParametres = (parametres!=null)?parametres.length:0;
    if (0<nbParametres) {
      vWD_Idservice = parametres[0];
    } else {
      vWD_Idservice = null;
    }
    P0.put("Idservice",vWD_Idservice);
    if (1<nbParametres) {
      vWD_Nom_service = parametres[1];
    } else {
      vWD_Nom_service = null;
    }
    P0.put("Nom_service",vWD_Nom_service);

    // These calls run after the values were recorded by name. The recorded entries therefore hold
    // the values as they were before traiterParametre.
    vWD_Idservice = WDParametre.traiterParametre(vWD_Idservice,1,false,9);
    vWD_Nom_service = WDParametre.traiterParametre(vWD_Nom_service,2,false,16);
  }

  public void activerEcoute() {}

  @Override
  public void init() {
    R0.c();

    WDEntier4 vWD_ligne=new WDEntier4();
    WDObjet   vWD_loc_idbureau=WDVarNonAllouee.ref;
    // One position object is reused for every row. Its latitude and longitude are overwritten at
    // the start of each loop pass.
    WDInstance   vWD_loc_p=new WDInstance(new WDGeoPosition(null));
    // An empty string in the array's first cell is taken to mean the array is not loaded. The
    // global listing procedure is then called before any row is read.
    if (GWDPibook.vWD_gptabTab_arrondissements.get(1,1).opEgal("")) {
      GWDCPCOL_ProceduresGlobales.fWD_lister_arrondissement();
    }
    LocationBridge.setLocationMode(2);
    // When the location status is not 1, the user sees a toast and a dialog, and answer 1 opens
    // the location settings. The status is read again below rather than reused, so a change made
    // in the settings is picked up.
    if(LocationBridge.getStatus().opDiff(1)) {
      BrowserNavigator.showToast(WDContexte.compact("4ADC479494D67C1F79243C2A2DBA5082148DE4996A0337E7293A4188E18D7143E5058AB0C36AA6BB30886577ED5497A2"));
      WDObjet vWD_reponse = MessageDialogs.showDialog(0);
      if(vWD_reponse.opEgal(1)) {
        GWDCPCOL_ProceduresGlobales.openLocationSettings();
      }
      else {
        vWD_reponse.opEgal(0);
      }
    }
    // The current position is requested only when the status is 1. Otherwise
    // GWDPibook.vWD_gMaPositionEnCours keeps whatever value it already held, and all distances are
    // measured from that value.
    if(LocationBridge.getStatus().opEgal(1)) {
      GWDPibook.vWD_gMaPositionEnCours.setValeur(LocationBridge.getCurrentPosition(new WDEntier4(20), new WDChaineU(WDContexte.compact("C80E9161132EA140EA7758B9048955324E17462956F3B3DFBE9E5618982F88FC4BB7AB6B9B82E1802691C79B831CB560F8EAB821A409BF587610C8702E785070"))));
      // The error flag is checked right after the position request, and the text from
      // AppExit.errorInfo is shown. The loop still runs afterwards.
      if(WDObjet.ErreurDetectee.getBoolean()) {
        MessageDialogs.showError(AppExit.errorInfo().getString());
      }
    }
    // One-based loop with an inclusive upper bound. With 3 entries in the array, vWD_i takes 1, 2
    // and 3, and three dynamic lines are added. Columns used: 2 is the name, 3 the latitude, 4 the
    // longitude and 5 the NOTE value.
    for(WDEntier4 vWD_i=new WDEntier4(1);vWD_i.opInfEgal(AppExit.countRows(GWDPibook.vWD_gptabTab_arrondissements));vWD_i.opInc()) {
      vWD_loc_p.setProp(EWDPropriete.PROP_LATITUDE, GWDPibook.vWD_gptabTab_arrondissements.get(vWD_i,3));
      vWD_loc_p.setProp(EWDPropriete.PROP_LONGITUDE, GWDPibook.vWD_gptabTab_arrondissements.get(vWD_i,4));
      // The result of addDynamicLine is kept as the index of the new line. Every later access in
      // this pass goes through that index.
      vWD_ligne.setValeur(TextZoneBridge.addDynamicLine(mWD_ZM_arrond));
      mWD_ZM_arrond.get(vWD_ligne).get("LIB_nom_arrond").setValeur(GWDPibook.vWD_gptabTab_arrondissements.get(vWD_i,2));
      mWD_ZM_arrond.get(vWD_ligne).get("LIB_nom_arrond").setProp(EWDPropriete.PROP_NOTE, GWDPibook.vWD_gptabTab_arrondissements.get(vWD_i,5));
      // The distance from the current position to this row's point is computed by calling
      // computeDistance with argument 2. The result is passed to round with 2, and an encoded
      // suffix is appended before it becomes the label text.
      mWD_ZM_arrond.get(vWD_ligne).get("LIB_distance").setValeur(ExpressionFunctions.round(GeoDistance.computeDistance(GWDPibook.vWD_gMaPositionEnCours, vWD_loc_p, 2), 2).opPlus(WDContexte.compact("8A1EE031B6A642186C3B8470208901B095C9130803B3AF1853365C4AB9E26A84")));
      //Threading
      WDInstance proc0 = new WDInstance(new WDTacheParallele());
      // For each row, a procedure is started by name through ProcedureRunner. It receives the
      // service id, the row's column 5 value and the line index.
      proc0.setValeur(ProcedureRunner.callProcedure(new WDChaineU("COL_ProcéduresGlobales.GetPersonnesEnAttenteParService"), new WDObjet[] {vWD_Idservice, GWDPibook.vWD_gptabTab_arrondissements.get(vWD_i,5), vWD_ligne}));
    }
  }

  @Override
  public void initialiserObjet() {
    // The window is 320 by 568. The zone is initialized and then registered under the name
    // ZM_arrond. mWD_ZM_arrond must already exist at this point, which creerChamps ensures when it
    // runs first.
    super.initialiserObjet();
    super.setQuid(2425150196424493234L);
    super.setChecksum("1384242931");
    i_3 = "FI_arrondissements";
    super.setMenuContextuelSysteme();
    g0 = "";
    h0_2 = "";
    super.setTailleInitiale(320, 568);
    super.setTailleMin(0, 0);
    super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
    super.setCouleurFond(-1);
    activerEcoute();
    mWD_ZM_arrond.initialiserObjet();
    super.ajouter("ZM_arrond", mWD_ZM_arrond);
    super.terminerInitialisation();
  }

  @Override
  public void creerChamps() {
    // Creates the zone that initialiserObjet and init both use. This must happen before either of
    // them runs.
    mWD_ZM_arrond = new GWDZM_arrond();
  }
}
