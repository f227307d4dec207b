/*
 * Builds a full-screen map window whose detail zone acts on one row of a table held in GWDPibook's
 * static globals, the row chosen by vWD_gnIndiceLigneTableauArrondissement. Setup has two phases.
 * First, creerChamps and the nested constructors create every control object. Then
 * initialiserObjet walks the tree, initialising each control and attaching it to its layout cell
 * or multiline row before terminerInitialisation. When the window starts, init checks the location
 * status and runs the global procedures that list rows, read the current position and place
 * markers, all under a busy indicator. The three detail buttons use the selected row to start a
 * route, dial a number or open the details window; Back either hides the detail view and resets
 * the previous marker or closes the window, whose close handler stops the location service.
 */
package com.eltalia.tunisia.ibook.wdgen;

import runtime.core.api.ui.text.TextStyleHelper;
import app.bridge.MessageDialogs;
import app.bridge.FieldBase;
import app.platform.core.phone.DialerLauncher;
import app.bridge.AppExit;
import app.bridge.BrowserNavigator;
import app.bridge.LocationBridge;
import app.bridge.GeoDistance;

import app.location.LocationService;
import app.geo.GeoIntentHelper;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.geo.map.WDMarqueur;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.carte.WDChampCarteV2;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.layout.WDCellule;
import fr.pcsoft.wdjava.ui.champs.layout.WDChampDisposition;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zml.WDZoneMultiligne;

/**
 * The window owns two top-level controls, a layout and a Back button. Both fields stay null until
 * creerChamps constructs them, so creerChamps must run before initialiserObjet, which dereferences
 * both. Every nested control class is an inner class, so it can reach the enclosing window through
 * GWDFFEN_maps.this, which each one passes to setFenetre.
 */
public class GWDFFEN_maps extends WDFenetre {

    /**
     * Layout holding the map, the header images and the detail zone; the Back handler reaches both
     * the map and the zone through this field, so renaming it breaks that handler.
     */
    public GWDDISP_SansNom1 mWD_DISP_SansNom1;
    /**
     * Button whose click either leaves the detail view or closes the window, depending on the
     * detail zone's visibility.
     */
    public GWDBTN_Back mWD_BTN_Back;

    /**
     * Vertical layout with two cells: Cell1 stacks the map, two images and a title label, and
     * Cell2 holds only the detail multiline zone. The cells are inner classes of this layout, so
     * their c0 methods reach the sibling controls through the layout's fields rather than owning
     * them.
     */
    public class GWDDISP_SansNom1 extends WDChampDisposition {
        public GWDCARTE_position mWD_CARTE_position;
        public GWDIMG_SansNom2 mWD_IMG_SansNom2;
        public GWDIMG_SansNom3 mWD_IMG_SansNom3;
        public GWDLIB_SansNom1 mWD_LIB_SansNom1;
        public GWDDISP_SansNom1_Cell1 mWD_DISP_SansNom1_Cell1;
        public GWDZM_detail mWD_ZM_detail;
        public GWDDISP_SansNom1_Cell2 mWD_DISP_SansNom1_Cell2;

        /**
         * Creates all seven child objects but initialises none of them; initialisation is deferred
         * to the cells' c0 methods, reached from this layout's initialiserObjet, so every field is
         * already non-null when a cell reads it.
         */
        public GWDDISP_SansNom1() {
            mWD_CARTE_position = new GWDCARTE_position();
            mWD_IMG_SansNom2 = new GWDIMG_SansNom2();
            mWD_IMG_SansNom3 = new GWDIMG_SansNom3();
            mWD_LIB_SansNom1 = new GWDLIB_SansNom1();
            mWD_DISP_SansNom1_Cell1 = new GWDDISP_SansNom1_Cell1();
            mWD_ZM_detail = new GWDZM_detail();
            mWD_DISP_SansNom1_Cell2 = new GWDDISP_SansNom1_Cell2();
        }

        /**
         * The base initialisation runs first, then the layout's own size, anchoring and outer
         * frame are applied, and the cells and their controls are attached last through c0.
         */
        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            // Binds the layout to the enclosing window instance; the same binding is repeated in
            // each nested control's initialiserObjet.
            setFenetre(GWDFFEN_maps.this.getWDFenetreThis());

            setQuid(2415518572692789913L);

            setChecksum("");
            i_3 = "DISP_SansNom1";
            e_3 = 126;
            setBulle("");

            g0 = "";
            h0_2 = "";
            setMenuContextuelSysteme();

            p_2 = 0;
            setEtat(0);

            setPositionInitiale(0, 0);
            setTailleInitiale(320, 577);

            setTailleMin(0, 0);
            setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            setVisibleInitial(true);

            setPlan(0);

            setAltitude(1);
            setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);

            G0 = 0;
            I0 = 0;

            setParamDisposition(1, 0, 3, 0, false);
            Z0 = modeDisposition(1);

            {
                // --- Propriétés du cadre extérieur ---

                setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
            }

            // c0 attaches both cells, and through each cell initialises its child controls, before
            // terminerInitialisation runs, so by the time the layout finishes, every child in its
            // tree has been initialised and attached.
            activerEcoute();

            c0();
            terminerInitialisation();
        }

        /**
         * Empty, so the layout registers no listener. Only the four buttons that override
         * clicSurBoutonGauche call activerEcouteurClic in their own activerEcoute.
         */
        public void activerEcoute() {
        }

        /**
         * Cell1 is initialised and added before Cell2. Each cell's initialiserObjet in turn
         * initialises and adds its own controls, so this one method drives the whole subtree below
         * the layout.
         */
        public void c0() {
            mWD_DISP_SansNom1_Cell1.initialiserObjet();
            ajouterCellule(mWD_DISP_SansNom1_Cell1);

            mWD_DISP_SansNom1_Cell2.initialiserObjet();
            ajouterCellule(mWD_DISP_SansNom1_Cell2);
        }

        /**
         * Map control at the top of Cell1, 320 by 401 at the origin, with zoom enabled and no
         * label. The Back handler passes it to MapBridge.modifyMarker and writes its PROP_ZOOM,
         * reaching it as mWD_DISP_SansNom1.mWD_CARTE_position, so that path must stay valid.
         */
        public class GWDCARTE_position extends WDChampCarteV2 {
            @Override
            public void initialiserObjet() {
                super.initialiserObjet();
                setFenetre(GWDFFEN_maps.this.getWDFenetreThis());

                setQuid(2415519053773475381L);

                setChecksum("");
                i_3 = "CARTE_position";
                e_3 = 30001;
                setBulle("");
                setLibelle("Carte");

                setMenuContextuelSysteme();
                g0 = "";
                h0_2 = "";

                z_2 = false;
                p_2 = 0;
                setEtat(0);

                setPositionInitiale(0, 0);
                setTailleInitiale(320, 401);

                setPlan(0);

                setTailleMin(0, 0);
                setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
                setVisibleInitial(true);

                setAltitude(1);
                setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);

                r_2 = false;

                {
                    // --- Propriétés de la carte ---

                    // Image associée au marqueur
                    setImageMarqueur("");
                    // Gestion du zoom
                    setAvecZoom(true);
                    // Gestion du mode de la carte

                    Z0 |= (1 << 4);
                    // Z0 was just combined with bit 4 by OR, so any bits already set in it are
                    // kept; starting from 0, for example, it becomes 16.
                    setModeCarte(1);
                }

                {
                    // --- Propriétés du bord du champ ---

                    G0 = 0;
                    I0 = 0;

                }

                {

                    // --- Libellé du champ ---

                    // Champ sans libellé
                    setPresenceLibelle(false);

                    // --- Propriétés du libellé du champ ---

                    setStyleLibelle(0, creerPolice_GEN("", -7, 0), -1, 0, 8421504);

                }

                {
                    // --- Propriétés du cadre extérieur ---

                    setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
                }

                activerEcoute();
                terminerInitialisation();
            }

            /**
             * Empty, so no click listener is registered for the map here.
             */
            public void activerEcoute() {
            }
        }

        /**
         * Strip image 320 by 27 at y 362, at altitude 2 against the map's 1. It starts hidden, and
         * the Back handler sets it invisible again together with the detail zone.
         */
        public class GWDIMG_SansNom2 extends WDChampImage {
            @Override
            public void initialiserObjet() {
                super.initialiserObjet();
                setFenetre(GWDFFEN_maps.this.getWDFenetreThis());

                setQuid(2417390414087804927L);

                setChecksum("");
                i_3 = "IMG_SansNom2";
                e_3 = 30001;
                setBulle("");
                setLibelle("");

                setMenuContextuelSysteme();
                g0 = "";
                h0_2 = "";
                setCurseurSouris(0);

                z_2 = false;
                p_2 = 0;
                setEtat(0);

                setPositionInitiale(0, 362);
                setTailleInitiale(320, 27);
                d1 = "D:\\Mes Projets Mobile\\ibook - mun sousse\\Visuels\\header_blanc.png?_3NP_4_20_19_22";

                setPlan(0);

                setTailleMin(0, 0);
                setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
                // Starts hidden, unlike the header image and the title label in the same cell.
                setVisibleInitial(false);

                setAltitude(2);
                setAncrageInitial(9, 1000, 1000, 1000, 1000, 0);

                {
                    // --- Propriétés de l'image du champ ---

                    // 3NP_4_20_19_22
                    e1 = 1;
                    setParamImage(3, 0, true, 100);
                    setSymetrie(0);
                    setZoneClicage(true);
                }

                {
                    C0 = false;
                    setChargementEnTacheDeFond(false);
                    setOrientationExif(false);
                    setParamAnimation(1, 1, false, 300, true, false);
                    // --- Propriétés de l'animation de l'image ---

                    // Désactiver l’animation de l’image
                    setAnimationInitiale(false);
                }

                {
                    // --- Propriétés du bord du champ ---

                    G0 = 0;
                    I0 = 0;

                }

                {

                    // --- Libellé du champ ---

                    // Champ sans libellé
                    setPresenceLibelle(false);

                    // --- Propriétés du libellé du champ ---

                    setStyleLibelle(0, creerPolice_GEN("", -11, 0), -1, 0, 8421504);

                }

                {
                    // --- Propriétés du cadre extérieur ---

                    setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
                }

                activerEcoute();
                terminerInitialisation();
            }

            public void activerEcoute() {
            }
        }

        /**
         * Header image 320 by 65 at the top of Cell1, visible from the start, at altitude 3.
         */
        public class GWDIMG_SansNom3 extends WDChampImage {
            @Override
            public void initialiserObjet() {
                super.initialiserObjet();
                setFenetre(GWDFFEN_maps.this.getWDFenetreThis());

                setQuid(2422182643818700154L);

                setChecksum("");
                i_3 = "IMG_SansNom3";
                e_3 = 30001;
                setBulle("");
                setLibelle("");

                setMenuContextuelSysteme();
                g0 = "";
                h0_2 = "";
                setCurseurSouris(0);

                z_2 = false;
                p_2 = 0;
                setEtat(0);

                setPositionInitiale(0, 0);
                setTailleInitiale(320, 65);
                d1 = "D:\\Mes Projets Mobile\\ibook - mun sousse\\Visuels\\header_bleu.png?_3NP_83_8_130_143";

                setPlan(0);

                setTailleMin(0, 0);
                setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
                setVisibleInitial(true);

                setAltitude(3);
                setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);

                {
                    // --- Propriétés de l'image du champ ---

                    // 3NP_83_8_130_143
                    e1 = 1;
                    setParamImage(2097155, 0, true, 100);
                    setSymetrie(0);
                    setZoneClicage(true);
                }

                {
                    C0 = false;
                    setChargementEnTacheDeFond(false);
                    setOrientationExif(false);
                    setParamAnimation(1, 1, false, 300, true, false);
                    // --- Propriétés de l'animation de l'image ---

                    // Désactiver l’animation de l’image
                    setAnimationInitiale(false);
                }

                {
                    // --- Propriétés du bord du champ ---

                    G0 = 0;
                    I0 = 0;

                }

                {

                    // --- Libellé du champ ---

                    // Champ sans libellé
                    setPresenceLibelle(false);

                    // --- Propriétés du libellé du champ ---

                    setStyleLibelle(0, creerPolice_GEN("", -11, 0), -1, 0, 8421504);

                }

                {
                    // --- Propriétés du cadre extérieur ---

                    setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
                }

                activerEcoute();
                terminerInitialisation();
            }

            public void activerEcoute() {
            }
        }

        /**
         * Title label at the origin, 320 by 25, with the fixed text "Arrondissements". It uses
         * alignment 1 on both axes, whereas the labels in the detail row use 0 horizontally.
         */
        public class GWDLIB_SansNom1 extends WDLibelle {
            @Override
            public void initialiserObjet() {
                super.initialiserObjet();
                setFenetre(GWDFFEN_maps.this.getWDFenetreThis());

                setQuid(2422185577319270489L);

                setChecksum("");
                i_3 = "LIB_SansNom1";
                e_3 = 3;
                setBulle("");
                setTypeSaisie(0);
                S0.a(new WDChaineU("0").getString());

                setLibelle("Arrondissements");

                g0 = "";
                h0_2 = "";
                setCurseurSouris(0);

                p_2 = 0;
                setEtat(0);

                setPositionInitiale(0, 0);
                setTailleInitiale(320, 25);

                setPlan(0);

                TextStyleHelper.setHorizontalAlignment(X0, 1);
                TextStyleHelper.setVerticalAlignment(X0, 1);

                setTailleMin(0, 0);
                setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
                setVisibleInitial(true);

                setAltitude(4);
                setAncrageInitial(4, 1000, 1000, 500, 1000, 0);

                setEllipse(0);
                G0 = 0;
                I0 = 0;
                f0_2 = true;

                {
                    // --- Propriétés de la police du champ ---

                    setStyleLibelle(16777215, creerPolice_GEN("Century Gothic", -7, 1), 3, 9, 8421504);
                }

                {
                    // --- Propriétés du cadre extérieur ---

                    setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
                }

                setMiseABlancSiZero(true);

                activerEcoute();
                terminerInitialisation();
            }

            public void activerEcoute() {
            }
        }

        /**
         * Cell1 is 320 by 374 and holds four controls. Its c0 runs before a(), so all four are
         * initialised and added before that call.
         */
        public class GWDDISP_SansNom1_Cell1 extends WDCellule {
            public void initialiserObjet() {
                setTailleInitiale(320, 374);
                setVisibleInitial(true);
                setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
                c0();
                a();
            }

            /**
             * Adds the map, the strip image, the header image and the title label in that order;
             * their altitudes 1, 2, 3 and 4 follow the same order.
             */
            public void c0() {
                mWD_CARTE_position.initialiserObjet();
                ajouterChamp(mWD_CARTE_position);

                mWD_IMG_SansNom2.initialiserObjet();
                ajouterChamp(mWD_IMG_SansNom2);

                mWD_IMG_SansNom3.initialiserObjet();
                ajouterChamp(mWD_IMG_SansNom3);

                mWD_LIB_SansNom1.initialiserObjet();
                ajouterChamp(mWD_LIB_SansNom1);
            }

        }

        /**
         * Multiline zone with one static row, GWDZM_detail_Ligne1, carrying thirteen controls for
         * the selected table row: four images, six labels and three buttons. It starts hidden. The
         * Back handler tests its PROP_VISIBLE to decide between leaving the detail view and
         * closing the window.
         */
        public class GWDZM_detail extends WDZoneMultiligne {
            public GWDIMG_arrond mWD_IMG_arrond;
            public GWDLIB_nom_arrond mWD_LIB_nom_arrond;
            public GWDLIB_distance mWD_LIB_distance;
            public GWDBTN_Bouton mWD_BTN_Bouton;
            public GWDBTN_Bouton1 mWD_BTN_Bouton1;
            public GWDBTN_reserver_ticket mWD_BTN_reserver_ticket;
            public GWDLIB_adresse mWD_LIB_adresse;
            public GWDIMG_SansNom4 mWD_IMG_SansNom4;
            public GWDIMG_SansNom5 mWD_IMG_SansNom5;
            public GWDIMG_SansNom6 mWD_IMG_SansNom6;
            public GWDLIB_tel_fax mWD_LIB_tel_fax;
            public GWDLIB_mail mWD_LIB_mail;
            public GWDLIB_horaires mWD_LIB_horaires;
            public GWDZM_detail_Ligne1 mWD_ZM_detail_Ligne1;

            /**
             * All thirteen child controls and the row are constructed here, uninitialised; the
             * row's c0 later initialises and adds them, reaching them through this zone's fields.
             */
            public GWDZM_detail() {
                mWD_IMG_arrond = new GWDIMG_arrond();
                mWD_LIB_nom_arrond = new GWDLIB_nom_arrond();
                mWD_LIB_distance = new GWDLIB_distance();
                mWD_BTN_Bouton = new GWDBTN_Bouton();
                mWD_BTN_Bouton1 = new GWDBTN_Bouton1();
                mWD_BTN_reserver_ticket = new GWDBTN_reserver_ticket();
                mWD_LIB_adresse = new GWDLIB_adresse();
                mWD_IMG_SansNom4 = new GWDIMG_SansNom4();
                mWD_IMG_SansNom5 = new GWDIMG_SansNom5();
                mWD_IMG_SansNom6 = new GWDIMG_SansNom6();
                mWD_LIB_tel_fax = new GWDLIB_tel_fax();
                mWD_LIB_mail = new GWDLIB_mail();
                mWD_LIB_horaires = new GWDLIB_horaires();
                mWD_ZM_detail_Ligne1 = new GWDZM_detail_Ligne1();
            }

            @Override
            public void initialiserObjet() {
                super.initialiserObjet();
                setFenetre(GWDFFEN_maps.this.getWDFenetreThis());

                setPresenceLibelle(false);

                setQuid(2416789148661007563L);

                setChecksum("");
                // The stored name contains an accented e (ZM_détail) written as a Unicode escape,
                // unlike the Java identifier GWDZM_detail, so the string name and the field name
                // are spelled differently.
                i_3 = "ZM_d\u00e9tail";
                e_3 = 97;
                setBulle("");
                setLibelle("Zone multiligne");

                setMenuContextuelSysteme();
                setCurseurSouris(0);
                g0 = "";
                h0_2 = "";

                z_2 = true;

                p_2 = 0;
                setEtat(0);

                setPositionInitiale(0, 3);
                // The zone is 320 by 196; the same 196 is used as the height of its single row, so
                // the row fills the zone.
                setTailleInitiale(320, 196);

                setPlan(0);

                setTailleMin(0, 0);
                setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
                // Hidden until something sets PROP_VISIBLE to true; the Back handler's choice of
                // branch depends on this property.
                setVisibleInitial(false);

                setNumTab(1);

                setAltitude(1);
                setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);

                // Overwrites Z0 with 0, replacing whatever value the base initialisation left in
                // it.
                Z0 = 0;

                G0 = 0;
                I0 = 0;

                {
                    // --- Propriétés de la police du champ ---

                    setCouleurTexteAutomatique(-16777215);
                    setStyleLibelle(0, creerPolice_GEN("", -7, 0), -1, 0, 8421504);
                }

                setCouleurSeparateur(-1);


                {
                    // --- Propriétés du cadre extérieur ---

                    setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
                }

                {
                    // --- Propriétés du cadre pour la mise en forme de la vue saisie de sélection ---

                    appliquerCadreInterne(WDCadreFactory.creerCadre_GEN(1, 11446177, 3024673, 16777215, 4.5, 4.5, 1, 1));
                }

                {
                    // --- Propriétés du cadre pour la mise en forme de la vue sélection ---

                    setStyleSelection(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, shared.base.core.common.ui.style.gradient.GradientFactory.creerDegrade_GEN(new int[]{16092165, 15097345}, 90), 2.0, 2.0, 1, 1));
                }

                // activerEcoute is empty, c0 attaches the row, and terminerInitialisation comes
                // last, so the row and its thirteen controls are in place first.
                activerEcoute();
                c0();
                terminerInitialisation();
            }

            public void activerEcoute() {
            }

            /**
             * The row is initialised, which initialises and adds its thirteen controls, before it
             * is passed to a together with the result of d().
             */
            public void c0() {
                mWD_ZM_detail_Ligne1.initialiserObjet();
                a(mWD_ZM_detail_Ligne1, d());
            }


            /**
             * Single static row of the zone. Its height of 196 matches the zone height, so
             * changing one without the other leaves the row and the zone at different sizes.
             */
            public class GWDZM_detail_Ligne1 extends LigneZMLStatique {
                @Override
                public void initialiserObjet() {
                    super.initialiserObjet();

                    setHauteurInitiale(196);
                    setVisibleInitial(true);
                    m = 0;
                    c0();
                }

                /**
                 * Each control is initialised immediately before super.ajouterChamp adds it, so no
                 * control is added uninitialised. The order matches the zone constructor and the
                 * altitudes 1 to 13 set in the controls themselves.
                 */
                public void c0() {
                    mWD_IMG_arrond.initialiserObjet();
                    super.ajouterChamp(mWD_IMG_arrond);

                    mWD_LIB_nom_arrond.initialiserObjet();
                    super.ajouterChamp(mWD_LIB_nom_arrond);

                    mWD_LIB_distance.initialiserObjet();
                    super.ajouterChamp(mWD_LIB_distance);

                    mWD_BTN_Bouton.initialiserObjet();
                    super.ajouterChamp(mWD_BTN_Bouton);

                    mWD_BTN_Bouton1.initialiserObjet();
                    super.ajouterChamp(mWD_BTN_Bouton1);

                    mWD_BTN_reserver_ticket.initialiserObjet();
                    super.ajouterChamp(mWD_BTN_reserver_ticket);

                    mWD_LIB_adresse.initialiserObjet();
                    super.ajouterChamp(mWD_LIB_adresse);

                    mWD_IMG_SansNom4.initialiserObjet();
                    super.ajouterChamp(mWD_IMG_SansNom4);

                    mWD_IMG_SansNom5.initialiserObjet();
                    super.ajouterChamp(mWD_IMG_SansNom5);

                    mWD_IMG_SansNom6.initialiserObjet();
                    super.ajouterChamp(mWD_IMG_SansNom6);

                    mWD_LIB_tel_fax.initialiserObjet();
                    super.ajouterChamp(mWD_LIB_tel_fax);

                    mWD_LIB_mail.initialiserObjet();
                    super.ajouterChamp(mWD_LIB_mail);

                    mWD_LIB_horaires.initialiserObjet();
                    super.ajouterChamp(mWD_LIB_horaires);
                }

            }

            /**
             * Square image 83 by 83 at (4, 4), forming the left column of the row. It starts with
             * an empty source in d1, and it is the only image in this window set to load in the
             * background, so what it shows has to be assigned after initialisation.
             */
            public class GWDIMG_arrond extends WDChampImage {
                @Override
                public void initialiserObjet() {
                    super.initialiserObjet();
                    setFenetre(GWDFFEN_maps.this.getWDFenetreThis());

                    setQuid(2416789221675730817L);

                    setChecksum("");
                    i_3 = "IMG_arrond";
                    e_3 = 8;
                    setBulle("");
                    setLibelle("");

                    setMenuContextuelSysteme();
                    g0 = "";
                    h0_2 = "";
                    setCurseurSouris(0);

                    z_2 = false;
                    p_2 = 0;
                    setEtat(0);

                    setPositionInitiale(4, 4);
                    setTailleInitiale(83, 83);
                    d1 = "";


                    setPlan(0);

                    setTailleMin(0, 0);
                    setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
                    setVisibleInitial(true);

                    setAltitude(1);
                    setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);

                    {
                        // --- Propriétés de l'image du champ ---

                        e1 = 1;
                        setParamImage(2097155, 0, true, 100);
                        setSymetrie(0);
                        setZoneClicage(false);
                    }

                    {
                        C0 = false;
                        setChargementEnTacheDeFond(true);
                        setOrientationExif(false);
                        setParamAnimation(1, 1, false, 300, true, false);
                        // --- Propriétés de l'animation de l'image ---

                        // Désactiver l’animation de l’image
                        setAnimationInitiale(false);
                    }

                    {
                        // --- Propriétés du bord du champ ---
                        G0 = 0;
                        I0 = 0;

                    }

                    {
                        // --- Libellé du champ ---
                        // Champ sans libellé
                        setPresenceLibelle(false);

                        // --- Propriétés du libellé du champ ---
                        setStyleLibelle(0, creerPolice_GEN("", -11, 0), -1, 0, 8421504);
                    }

                    {
                        // --- Propriétés du cadre extérieur ---
                        setCadreExterieur(WDCadreFactory.creerCadre_GEN(27, 8017965, 0, -1, 10.0, 10.0, 1, 1), 0, 0, 0, 0);
                    }


                    // If q1 already holds an object from an earlier initialisation, its a() is
                    // called and the field is cleared before the new Animation(21, 1000) is
                    // stored, so the earlier object is not simply overwritten.
                    try {
                        if (q1 != null) {
                            q1.a();
                            q1 = null;
                        }

                    } catch (IllegalArgumentException exception) {
                        throw exception;
                    }
                    q1 = new Animation(21, 1000);

                    activerEcoute();
                    terminerInitialisation();
                }

                public void activerEcoute() {
                }
            }

            /**
             * Name label at (95, 8), 217 wide. The image ends at x 4 + 83 = 87, which leaves an
             * 8-pixel gap, and 95 + 217 = 312 keeps the label inside the 320-wide row.
             */
            public class GWDLIB_nom_arrond extends WDLibelle {

                @Override
                public void initialiserObjet() {
                    super.initialiserObjet();
                    setFenetre(GWDFFEN_maps.this.getWDFenetreThis());

                    setQuid(2416789307575424558L);

                    setChecksum("");
                    i_3 = "LIB_nom_arrond";
                    e_3 = 3;
                    setBulle("");
                    setTypeSaisie(0);
                    S0.a(new WDChaineU("0").getString());

                    setLibelle("ARRONDISSEMENT:");

                    g0 = "";
                    h0_2 = "";
                    setCurseurSouris(0);

                    p_2 = 0;
                    setEtat(0);

                    setPositionInitiale(95, 8);
                    setTailleInitiale(217, 39);

                    setPlan(0);

                    TextStyleHelper.setHorizontalAlignment(X0, 0);
                    TextStyleHelper.setVerticalAlignment(X0, 0);

                    setTailleMin(0, 0);
                    setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
                    setVisibleInitial(true);

                    setAltitude(2);
                    setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);

                    setEllipse(0);
                    G0 = 0;
                    I0 = 0;
                    f0_2 = true;

                    {
                        // --- Propriétés de la police du champ ---

                        setStyleLibelle(8017965, creerPolice_GEN("Century Gothic", -7, 1), 3, 9, 8421504);
                    }

                    {
                        // --- Propriétés du cadre extérieur ---

                        setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
                    }

                    setMiseABlancSiZero(true);
                    activerEcoute();
                    terminerInitialisation();
                }

                public void activerEcoute() {
                }
            }

            /**
             * Short label at (95, 27), 73 by 16, with empty initial text, colour 8421504, and a
             * font size argument of -5 against -7 for the name label.
             */
            public class GWDLIB_distance extends WDLibelle {
                @Override
                public void initialiserObjet() {
                    super.initialiserObjet();
                    setFenetre(GWDFFEN_maps.this.getWDFenetreThis());

                    setQuid(2421755397723931372L);

                    setChecksum("");
                    i_3 = "LIB_distance";
                    e_3 = 3;
                    setBulle("");
                    setTypeSaisie(0);
                    S0.a(new WDChaineU("0").getString());

                    setLibelle("");

                    g0 = "";
                    h0_2 = "";
                    setCurseurSouris(0);

                    p_2 = 0;
                    setEtat(0);

                    setPositionInitiale(95, 27);
                    setTailleInitiale(73, 16);

                    setPlan(0);

                    TextStyleHelper.setHorizontalAlignment(X0, 0);
                    TextStyleHelper.setVerticalAlignment(X0, 0);

                    setTailleMin(0, 0);
                    setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
                    setVisibleInitial(true);

                    setAltitude(3);
                    setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);

                    setEllipse(0);
                    G0 = 0;
                    I0 = 0;
                    f0_2 = true;

                    {
                        // --- Propriétés de la police du champ ---

                        setStyleLibelle(8421504, creerPolice_GEN("Century Gothic", -5, 0), 3, 0, 8421504);
                    }

                    {
                        // --- Propriétés du cadre extérieur ---
                        setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
                    }

                    setMiseABlancSiZero(true);
                    activerEcoute();
                    terminerInitialisation();
                }

                public void activerEcoute() {
                }
            }

            /**
             * Itinéraire button, first of three 103-wide buttons on the row's bottom line at y
             * 169. With x at 2, 108 and 214, each gap is 3 pixels (2 + 103 + 3 = 108), and the
             * last button ends at 214 + 103 = 317, inside the 320-wide row. Their third anchoring
             * argument steps 0, 333, 666 in the same left-to-right order.
             */
            public class GWDBTN_Bouton extends WDBouton {
                @Override
                public void initialiserObjet() {
                    super.initialiserObjet();
                    setFenetre(GWDFFEN_maps.this.getWDFenetreThis());


                    setQuid(2422200188937794178L);

                    setChecksum("");
                    i_3 = "BTN_Bouton";
                    e_3 = 4;
                    setBulle("");
                    setLibelle("Itin\u00e9raire");

                    setMenuContextuelSysteme();
                    g0 = "";
                    h0_2 = "";
                    setCurseurSouris(0);

                    z_2 = true;
                    p_2 = 0;
                    setEtat(0);

                    setPositionInitiale(2, 169);
                    setTailleInitiale(103, 25);

                    setPlan(0);
                    setImageEtat(1);
                    setImageFondEtat(5);

                    setTailleMin(0, 0);
                    setTailleMax(134217727, 134217727);
                    setVisibleInitial(true);

                    setAltitude(4);
                    setAncrageInitial(9, 333, 1000, 0, 1000, 0);

                    setNumTab(1);

                    setLettreAppel(65535);

                    setTypeBouton(0);
                    b1 = false;
                    G0 = 0;
                    I0 = 0;
                    setLibelleVAlign(1);
                    setLibelleHAlign(4);
                    setPresenceLibelle(true);
                    setImage("D:\\Mes Projets Mobile\\ibook - mun sousse\\fleche.png", 0, 1, 1, null, null, null);

                    {

                        {
                            // --- Propriétés du libellé de sélection ---
                            setStyleLibelleRepos(8017965, creerPolice_GEN("Roboto", -7, 1), 0, 2171169);
                            creerPolice_GEN("Roboto", -7, 1);
                            setStyleLibelleSurvol(8017965);
                            creerPolice_GEN("Roboto", -7, 1);
                            setStyleLibelleEnfonce(8017965);
                        }

                        {
                            // setCadreExterieur, setCadreSurvol and setCadreEnfonce receive
                            // identical frames, and the three label styles share colour 8017965,
                            // so only the passed arguments would need changing to give the states
                            // different looks.
                            setCadreExterieur(WDCadreFactory.creerCadre_GEN(27, 8017965, 0, 16777215, 20.0, 20.0, 1, 1));
                            setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 8017965, 0, 16777215, 20.0, 20.0, 1, 1));
                            setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 8017965, 0, 16777215, 20.0, 20.0, 1, 1));
                        }
                    }

                    {
                        setImageFond9Images(10, 10, 10, 10);
                        setImageFond("", 1, 0, 1, 1);
                    }

                    activerEcoute();
                    terminerInitialisation();
                }

                /**
                 * activerEcouteurClic here pairs with the clicSurBoutonGauche override below;
                 * without it the handler would not be registered through this method.
                 */
                public void activerEcoute() {
                    super.activerEcouteurClic();
                }

                /**
                 * Builds the destination from the selected row, then, only if no error was
                 * flagged, opens a context, converts the current position stored in
                 * vWD_gMaPositionEnCours, and picks one of three map actions. A BridgeException
                 * raised inside the try is reported through WDErreurManager with its message and
                 * details instead of being rethrown, and finally closes the context on every path.
                 */
                @Override
                public void clicSurBoutonGauche() {
                    // Position de l'arrondissement sélectionné (colonnes 3 et 4 du tableau)
                    WDInstance destination = new WDInstance(new WDGeoPosition(null));
                    destination.setProp(EWDPropriete.PROP_LATITUDE,
                            GWDPibook.vWD_gptabTab_arrondissements.get(GWDPibook.vWD_gnIndiceLigneTableauArrondissement, 3));
                    destination.setProp(EWDPropriete.PROP_LONGITUDE,
                            GWDPibook.vWD_gptabTab_arrondissements.get(GWDPibook.vWD_gnIndiceLigneTableauArrondissement, 4));
                    // WDObjet.ErreurDetectee is tested right after the two table reads and setProp
                    // calls; if it equals anything but false, the click ends without opening a
                    // context or calling any map action.
                    if (WDObjet.ErreurDetectee.opEgal(false)) {
                        WDObjet maPosition = GWDPibook.vWD_gMaPositionEnCours;
                        // The context is opened before the try so that the finally block can close
                        // it even when the conversion or the map action throws.
                        WDContexte contexte = WDContexte.ouvrir(GeoDistance.labels[1], true);
                        try {
                            WDGeoPosition depart = GeoDistance.checkPosition(maPosition, 1);
                            WDGeoPosition arrivee = destination.checkType(WDGeoPosition.class);
                            itineraire: {
                                // When checkType gives null, the destination is treated as a plain
                                // value. A numeric value goes to showOnMap as an int, and break
                                // itineraire then skips the search; any other value goes to
                                // openInMapsSearch as a string. For example, a value of 5 calls
                                // showOnMap(depart, 5, 1) and nothing else.
                                if (arrivee == null) {
                                    try {
                                        // rend l'exception vérifiée capturable
                                        if (false) {
                                            throw (app.geo.BridgeException) null;
                                        }
                                        if (destination.getValeur().isNumerique()) {
                                            GeoIntentHelper.showOnMap(depart, destination.getInt(), 1);
                                            break itineraire;
                                        }
                                    } catch (app.geo.BridgeException exception) {
                                        throw exception;
                                    }
                                    // Non-numeric values reach this call, which receives depart
                                    // and the destination's string form.
                                    GeoIntentHelper.openInMapsSearch(depart, destination.getString());
                                } else {
                                    // Both ends are positions here, so navigation starts directly
                                    // from depart to arrivee.
                                    GeoIntentHelper.startNavigation(depart, arrivee);
                                }
                            }
                            new WDBooleen(true);
                        } catch (app.geo.BridgeException exception) {
                            // The error is reported and swallowed; the click returns normally once
                            // finally has closed the context.
                            WDErreurManager.a(contexte, exception.getMessage(), exception.getDetails());
                            new WDBooleen(false);
                        } finally {
                            contexte.d();
                        }
                    }
                }
            }

            /**
             * Appeler button, the middle of the three at x 108, with tab number 2.
             */
            public class GWDBTN_Bouton1 extends WDBouton {

                @Override
                public void initialiserObjet() {
                    super.initialiserObjet();
                    setFenetre(GWDFFEN_maps.this.getWDFenetreThis());

                    setQuid(2422201722241803155L);

                    setChecksum("");
                    i_3 = "BTN_Bouton1";
                    e_3 = 4;
                    setBulle("");
                    setLibelle("Appeler");

                    setMenuContextuelSysteme();
                    g0 = "";
                    h0_2 = "";
                    setCurseurSouris(0);

                    z_2 = true;
                    p_2 = 0;
                    setEtat(0);

                    setPositionInitiale(108, 169);
                    setTailleInitiale(103, 25);

                    setPlan(0);
                    setImageEtat(1);
                    setImageFondEtat(5);

                    setTailleMin(0, 0);
                    setTailleMax(134217727, 134217727);
                    setVisibleInitial(true);

                    setAltitude(5);
                    setAncrageInitial(13, 333, 1000, 333, 1000, 0);

                    setNumTab(2);

                    setLettreAppel(65535);

                    setTypeBouton(0);
                    b1 = false;
                    G0 = 0;
                    I0 = 0;
                    setLibelleVAlign(1);
                    setLibelleHAlign(4);
                    setPresenceLibelle(true);
                    setImage("D:\\Mes Projets Mobile\\ibook - mun sousse\\telephone.png", 0, 1, 1, null, null, null);

                    {

                        {
                            // --- Propriétés du libellé de sélection ---

                            setStyleLibelleRepos(8017965, creerPolice_GEN("Roboto", -7, 1), 0, 2171169);
                            creerPolice_GEN("Roboto", -7, 1);
                            setStyleLibelleSurvol(8017965);
                            creerPolice_GEN("Roboto", -7, 1);
                            setStyleLibelleEnfonce(8017965);
                        }

                        {
                            setCadreExterieur(WDCadreFactory.creerCadre_GEN(27, 8017965, 0, 16777215, 20.0, 20.0, 1, 1));
                            setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 8017965, 0, 16777215, 20.0, 20.0, 1, 1));
                            setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 8017965, 0, 16777215, 20.0, 20.0, 1, 1));
                        }
                    }

                    {
                        setImageFond9Images(10, 10, 10, 10);
                        setImageFond("", 1, 0, 1, 1);
                    }

                    activerEcoute();
                    terminerInitialisation();
                }

                public void activerEcoute() {
                    super.activerEcouteurClic();
                }

                /**
                 * Reads column 7 of the selected row as a string before the context is opened, so
                 * that read sits outside the try. Only DialException is caught; it is reported
                 * with WDErreurManager.a, its code is wrapped in a WDBooleen, and the context is
                 * closed in finally either way.
                 */
                @Override
                public void clicSurBoutonGauche() {
                    // Numéro de l'arrondissement sélectionné (colonne 7 du tableau)
                    String numero = GWDPibook.vWD_gptabTab_arrondissements.get(GWDPibook.vWD_gnIndiceLigneTableauArrondissement, 7).getString();
                    WDContexte contexte = WDContexte.ouvrir(DialerLauncher.strings[1], 1);
                    try {
                        // rend l'exception vérifiée capturable
                        if (false) {
                            throw (app.platform.core.phone.DialException) null;
                        }
                        DialerLauncher.dial(numero, true);
                        new WDBooleen(true);
                    } catch (app.platform.core.phone.DialException exception) {
                        WDErreurManager.a(contexte, exception);
                        new WDBooleen(exception.getCode());
                    } finally {
                        contexte.d();
                    }
                }
            }

            /**
             * Ticket button, rightmost at x 214, with tab number 3. Its frame colour 10839067 is
             * the same value the window passes to setCouleurBarreSysteme, and its resting label
             * uses 8017965 as the last argument where the other two buttons use 2171169.
             */
            public class GWDBTN_reserver_ticket extends WDBouton {

                @Override
                public void initialiserObjet() {
                    super.initialiserObjet();
                    setFenetre(GWDFFEN_maps.this.getWDFenetreThis());

                    setQuid(2422201752306712080L);

                    setChecksum("");
                    i_3 = "BTN_reserver_ticket";
                    e_3 = 4;
                    setBulle("");
                    setLibelle("Ticket");

                    setMenuContextuelSysteme();
                    g0 = "";
                    h0_2 = "";
                    setCurseurSouris(0);

                    z_2 = true;
                    p_2 = 0;
                    setEtat(0);

                    setPositionInitiale(214, 169);
                    setTailleInitiale(103, 25);

                    setPlan(0);
                    setImageEtat(1);
                    setImageFondEtat(5);

                    setTailleMin(0, 0);
                    setTailleMax(134217727, 134217727);
                    setVisibleInitial(true);

                    setAltitude(6);
                    setAncrageInitial(13, 333, 1000, 666, 1000, 0);

                    setNumTab(3);

                    setLettreAppel(65535);

                    setTypeBouton(0);
                    b1 = false;
                    G0 = 0;
                    I0 = 0;
                    setLibelleVAlign(1);
                    setLibelleHAlign(4);
                    setPresenceLibelle(true);
                    setImage("D:\\Mes Projets Mobile\\ibook - mun sousse\\ticket.png", 0, 1, 1, null, null, null);

                    {

                        {
                            // --- Propriétés du libellé de sélection ---

                            setStyleLibelleRepos(8017965, creerPolice_GEN("Roboto", -7, 1), 0, 8017965);
                            creerPolice_GEN("Roboto", -7, 1);
                            setStyleLibelleSurvol(8017965);
                            creerPolice_GEN("Roboto", -7, 1);
                            setStyleLibelleEnfonce(8017965);
                        }

                        {
                            setCadreExterieur(WDCadreFactory.creerCadre_GEN(27, 10839067, 2424832, 16777215, 20.0, 20.0, 1, 1));
                            setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 10839067, 2424832, 16777215, 20.0, 20.0, 1, 1));
                            setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 10839067, 2424832, 16777215, 20.0, 20.0, 1, 1));
                        }
                    }

                    {
                        setImageFond9Images(10, 10, 10, 10);
                        setImageFond("", 1, 0, 1, 1);
                    }

                    activerEcoute();
                    terminerInitialisation();
                }

                public void activerEcoute() {
                    super.activerEcouteurClic();
                }

                /**
                 * Opens the project's details window with an empty parameter array, so nothing
                 * about the selected row is passed in the call. No context or error handling wraps
                 * it, unlike the other two buttons.
                 */
                @Override
                public void clicSurBoutonGauche() {
                    BrowserNavigator.openWindow(GWDPibook.instance.mWD_FEN_details, new WDObjet[]{});
                }
            }

            /**
             * Address label at (95, 47), directly below the name label, which spans y 8 to 8 + 39
             * = 47; it is 217 wide like the name label.
             */
            public class GWDLIB_adresse extends WDLibelle {

                @Override
                public void initialiserObjet() {
                    super.initialiserObjet();
                    setFenetre(GWDFFEN_maps.this.getWDFenetreThis());

                    setQuid(2422368813701824994L);

                    setChecksum("");
                    i_3 = "LIB_adresse";
                    e_3 = 3;
                    setBulle("");
                    setTypeSaisie(0);
                    S0.a(new WDChaineU("0").getString());

                    setLibelle("Adresse");

                    g0 = "";
                    h0_2 = "";
                    setCurseurSouris(0);

                    p_2 = 0;
                    setEtat(0);

                    setPositionInitiale(95, 47);
                    setTailleInitiale(217, 40);

                    setPlan(0);

                    TextStyleHelper.setHorizontalAlignment(X0, 0);
                    TextStyleHelper.setVerticalAlignment(X0, 0);

                    setTailleMin(0, 0);
                    setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
                    setVisibleInitial(true);

                    setAltitude(7);
                    setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);

                    setEllipse(0);
                    G0 = 0;
                    I0 = 0;
                    f0_2 = true;

                    {
                        // --- Propriétés de la police du champ ---

                        setStyleLibelle(2171169, creerPolice_GEN("Century Gothic", -7, 0), 3, 0, 8421504);
                    }

                    {
                        // --- Propriétés du cadre extérieur ---

                        setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
                    }

                    setMiseABlancSiZero(true);
                    activerEcoute();
                    terminerInitialisation();
                }

                public void activerEcoute() {
                }
            }

            /**
             * Icon of 16 by 16 at (8, 100), the first of three icons stacked at y 100, 121 and
             * 144. Each icon ends at x 24, and its matching label starts at x 29 on the same y, so
             * icon and text line up row by row.
             */
            public class GWDIMG_SansNom4 extends WDChampImage {

                @Override
                public void initialiserObjet() {
                    super.initialiserObjet();
                    setFenetre(GWDFFEN_maps.this.getWDFenetreThis());

                    setQuid(2422369135825103148L);

                    setChecksum("");
                    i_3 = "IMG_SansNom4";
                    e_3 = 30001;
                    setBulle("");
                    setLibelle("");

                    setMenuContextuelSysteme();
                    g0 = "";
                    h0_2 = "";
                    setCurseurSouris(0);

                    z_2 = false;
                    p_2 = 0;
                    setEtat(0);

                    setPositionInitiale(8, 100);
                    setTailleInitiale(16, 16);
                    d1 = "D:\\Mes Projets Mobile\\ibook - mun sousse\\phone@dpi1x.png";

                    setPlan(0);

                    setTailleMin(0, 0);
                    setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
                    setVisibleInitial(true);

                    setAltitude(8);
                    setAncrageInitial(3, 333, 333, 333, 0, 0);

                    {
                        // --- Propriétés de l'image du champ ---

                        e1 = 1;
                        setParamImage(2097155, 0, true, 100);
                        setSymetrie(0);
                        setZoneClicage(true);
                    }

                    {
                        C0 = false;
                        setChargementEnTacheDeFond(false);
                        setOrientationExif(false);
                        setParamAnimation(1, 1, false, 300, true, false);
                        // --- Propriétés de l'animation de l'image ---

                        // Désactiver l’animation de l’image
                        setAnimationInitiale(false);
                    }

                    {
                        // --- Propriétés du bord du champ ---

                        G0 = 0;
                        I0 = 0;

                    }

                    {
                        // --- Libellé du champ ---

                        // Champ sans libellé
                        setPresenceLibelle(false);

                        // --- Propriétés du libellé du champ ---
                        setStyleLibelle(0, creerPolice_GEN("", -11, 0), -1, 0, 8421504);
                    }

                    {
                        // --- Propriétés du cadre extérieur ---
                        setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
                    }

                    activerEcoute();
                    terminerInitialisation();
                }

                public void activerEcoute() {
                }
            }

            /**
             * Second icon at (8, 121), paired with LIB_mail at the same y.
             */
            public class GWDIMG_SansNom5 extends WDChampImage {

                @Override
                public void initialiserObjet() {
                    super.initialiserObjet();
                    setFenetre(GWDFFEN_maps.this.getWDFenetreThis());

                    setQuid(2422370179503184789L);

                    setChecksum("");
                    i_3 = "IMG_SansNom5";
                    e_3 = 30001;
                    setBulle("");
                    setLibelle("");

                    setMenuContextuelSysteme();
                    g0 = "";
                    h0_2 = "";
                    setCurseurSouris(0);

                    z_2 = false;
                    p_2 = 0;
                    setEtat(0);

                    setPositionInitiale(8, 121);
                    setTailleInitiale(16, 16);
                    d1 = "D:\\Mes Projets Mobile\\ibook - mun sousse\\email.png";

                    setPlan(0);

                    setTailleMin(0, 0);
                    setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
                    setVisibleInitial(true);

                    setAltitude(9);
                    setAncrageInitial(3, 333, 333, 333, 333, 0);

                    {
                        // --- Propriétés de l'image du champ ---

                        e1 = 1;
                        setParamImage(2097158, 0, true, 100);
                        setSymetrie(0);
                        setZoneClicage(true);
                    }

                    {
                        C0 = false;
                        setChargementEnTacheDeFond(false);
                        setOrientationExif(false);
                        setParamAnimation(1, 1, false, 300, true, false);
                        // --- Propriétés de l'animation de l'image ---

                        // Désactiver l’animation de l’image
                        setAnimationInitiale(false);
                    }

                    {
                        // --- Propriétés du bord du champ ---

                        G0 = 0;
                        I0 = 0;

                    }

                    {
                        // --- Libellé du champ ---

                        // Champ sans libellé
                        setPresenceLibelle(false);

                        // --- Propriétés du libellé du champ ---

                        setStyleLibelle(0, creerPolice_GEN("", -11, 0), -1, 0, 8421504);
                    }

                    {
                        // --- Propriétés du cadre extérieur ---
                        setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
                    }

                    activerEcoute();
                    terminerInitialisation();
                }

                public void activerEcoute() {
                }
            }

            /**
             * Third icon at (8, 144), paired with LIB_horaires at the same y.
             */
            public class GWDIMG_SansNom6 extends WDChampImage {
                @Override
                public void initialiserObjet() {
                    super.initialiserObjet();
                    setFenetre(GWDFFEN_maps.this.getWDFenetreThis());

                    setQuid(2422370836633465821L);

                    setChecksum("");
                    i_3 = "IMG_SansNom6";
                    e_3 = 30001;
                    setBulle("");
                    setLibelle("");

                    setMenuContextuelSysteme();
                    g0 = "";
                    h0_2 = "";
                    setCurseurSouris(0);

                    z_2 = false;
                    p_2 = 0;
                    setEtat(0);

                    setPositionInitiale(8, 144);

                    setTailleInitiale(16, 16);
                    d1 = "D:\\Mes Projets Mobile\\ibook - mun sousse\\clock.png";

                    setPlan(0);

                    setTailleMin(0, 0);
                    setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
                    setVisibleInitial(true);

                    setAltitude(10);
                    setAncrageInitial(3, 333, 333, 333, 666, 0);

                    {
                        // --- Propriétés de l'image du champ ---

                        e1 = 1;
                        setParamImage(2097158, 0, true, 100);
                        setSymetrie(0);
                        setZoneClicage(true);
                    }

                    {
                        C0 = false;
                        setChargementEnTacheDeFond(false);
                        setOrientationExif(false);
                        setParamAnimation(1, 1, false, 300, true, false);
                        // --- Propriétés de l'animation de l'image ---

                        // Désactiver l’animation de l’image
                        setAnimationInitiale(false);
                    }

                    {
                        // --- Propriétés du bord du champ ---

                        G0 = 0;
                        I0 = 0;

                    }

                    {
                        // --- Libellé du champ ---

                        // Champ sans libellé
                        setPresenceLibelle(false);

                        // --- Propriétés du libellé du champ ---

                        setStyleLibelle(0, creerPolice_GEN("", -11, 0), -1, 0, 8421504);
                    }

                    {
                        // --- Propriétés du cadre extérieur ---
                        setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
                    }

                    activerEcoute();
                    terminerInitialisation();
                }

                public void activerEcoute() {
                }
            }

            /**
             * Text label at (29, 100) beside the first icon. Its width of 291 makes it end at 29 +
             * 291 = 320, the row's right edge. It starts with empty text.
             */
            public class GWDLIB_tel_fax extends WDLibelle {

                @Override
                public void initialiserObjet() {
                    super.initialiserObjet();
                    setFenetre(GWDFFEN_maps.this.getWDFenetreThis());

                    setQuid(2422390692295097754L);

                    setChecksum("");
                    i_3 = "";
                    e_3 = 3;
                    setBulle("");
                    setTypeSaisie(0);
                    S0.a(new WDChaineU("0").getString());

                    setLibelle("");

                    g0 = "";
                    h0_2 = "";
                    setCurseurSouris(0);

                    p_2 = 0;
                    setEtat(0);

                    setPositionInitiale(29, 100);
                    setTailleInitiale(291, 16);

                    setPlan(0);

                    TextStyleHelper.setHorizontalAlignment(X0, 0);
                    TextStyleHelper.setVerticalAlignment(X0, 1);

                    setTailleMin(0, 0);
                    setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
                    setVisibleInitial(true);

                    setAltitude(11);
                    setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);

                    setEllipse(0);
                    G0 = 0;
                    I0 = 0;
                    f0_2 = true;

                    {
                        // --- Propriétés de la police du champ ---

                        setStyleLibelle(2171169, creerPolice_GEN("Century Gothic", -5, 0), 3, 0, 8421504);
                    }

                    {
                        // --- Propriétés du cadre extérieur ---

                        setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
                    }

                    setMiseABlancSiZero(true);
                    activerEcoute();
                    terminerInitialisation();
                }

                public void activerEcoute() {
                }
            }

            /**
             * Label at (29, 121) beside the second icon, with the same 291 width, font and colours
             * as the label above it.
             */
            public class GWDLIB_mail extends WDLibelle {

                @Override
                public void initialiserObjet() {
                    super.initialiserObjet();
                    setFenetre(GWDFFEN_maps.this.getWDFenetreThis());

                    setQuid(2422391035893151399L);

                    setChecksum("");
                    i_3 = "LIB_mail";
                    e_3 = 3;
                    setBulle("");
                    setTypeSaisie(0);
                    S0.a(new WDChaineU("0").getString());

                    setLibelle("");

                    g0 = "";
                    h0_2 = "";
                    setCurseurSouris(0);

                    p_2 = 0;
                    setEtat(0);

                    setPositionInitiale(29, 121);
                    setTailleInitiale(291, 16);

                    setPlan(0);

                    TextStyleHelper.setHorizontalAlignment(X0, 0);
                    TextStyleHelper.setVerticalAlignment(X0, 1);

                    setTailleMin(0, 0);
                    setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
                    setVisibleInitial(true);

                    setAltitude(12);
                    setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);

                    setEllipse(0);
                    G0 = 0;
                    I0 = 0;
                    f0_2 = true;

                    {
                        // --- Propriétés de la police du champ ---

                        setStyleLibelle(2171169, creerPolice_GEN("Century Gothic", -5, 0), 3, 0, 8421504);
                    }

                    {
                        // --- Propriétés du cadre extérieur ---

                        setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
                    }

                    setMiseABlancSiZero(true);
                    activerEcoute();
                    terminerInitialisation();
                }

                public void activerEcoute() {
                }
            }

            /**
             * Label at (29, 144) beside the third icon; it is the last of the thirteen controls
             * added to the row, at altitude 13.
             */
            public class GWDLIB_horaires extends WDLibelle {

                @Override
                public void initialiserObjet() {
                    super.initialiserObjet();
                    setFenetre(GWDFFEN_maps.this.getWDFenetreThis());

                    setQuid(2422391096022838474L);

                    setChecksum("");
                    i_3 = "LIB_horaires";
                    e_3 = 3;
                    setBulle("");
                    setTypeSaisie(0);
                    S0.a(new WDChaineU("0").getString());

                    setLibelle("");

                    g0 = "";
                    h0_2 = "";
                    setCurseurSouris(0);

                    p_2 = 0;
                    setEtat(0);

                    setPositionInitiale(29, 144);
                    setTailleInitiale(291, 16);

                    setPlan(0);

                    TextStyleHelper.setHorizontalAlignment(X0, 0);
                    TextStyleHelper.setVerticalAlignment(X0, 1);

                    setTailleMin(0, 0);
                    setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
                    setVisibleInitial(true);

                    setAltitude(13);
                    setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);

                    setEllipse(0);
                    G0 = 0;
                    I0 = 0;
                    f0_2 = true;

                    {
                        // --- Propriétés de la police du champ ---

                        setStyleLibelle(2171169, creerPolice_GEN("Century Gothic", -5, 0), 3, 0, 8421504);
                    }

                    {
                        // --- Propriétés du cadre extérieur ---

                        setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
                    }

                    setMiseABlancSiZero(true);
                    activerEcoute();
                    terminerInitialisation();
                }

                public void activerEcoute() {
                }
            }

        }

        /**
         * Cell2 is 320 by 221 and holds only the detail zone; as in Cell1, c0 runs before a().
         */
        public class GWDDISP_SansNom1_Cell2 extends WDCellule {
            public void initialiserObjet() {
                setTailleInitiale(320, 221);
                setVisibleInitial(true);
                setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
                c0();
                a();
            }

            public void c0() {
                mWD_ZM_detail.initialiserObjet();
                ajouterChamp(mWD_ZM_detail);
            }
        }
    }

    /**
     * Forwards the parameters to the three-argument overload, with 0 for both extra arguments.
     */
    @Override
    public void declarerGlobale(WDObjet[] parametres) {
        declarerGlobale(parametres, 0, 0);
    }

    /**
     * Runs when the window starts. The location mode is set first, then the status is checked
     * before any data is loaded. Whatever the dialog reply, execution falls through to the loading
     * phase; there is no return or retry after the dialog.
     */
    @Override
    public void init() {
        LocationBridge.setLocationMode(2);
        // Any status other than 1 takes this branch; a status of exactly 1 goes straight to
        // loading.
        if (LocationBridge.getStatus().opDiff(1)) {
            BrowserNavigator.showToast(WDContexte.compact(""));
            WDObjet code = MessageDialogs.showDialog(0);
            // A reply of 1 opens the location settings; any other reply, including 0, continues
            // without action.
            if (code.opEgal(1))
                GWDCPCOL_ProceduresGlobales.openLocationSettings();
            else
                code.opEgal(0);
        }

        // The busy indicator is switched on with 1 and off with WDBooleen(false).getInt(). This
        // brackets the three global procedures and letEventsRun(-1), which run one after another
        // in the written order within this call.
        BrowserNavigator.showToast(WDContexte.compact(""));
        FieldBase.showBusyIndicator(1);
        GWDCPCOL_ProceduresGlobales.fWD_lister_arrondissement();
        GWDCPCOL_ProceduresGlobales.fWD_recupereMaPosition();
        GWDCPCOL_ProceduresGlobales.fWD_placer_marqueurs();
        AppExit.letEventsRun(new WDEntier4(-1));
        FieldBase.showBusyIndicator(new WDBooleen(false).getInt());
        BrowserNavigator.showToast("");
    }

    /**
     * This and the following overrides return fixed window settings. isAvecChampCarteV2 returns
     * true, matching the WDChampCarteV2 map in the layout; isMaximisee and isIgnoreModeNuit also
     * return true, and the system bar mode is 2.
     */
    @Override
    public boolean isAvecAscenseurAuto() {
        return false;
    }

    @Override
    public boolean isAvecBarreDeTitre() {
        return false;
    }

    @Override
    public boolean isAvecChampCarteV2() {
        return true;
    }

    @Override
    public boolean isGabaritSombre() {
        return false;
    }

    @Override
    public boolean isUniteAffichageLogique() {
        return false;
    }

    @Override
    public boolean isIgnoreModeNuit() {
        return true;
    }

    @Override
    public boolean isMasquageAutomatiqueActionBar() {
        return false;
    }

    @Override
    public int getModeActionBar() {
        return 0;
    }

    @Override
    public int getModeBarreSysteme() {
        return 2;
    }

    @Override
    public int getModeContexteHF() {
        return 1;
    }

    @Override
    public String getNomGabarit() {
        return "";
    }

    @Override
    public boolean isMaximisee() {
        return true;
    }

    /**
     * Relies on creerChamps having run, since mWD_DISP_SansNom1 and mWD_BTN_Back are dereferenced
     * below and would otherwise be null. The window's size, colours and system bar colour are set
     * before any control is initialised.
     */
    @Override
    public void initialiserObjet() {
        setQuid(2415518572690823833L);

        setChecksum("");
        i_3 = "";
        e_3 = 1;
        setBulle("");

        setMenuContextuelSysteme();
        setCurseurSouris(0);

        g0 = "";
        h0_2 = "";

        setCouleur(0);
        setCouleurFond(16777215);

        setPositionInitiale(0, 0);
        setTailleInitiale(320, 574);

        setTitre("");

        setTailleMin(-1, -1);
        setTailleMax(20000, 20000);

        setVisibleInitial(true);

        Z0 = 3;
        r_2 = true;
        L1 = 0;

        setImageFond("", 3, 0, 1);
        setCouleurTexteAutomatique(-201326592);
        setCouleurBarreSysteme(10839067);

        activerEcoute();
        // Each top-level control is initialised before it is passed to t1.a under a name string
        // that matches the i_3 value it sets. The layout call also initialises its whole nested
        // tree, so every control in the window is initialised by the time terminerInitialisation
        // runs.
        mWD_DISP_SansNom1.initialiserObjet();
        t1.a("DISP_SansNom1", mWD_DISP_SansNom1);
        mWD_BTN_Back.initialiserObjet();
        t1.a("BTN_Back", mWD_BTN_Back);
        terminerInitialisation();
    }

    public void activerEcoute() {
    }

    /**
     * super.fermetureFenetre runs first, then the LocationService singleton is stopped inside a
     * context opened with LocationBridge.labels[7]. A BridgeException is reported with its message
     * and details rather than thrown, and the context is closed in finally.
     */
    @Override
    public void fermetureFenetre() {
        super.fermetureFenetre();
        WDContexte contexte = WDContexte.ouvrir(LocationBridge.labels[7], 1);
        try {
            // rend l'exception vérifiée capturable
            if (false) {
                throw (app.geo.BridgeException) null;
            }
            LocationService.getInstance().stop();
        } catch (app.geo.BridgeException exception) {
            WDErreurManager.a(contexte, exception.getMessage(), exception.getDetails());
        } finally {
            contexte.d();
        }
    }

    /**
     * Construction phase only. Building the layout also builds its seven children and, through the
     * zone's constructor, the zone's row and its thirteen controls; nothing is initialised here.
     */
    @Override
    public void creerChamps() {
        mWD_DISP_SansNom1 = new GWDDISP_SansNom1();
        mWD_BTN_Back = new GWDBTN_Back();
    }

    /**
     * getEnsemble and getProjet both return GWDPibook.instance, so one object serves as this
     * window's set and as its project.
     */
    @Override
    public IWDEnsembleElement getEnsemble() {
        return GWDPibook.instance;
    }

    @Override
    public WDProjet getProjet() {
        return GWDPibook.instance;
    }

    /**
     * Static activity class that keeps no window of its own. It returns the mWD_FEN_maps held by
     * GWDPibook.instance, so it follows whichever window object the project holds in that field.
     */
    public static class WDActiviteFenetre extends WDActivite {
        @Override
        public WDFenetre getFenetre() {
            return GWDPibook.instance.mWD_FEN_maps;
        }
    }

    /**
     * Back button, 60 by 48, drawn with a nine-part background image; its click handler switches
     * between two behaviours depending on whether the detail zone is visible.
     */
    public class GWDBTN_Back extends WDBouton {

        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            setFenetre(GWDFFEN_maps.this.getWDFenetreThis());

            setQuid(2428381858700529972L);

            setChecksum("");
            i_3 = "BTN_Back";
            e_3 = 4;
            setBulle("");
            setLibelle("back");

            setMenuContextuelSysteme();
            g0 = "";
            h0_2 = "";
            setCurseurSouris(0);

            z_2 = true;
            p_2 = 0;
            setEtat(0);

            setPositionInitiale(398, 240);
            setTailleInitiale(60, 48);

            setPlan(0);
            setImageEtat(1);
            setImageFondEtat(5);

            setTailleMin(0, 0);
            setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            setVisibleInitial(true);

            setAltitude(2);
            setAncrageInitial(5, 0, 1000, 1000, 1000, 0);

            setNumTab(2);

            setLettreAppel(27);

            setTypeBouton(3);
            b1 = false;
            G0 = 0;
            I0 = 0;
            setLibelleVAlign(1);
            setLibelleHAlign(5);
            setPresenceLibelle(true);
            setImage("", 0, 2, 1, null, null, null);

            {

                {
                    // --- Propriétés du libellé de sélection ---

                    setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -8, 0), 0, 2960685);
                    creerPolice_GEN("Trebuchet MS", -8, 0);
                    setStyleLibelleSurvol(16777215);
                    creerPolice_GEN("Trebuchet MS", -8, 0);
                    setStyleLibelleEnfonce(16777215);
                }

                {
                    setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2.0, 2.0, 1, 1));
                    setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2.0, 2.0, 1, 1));
                    setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2.0, 2.0, 1, 1));
                }
            }

            {
                setImageFond9Images(10, 10, 8, 8);
                setImageFond("D:\\Mes Projets Mobile\\ibook - mun sousse\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_Btn_Std.png?E5_A1A6A1A6A1_3NP_8_8_10_10", 1, 0, 1, 6);
            }

            activerEcoute();
            terminerInitialisation();
        }

        public void activerEcoute() {
            super.activerEcouteurClic();
        }

        /**
         * When the zone is visible, the previous marker's image is cleared and pushed to the map
         * with MapBridge.modifyMarker. The map zoom is then set to -1 and the zone and strip image
         * are hidden, and only after that is vWD_gMarqueurPrecedent replaced by a new WDMarqueur.
         * That replacement must stay after modifyMarker: done first, the map call would receive
         * the blank marker instead of the one being reset.
         */
        @Override
        public void clicSurBoutonGauche() {
            // Fiche affichée : on la masque et on réinitialise la carte, sinon on ferme la fenêtre
            if (GWDFFEN_maps.this.mWD_DISP_SansNom1.mWD_ZM_detail.getProp(EWDPropriete.PROP_VISIBLE).opEgal(true)) {
                GWDPibook.vWD_gMarqueurPrecedent.setProp(EWDPropriete.PROP_IMAGE, WDContexte.compact(""));
                app.bridge.MapBridge.modifyMarker(GWDFFEN_maps.this.mWD_DISP_SansNom1.mWD_CARTE_position, GWDPibook.vWD_gMarqueurPrecedent);
                GWDFFEN_maps.this.mWD_DISP_SansNom1.mWD_CARTE_position.setProp(EWDPropriete.PROP_ZOOM, -1);
                GWDFFEN_maps.this.mWD_DISP_SansNom1.mWD_ZM_detail.setProp(EWDPropriete.PROP_VISIBLE, false);
                GWDFFEN_maps.this.mWD_DISP_SansNom1.mWD_IMG_SansNom2.setProp(EWDPropriete.PROP_VISIBLE, false);
                GWDPibook.vWD_gMarqueurPrecedent.setValeur(new WDMarqueur());
            } else
                BrowserNavigator.closeWindow(GWDPibook.instance.mWD_FEN_maps, null);
        }
    }

}
