/*
 * Builds the home window: a maximized 320x568 window holding a back button and a two-cell layout.
 * The first cell holds a logo image and the second holds six navigation buttons. initialiserObjet
 * dereferences the fields that creerChamps assigns, so creerChamps must run first; each control is
 * then set up through nested initialiserObjet calls in the order those calls are written. Most
 * click handlers test NetworkStateBridge.isNetworkAvailable(). Depending on the result, they open
 * another window found on GWDPibook.instance, or show a toast and a message and then clear the
 * toast with showToast(""). declarerGlobale registers a global procedure name for network state
 * changes inside an opened WDContexte.
 */
package com.eltalia.tunisia.ibook.wdgen;

import app.bridge.MessageDialogs;
import app.bridge.AppExit;
import app.bridge.StorageHelper;
import app.bridge.NetworkStateBridge;


import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.layout.WDCellule;
import fr.pcsoft.wdjava.ui.champs.layout.WDChampDisposition;

/**
 * Every override below returns a constant, so none of these window settings can change at run time
 * through these methods. Both child fields stay null until creerChamps assigns them.
 */
public class GWDFFEN_Accueil extends WDFenetre {
    /**
     * Stays null until creerChamps runs. initialiserObjet calls initialiserObjet on this field and
     * on the next one, so running initialiserObjet first would throw a NullPointerException.
     */
    public GWDBTN_Back mWD_BTN_Back;
    public GWDDISP_SansNom1 mWD_DISP_SansNom1;

    /**
     * getEnsemble and getProjet return the same GWDPibook.instance, so the window's element set
     * and its project are one object. The other windows opened from the handlers are looked up on
     * that same object.
     */
    @Override
    public IWDEnsembleElement getEnsemble() {
        return GWDPibook.instance;
    }

    @Override
    public WDProjet getProjet() {
        return GWDPibook.instance;
    }

    @Override
    public int getModeActionBar() {
        return 0;
    }

    @Override
    public boolean isMaximisee() {
        return true;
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
    public boolean isMasquageAutomatiqueActionBar() {
        return false;
    }

    @Override
    public boolean isUniteAffichageLogique() {
        return false;
    }

    @Override
    public boolean isAvecBarreDeTitre() {
        return false;
    }

    @Override
    public boolean isAvecAscenseurAuto() {
        return false;
    }

    @Override
    public boolean isIgnoreModeNuit() {
        return false;
    }

    @Override
    public boolean isGabaritSombre() {
        return false;
    }

    @Override
    public String getNomGabarit() {
        return "";
    }

    /**
     * Creates only the two top-level children. Constructing the layout also constructs its nine
     * nested fields through their initializers, so every control exists after this call, but none
     * is initialized yet.
     */
    @Override
    public void creerChamps() {
        this.mWD_BTN_Back = new GWDBTN_Back();
        this.mWD_DISP_SansNom1 = new GWDDISP_SansNom1();
    }

    /**
     * Window properties are set first. Then each child is initialized and passed on with its name,
     * and terminerInitialisation runs last, after both children are complete. Moving
     * terminerInitialisation above the child calls would finish the window before its controls are
     * set up.
     */
    @Override
    public void initialiserObjet() {
        super.setQuid(2414785116835389833L);
        super.setChecksum("733886807");
        this.i_3 = "FEN_Accueil";
        this.e_3 = 1;
        super.setBulle("");
        super.setMenuContextuelSysteme();
        super.setCurseurSouris(0);
        this.g0 = "";
        this.h0_2 = "";
        super.setCouleur(0);
        super.setCouleurFond(16777215);
        super.setPositionInitiale(0, 0);
        // 320x568 is also the initial size the layout gives itself, so at design size the layout
        // covers the whole window from position 0,0.
        super.setTailleInitiale(320, 568);
        super.setTitre("");
        super.setTailleMin(-1, -1);
        super.setTailleMax(20000, 20000);
        super.setVisibleInitial(true);
        this.Z0 = 3;
        this.r_2 = true;
        this.L1 = 0;
        super.setImageFond("D:\\Mes Projets Mobile\\ibook - mun sousse\\Visuels\\image11-02.png", 3, 0, 1);
        super.setCouleurTexteAutomatique(-201326592);
        super.setCouleurBarreSysteme(14143181);
        // The window's activerEcoute has an empty body, so this call registers nothing at window
        // level. Each button registers its own click listener in its own activerEcoute.
        activerEcoute();
        // Each child is initialized before it is handed over. The name strings passed here are the
        // same strings each child assigns to itself in its own initialiserObjet, so renaming a
        // control means changing both places.
        this.mWD_BTN_Back.initialiserObjet();
        this.t1.a("BTN_Back", this.mWD_BTN_Back);
        this.mWD_DISP_SansNom1.initialiserObjet();
        this.t1.a("DISP_SansNom1", this.mWD_DISP_SansNom1);
        terminerInitialisation();
    }

    public void activerEcoute() {
    }

    /**
     * This button sits off-screen at design size. A click asks MessageDialogs.showDialog(1) for a choice and calls
     * AppExit.stop() only when the answer is 1.
     */
    public class GWDBTN_Back extends WDBouton {
        /**
         * Follows the same order as every control in this window: super.initialiserObjet first,
         * then the binding to the enclosing window through getWDFenetreThis, then the properties,
         * then activerEcoute and terminerInitialisation.
         */
        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());
            super.setQuid(2414785713927995724L);
            super.setChecksum("820040508");
            this.i_3 = "BTN_Back";
            this.e_3 = 4;
            super.setBulle("");
            super.setLibelle("back");
            super.setMenuContextuelSysteme();
            this.g0 = "";
            this.h0_2 = "";
            super.setCurseurSouris(0);
            this.z_2 = true;
            this.p_2 = 0;
            setEtat(0);
            super.setPositionInitiale(-184, 536);
            super.setTailleInitiale(60, 48);
            super.setPlan(0);
            super.setImageEtat(1);
            super.setImageFondEtat(5);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(1);
            super.setAncrageInitial(1, 0, 1000, 1000, 1000, 0);
            super.setNumTab(2);
            super.setLettreAppel(27);
            super.setTypeBouton(3);
            this.b1 = false;
            this.G0 = 0;
            this.I0 = 0;
            super.setLibelleVAlign(1);
            super.setLibelleHAlign(5);
            super.setPresenceLibelle(true);
            super.setImage("", 0, 2, 1, null, null, null);
            super.setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -8.0d, 0), 0, 2960685);
            creerPolice_GEN("Trebuchet MS", -8.0d, 0);
            super.setStyleLibelleSurvol(16777215);
            creerPolice_GEN("Trebuchet MS", -8.0d, 0);
            super.setStyleLibelleEnfonce(16777215);
            // The outer, hover and pressed frames are each built with identical arguments, so the
            // frame looks the same in all three states. Editing one call without the other two
            // makes the states differ.
            setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2.0d, 2.0d, 1, 1));
            super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2.0d, 2.0d, 1, 1));
            super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2.0d, 2.0d, 1, 1));
            super.setImageFond9Images(10, 10, 8, 8);
            super.setImageFond("D:\\Mes Projets Mobile\\ibook - mun sousse\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_Btn_Std.png?E5_A1A6A1A6A1_3NP_8_8_10_10", 1, 0, 1, 6);
            // Unlike the window and the image, this activerEcoute calls activerEcouteurClic. That
            // is the only listener registration this button makes before terminerInitialisation.
            activerEcoute();
            terminerInitialisation();
        }

        public void activerEcoute() {
            super.activerEcouteurClic();
        }

        @Override
        public void clicSurBoutonGauche() {
            // Only the value 1 returned by showDialog(1) leads to AppExit.stop(). The value 2 and any other value
            // leave the window as it is.
            app.bridge.BrowserNavigator.showToast(WDContexte.compact("80CA9D4578C9D4E0D2591B961C4FDA4456B84AF68BB053E56A62E661E99417523F05DA19428D00EBA0E58019C83449CA96301C2665D9BE87BB73C5FABEBE7660"));
            WDObjet choix = MessageDialogs.showDialog(1);
            if (choix.opEgal(1)) {
                AppExit.stop();
            } else if (choix.opEgal(2)) {
            }
        }
    }

    public class GWDDISP_SansNom1 extends WDChampDisposition {
        /**
         * The fields are created when the layout is constructed, but each is initialized only when
         * a cell's initialiserObjet runs during addCells. The cells reach these fields through
         * GWDDISP_SansNom1.this, so the order of these declarations does not affect setup.
         */
        public GWDIMG_SansNom1 mWD_IMG_SansNom1 = new GWDIMG_SansNom1();
        public GWDDISP_SansNom1_Cell1 mWD_DISP_SansNom1_Cell1 = new GWDDISP_SansNom1_Cell1();
        public GWDBTN_mes_tickets mWD_BTN_mes_tickets = new GWDBTN_mes_tickets();
        public GWDBTN_carte mWD_BTN_carte = new GWDBTN_carte();
        public GWDBTN_reserver_ticket mWD_BTN_reserver_ticket = new GWDBTN_reserver_ticket();
        public GWDBTN_notification mWD_BTN_notification = new GWDBTN_notification();
        public GWDBTN_suivi_dossier mWD_BTN_suivi_dossier = new GWDBTN_suivi_dossier();
        public GWDBTN_contact mWD_BTN_contact = new GWDBTN_contact();
        public GWDDISP_SansNom1_Cell2 mWD_DISP_SansNom1_Cell2 = new GWDDISP_SansNom1_Cell2();

        /**
         * Same order as the other controls, with addCells placed between activerEcoute and
         * terminerInitialisation. Both cells and all their controls are therefore built before the
         * layout finishes its own initialization.
         */
        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());
            super.setQuid(2414793247304942781L);
            super.setChecksum("824407767");
            this.i_3 = "DISP_SansNom1";
            this.e_3 = 126;
            super.setBulle("");
            this.g0 = "";
            this.h0_2 = "";
            super.setMenuContextuelSysteme();
            this.p_2 = 0;
            setEtat(0);
            super.setPositionInitiale(0, 0);
            // This matches the window size. The two cells set initial heights of 332 and 338,
            // which add up to 670, more than the 568 given here.
            super.setTailleInitiale(320, 568);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setPlan(0);
            super.setAltitude(2);
            super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
            this.G0 = 0;
            this.I0 = 0;
            super.setParamDisposition(1, 0, 3, 0, false);
            this.Z0 = modeDisposition(2);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0d, 2.0d, 1, 1), 0, 0, 0, 0);
            activerEcoute();
            // addCells must stay before terminerInitialisation. Calling it afterwards would add
            // cells to a layout that has already finished initializing.
            addCells();
            terminerInitialisation();
        }

        public void activerEcoute() {
        }

        /**
         * Each cell is initialized, which also initializes and adds its controls, before the cell
         * itself is added. Cell1 with the image is added before Cell2 with the buttons.
         */
        public void addCells() {
            this.mWD_DISP_SansNom1_Cell1.initialiserObjet();
            super.ajouterCellule(this.mWD_DISP_SansNom1_Cell1);
            this.mWD_DISP_SansNom1_Cell2.initialiserObjet();
            super.ajouterCellule(this.mWD_DISP_SansNom1_Cell2);
        }

        /**
         * First cell, 320 wide and 332 high, holding only the logo image field of the enclosing
         * layout.
         */
        public class GWDDISP_SansNom1_Cell1 extends WDCellule {
            /**
             * Initializes the shared image field before adding it to this cell, so the image
             * already has its position, size and anchoring when the cell receives it.
             */
            public void addImage() {
                GWDDISP_SansNom1.this.mWD_IMG_SansNom1.initialiserObjet();
                super.ajouterChamp(GWDDISP_SansNom1.this.mWD_IMG_SansNom1);
            }

            /**
             * Size, visibility and maximum are set first, then the image is added, and a() is
             * called last, after the cell holds its control.
             */
            public void initialiserObjet() {
                super.setTailleInitiale(320, 332);
                super.setVisibleInitial(true);
                super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
                addImage();
                a();
            }
        }

        /**
         * Second cell, 320 wide and 338 high, holding the six navigation buttons of the enclosing
         * layout.
         */
        public class GWDDISP_SansNom1_Cell2 extends WDCellule {
            /**
             * The buttons are added in declaration order, not in screen order. Their positions
             * form a grid of three columns at x = 8, 113 and 217 and two rows at y = 15 and 126,
             * each cell 99x110, so the add order does not decide where a button appears.
             */
            public void addButtons() {
                GWDDISP_SansNom1.this.mWD_BTN_mes_tickets.initialiserObjet();
                super.ajouterChamp(GWDDISP_SansNom1.this.mWD_BTN_mes_tickets);
                GWDDISP_SansNom1.this.mWD_BTN_carte.initialiserObjet();
                super.ajouterChamp(GWDDISP_SansNom1.this.mWD_BTN_carte);
                GWDDISP_SansNom1.this.mWD_BTN_reserver_ticket.initialiserObjet();
                super.ajouterChamp(GWDDISP_SansNom1.this.mWD_BTN_reserver_ticket);
                GWDDISP_SansNom1.this.mWD_BTN_notification.initialiserObjet();
                super.ajouterChamp(GWDDISP_SansNom1.this.mWD_BTN_notification);
                GWDDISP_SansNom1.this.mWD_BTN_suivi_dossier.initialiserObjet();
                super.ajouterChamp(GWDDISP_SansNom1.this.mWD_BTN_suivi_dossier);
                GWDDISP_SansNom1.this.mWD_BTN_contact.initialiserObjet();
                super.ajouterChamp(GWDDISP_SansNom1.this.mWD_BTN_contact);
            }

            /**
             * Same pattern as the first cell: size and visibility, then addButtons, then a(). Each
             * button's initialiserObjet runs inside addButtons, before a() is called.
             */
            public void initialiserObjet() {
                super.setTailleInitiale(320, 338);
                super.setVisibleInitial(true);
                super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
                addButtons();
                a();
            }
        }

        /**
         * Logo image placed in the first cell. It registers no click listener, because its
         * activerEcoute is empty.
         */
        public class GWDIMG_SansNom1 extends WDChampImage {
            @Override
            public void initialiserObjet() {
                super.initialiserObjet();
                super.setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());
                super.setQuid(2417387785554559515L);
                super.setChecksum("870668733");
                this.i_3 = "IMG_SansNom1";
                this.e_3 = 30001;
                super.setBulle("");
                super.setLibelle("");
                super.setMenuContextuelSysteme();
                this.g0 = "";
                this.h0_2 = "";
                super.setCurseurSouris(0);
                this.z_2 = false;
                this.p_2 = 0;
                setEtat(0);
                // x = 61 centers the 199-wide image in the 320-wide cell: (320 - 199) / 2 = 60.5,
                // rounded to 61. y = -8 starts the image 8 above the cell's top edge, and 199 - 8
                // = 191 of its height lies inside the 332-high cell.
                super.setPositionInitiale(61, -8);
                super.setTailleInitiale(199, 199);
                this.d1 = "D:\\Mes Projets Mobile\\ibook - mun sousse\\Visuels\\logo.png";
                super.setPlan(0);
                super.setTailleMin(0, 0);
                super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
                super.setVisibleInitial(true);
                super.setAltitude(1);
                super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
                this.e1 = 1;
                super.setParamImage(327683, 0, true, 100);
                super.setSymetrie(0);
                super.setZoneClicage(true);
                this.C0 = false;
                super.setChargementEnTacheDeFond(false);
                super.setOrientationExif(false);
                super.setParamAnimation(1, 1, false, 300, true, false);
                super.setAnimationInitiale(false);
                this.G0 = 0;
                this.I0 = 0;
                super.setPresenceLibelle(false);
                super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11.0d, 0), -1, 0, 8421504);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0d, 2.0d, 0, 1), 0, 0, 0, 0);
                activerEcoute();
                terminerInitialisation();
            }

            /**
             * Empty body, so the image registers no click listener, unlike every button in this
             * window.
             */
            public void activerEcoute() {
            }
        }

        /**
         * Grid button in the top row, right column. Its click first checks whether the
         * reserved-tickets table is empty, and only then looks at the network state.
         */
        public class GWDBTN_mes_tickets extends WDBouton {
            @Override
            public void initialiserObjet() {
                super.initialiserObjet();
                super.setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());
                super.setQuid(2423166328940973453L);
                super.setChecksum("769107357");
                this.i_3 = "BTN_mes_tickets";
                this.e_3 = 4;
                super.setBulle("");
                super.setLibelle(" ");
                super.setMenuContextuelSysteme();
                this.g0 = "";
                this.h0_2 = "";
                super.setCurseurSouris(0);
                this.z_2 = false;
                this.p_2 = 0;
                setEtat(0);
                // Right column, top row. 217 + 99 = 316, which leaves 4 of the cell's 320 width to
                // the right, and the gap from the middle column's right edge at 212 is 5.
                super.setPositionInitiale(217, 15);
                super.setTailleInitiale(99, 110);
                super.setPlan(0);
                super.setImageEtat(2);
                super.setImageFondEtat(2);
                super.setTailleMin(0, 0);
                super.setTailleMax(134217727, 134217727);
                super.setVisibleInitial(true);
                super.setAltitude(1);
                super.setAncrageInitial(5, 0, 1000, 950, 1000, 0);
                super.setNumTab(-1);
                super.setLettreAppel(65535);
                super.setTypeBouton(2);
                this.b1 = false;
                this.G0 = 1000;
                this.I0 = 0;
                super.setLibelleVAlign(2);
                super.setLibelleHAlign(1);
                super.setPresenceLibelle(true);
                super.setImage("", 0, 2, 2, null, null, null);
                super.setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -7.0d, 0), 0, 2960685);
                creerPolice_GEN("Trebuchet MS", -7.0d, 0);
                super.setStyleLibelleSurvol(16777215);
                creerPolice_GEN("Trebuchet MS", -7.0d, 0);
                super.setStyleLibelleEnfonce(16777215);
                setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 49344, 16448, -1, 2.0d, 2.0d, 0, 1));
                super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 49344, 16448, -1, 2.0d, 2.0d, 0, 1));
                super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 49344, 16448, -1, 2.0d, 2.0d, 0, 1));
                super.setImageFond9Images(0, 0, 0, 0);
                super.setImageFond("D:\\Mes Projets Mobile\\ibook - mun sousse\\Visuels\\boutton_acceuil_mes_tickets.png?E2_3NP_0_0_0_0", 1, 0, 1, 1);
                activerEcoute();
                terminerInitialisation();
            }

            public void activerEcoute() {
                super.activerEcouteurClic();
            }

            @Override
            public void clicSurBoutonGauche() {
                // The empty check runs before the isNetworkAvailable() test, so when StorageHelper.count(...) equals 0 only the
                // message is shown and no window opens, whatever isNetworkAvailable() returns.
                if (StorageHelper.count(StorageHelper.getFile("tickets_reserves")).opEgal(0)) {
                    app.bridge.BrowserNavigator.showToast(WDContexte.compact("E0255815A90B477614474F789F0C3F3DFF213CDEEECB27C0DA5A8A876F526326C3B6A006D9637F086152D628E0A0968A"));
                    MessageDialogs.showInfo(WDContexte.compact("F7C7EE949F89CC6E2388CD13E1C3B59387B3B9E03E27F01C89B17193D11F3042C73D7633E04019AEFE0156FBC9A6DDC41B2C22E0A99F244C52E10AB3E039EC6A"));
                    // Every showInfo call here comes between showToast with a value and
                    // showToast(""). Keep the pair together around it, as in every other handler
                    // of this window.
                    app.bridge.BrowserNavigator.showToast("");
                } else if (NetworkStateBridge.isNetworkAvailable().getBoolean()) {
                    // The details window receives five string arguments. Only the third carries
                    // text. This handler sends one of two different third values depending on the
                    // branch, reserver_ticket sends another, and the other four positions stay
                    // empty in all three calls.
                    app.bridge.BrowserNavigator.openWindow(GWDPibook.instance.mWD_FEN_details, new WDObjet[]{new WDChaineU(""), new WDChaineU(""), new WDChaineU(WDContexte.compact("5BC5FDA5C223FF518D9895AF9C7313A87FEFF2EA073AAD40E0852E526DCECE77")), new WDChaineU(""), new WDChaineU("")});
                } else {
                    // Reached when stored tickets exist but isNetworkAvailable() is false. The
                    // toast and message are shown and cleared first, and then the details window
                    // still opens, with a third argument different from the online branch.
                    app.bridge.BrowserNavigator.showToast(WDContexte.compact("EB73990DECB2E5700DFF51977CDC559B2D24FEE0AA6458DFFAA22AE31C0C24B2206C6C6B6AEC2110F0824D0D24DBDAC3"));
                    MessageDialogs.showInfo(WDContexte.compact("14EFED036F2150AC96650D6D81C3EC72079943EF390FA024CE87CE6129075C176C24F7E8C18BBC6BA9B8C0575D8C4005F680E3E81932F251FFAFAFFF2616B6D0"));
                    app.bridge.BrowserNavigator.showToast("");
                    app.bridge.BrowserNavigator.openWindow(GWDPibook.instance.mWD_FEN_details, new WDObjet[]{new WDChaineU(""), new WDChaineU(""), new WDChaineU(WDContexte.compact("5FEAEEB6EDE1538038A360D86FD9EDCA55BD651B5DB7E0EC2CF9C1F2998777AC")), new WDChaineU(""), new WDChaineU("")});
                }
            }
        }

        /**
         * When isNetworkAvailable() is true, this button opens the maps window. Otherwise it shows the fixed
         * connection message.
         */
        public class GWDBTN_carte extends WDBouton {
            @Override
            public void initialiserObjet() {
                super.initialiserObjet();
                super.setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());
                super.setQuid(2423265976532324560L);
                super.setChecksum("824247169");
                this.i_3 = "BTN_carte";
                this.e_3 = 4;
                super.setBulle("");
                super.setLibelle(" ");
                super.setMenuContextuelSysteme();
                this.g0 = "";
                this.h0_2 = "";
                super.setCurseurSouris(0);
                this.z_2 = false;
                this.p_2 = 0;
                setEtat(0);
                // Left column, top row. Its right edge at 8 + 99 = 107 leaves a gap of 6 before
                // reserver_ticket at x = 113.
                super.setPositionInitiale(8, 15);
                super.setTailleInitiale(99, 110);
                super.setPlan(0);
                super.setImageEtat(1);
                super.setImageFondEtat(2);
                super.setTailleMin(0, 0);
                super.setTailleMax(134217727, 134217727);
                super.setVisibleInitial(true);
                super.setAltitude(2);
                super.setAncrageInitial(5, 333, 1000, 0, 1000, 0);
                super.setNumTab(-1);
                super.setLettreAppel(65535);
                super.setTypeBouton(2);
                this.b1 = false;
                this.G0 = 0;
                this.I0 = 0;
                super.setLibelleVAlign(2);
                super.setLibelleHAlign(1);
                super.setPresenceLibelle(true);
                super.setImage("", 0, 2, 1, null, null, null);
                super.setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -7.0d, 0), 0, 2960685);
                creerPolice_GEN("Trebuchet MS", -7.0d, 0);
                super.setStyleLibelleSurvol(16777215);
                creerPolice_GEN("Trebuchet MS", -7.0d, 0);
                super.setStyleLibelleEnfonce(16777215);
                setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 49344, 16448, -1, 2.0d, 2.0d, 0, 1));
                super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 49344, 16448, -1, 2.0d, 2.0d, 0, 1));
                super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 49344, 16448, -1, 2.0d, 2.0d, 0, 1));
                super.setImageFond9Images(0, 0, 0, 0);
                super.setImageFond("D:\\Mes Projets Mobile\\ibook - mun sousse\\Visuels\\boutton_acceuil_carte.png?E2_3NP_0_0_0_0", 1, 0, 1, 1);
                activerEcoute();
                terminerInitialisation();
            }

            public void activerEcoute() {
                super.activerEcouteurClic();
            }

            @Override
            public void clicSurBoutonGauche() {
                if (NetworkStateBridge.isNetworkAvailable().getBoolean()) {
                    // The maps window gets null instead of an argument array, the same as the
                    // notification window. The details and browser windows get arrays of strings.
                    app.bridge.BrowserNavigator.openWindow(GWDPibook.instance.mWD_FEN_maps, null);
                } else {
                    app.bridge.BrowserNavigator.showToast(WDContexte.compact("733E5C105967EE90E2B81A75D37FA7D7D0B19CA8B591875AA4625913A28F669D8FC241953BDC95F91E75243B398C4693"));
                    // The same literal appears in five handlers: carte, reserver_ticket,
                    // notification, suivi_dossier and contact. Changing the wording means changing
                    // every copy.
                    MessageDialogs.showInfo("Activez votre connexion Internet ou r\u00e9essayez ult\u00e9rieurement");
                    app.bridge.BrowserNavigator.showToast("");
                }
            }
        }

        /**
         * Grid button in the top row, middle column. Online, it opens the details window with its
         * own third argument. Offline, it shows the connection message and opens nothing.
         */
        public class GWDBTN_reserver_ticket extends WDBouton {
            @Override
            public void initialiserObjet() {
                super.initialiserObjet();
                super.setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());
                super.setQuid(2423279613069378531L);
                super.setChecksum("840139515");
                this.i_3 = "BTN_reserver_ticket";
                this.e_3 = 4;
                super.setBulle("");
                super.setLibelle(" ");
                super.setMenuContextuelSysteme();
                this.g0 = "";
                this.h0_2 = "";
                super.setCurseurSouris(0);
                this.z_2 = false;
                this.p_2 = 0;
                setEtat(0);
                // Middle column. Its right edge at 113 + 99 = 212 leaves a gap of 5 before
                // mes_tickets at 217.
                super.setPositionInitiale(113, 15);
                super.setTailleInitiale(99, 110);
                super.setPlan(0);
                super.setImageEtat(2);
                super.setImageFondEtat(2);
                super.setTailleMin(0, 0);
                super.setTailleMax(134217727, 134217727);
                super.setVisibleInitial(true);
                super.setAltitude(3);
                super.setAncrageInitial(5, 333, 1000, 500, 1000, 0);
                super.setNumTab(-1);
                super.setLettreAppel(65535);
                super.setTypeBouton(2);
                this.b1 = false;
                this.G0 = 0;
                this.I0 = 0;
                super.setLibelleVAlign(2);
                super.setLibelleHAlign(1);
                super.setPresenceLibelle(true);
                super.setImage("", 0, 2, 2, null, null, null);
                super.setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -7.0d, 0), 0, 2960685);
                creerPolice_GEN("Trebuchet MS", -7.0d, 0);
                super.setStyleLibelleSurvol(16777215);
                creerPolice_GEN("Trebuchet MS", -7.0d, 0);
                super.setStyleLibelleEnfonce(16777215);
                setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 49344, 16448, -1, 2.0d, 2.0d, 0, 1));
                super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 49344, 16448, -1, 2.0d, 2.0d, 0, 1));
                super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 49344, 16448, -1, 2.0d, 2.0d, 0, 1));
                super.setImageFond9Images(0, 0, 0, 0);
                super.setImageFond("D:\\Mes Projets Mobile\\ibook - mun sousse\\Visuels\\boutton_acceuil_res_ticket.png?E2_3NP_0_0_0_0", 1, 0, 1, 1);
                activerEcoute();
                terminerInitialisation();
            }

            public void activerEcoute() {
                super.activerEcouteurClic();
            }

            @Override
            public void clicSurBoutonGauche() {
                // When isNetworkAvailable() is false, the details window is not opened. Only the connection
                // message is shown.
                if (NetworkStateBridge.isNetworkAvailable().getBoolean()) {
                    // The argument array has the same five-position shape as the two calls in
                    // mes_tickets. Only the third string differs, so the details window gets the
                    // same number of parameters from every caller.
                    app.bridge.BrowserNavigator.openWindow(GWDPibook.instance.mWD_FEN_details, new WDObjet[]{new WDChaineU(""), new WDChaineU(""), new WDChaineU(WDContexte.compact("302D0320B028AE46C875941F75502618AABFA337ECCFEC7AA927BB0F9C22DA23")), new WDChaineU(""), new WDChaineU("")});
                } else {
                    app.bridge.BrowserNavigator.showToast(WDContexte.compact("3DD97421F742644A4E920E1E1C2DF0473AE47AC35268667D5306ED9E79F31CA07C298C2AFEDA1A66BFCFCA2EC4DB9943"));
                    MessageDialogs.showInfo("Activez votre connexion Internet ou r\u00e9essayez ult\u00e9rieurement");
                    app.bridge.BrowserNavigator.showToast("");
                }
            }
        }

        /**
         * When isNetworkAvailable() is true, this button runs the table step and then the isFound test. When it is
         * false, it shows only the connection message.
         */
        public class GWDBTN_notification extends WDBouton {
            @Override
            public void initialiserObjet() {
                super.initialiserObjet();
                super.setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());
                super.setQuid(2427936470695789347L);
                super.setChecksum("1522240926");
                this.i_3 = "BTN_notification";
                this.e_3 = 4;
                super.setBulle("");
                super.setLibelle(" ");
                super.setMenuContextuelSysteme();
                this.g0 = "";
                this.h0_2 = "";
                super.setCurseurSouris(0);
                this.z_2 = false;
                this.p_2 = 0;
                setEtat(0);
                // The second row starts at y = 126, one below the first row's bottom edge at 15 +
                // 110 = 125. Its bottom at 126 + 110 = 236 fits in the cell's 338 height.
                super.setPositionInitiale(8, 126);
                super.setTailleInitiale(99, 110);
                super.setPlan(0);
                super.setImageEtat(1);
                super.setImageFondEtat(2);
                super.setTailleMin(0, 0);
                super.setTailleMax(134217727, 134217727);
                super.setVisibleInitial(true);
                super.setAltitude(4);
                super.setAncrageInitial(5, 333, 1000, 0, 1500, 0);
                super.setNumTab(-1);
                super.setLettreAppel(65535);
                super.setTypeBouton(2);
                this.b1 = false;
                this.G0 = 0;
                this.I0 = 0;
                super.setLibelleVAlign(2);
                super.setLibelleHAlign(1);
                super.setPresenceLibelle(true);
                super.setImage("", 0, 2, 1, null, null, null);
                super.setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -7.0d, 0), 0, 2960685);
                creerPolice_GEN("Trebuchet MS", -7.0d, 0);
                super.setStyleLibelleSurvol(16777215);
                creerPolice_GEN("Trebuchet MS", -7.0d, 0);
                super.setStyleLibelleEnfonce(16777215);
                setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 49344, 16448, -1, 2.0d, 2.0d, 0, 1));
                super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 49344, 16448, -1, 2.0d, 2.0d, 0, 1));
                super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 49344, 16448, -1, 2.0d, 2.0d, 0, 1));
                super.setImageFond9Images(0, 0, 0, 0);
                super.setImageFond("D:\\Mes Projets Mobile\\ibook - mun sousse\\Visuels\\boutton_acceuil_notifications.png?E2_3NP_0_0_0_0", 1, 0, 1, 1);
                activerEcoute();
                terminerInitialisation();
            }

            public void activerEcoute() {
                super.activerEcouteurClic();
            }

            @Override
            public void clicSurBoutonGauche() {
                // Declared without a value. Java's definite-assignment rule accepts the shared
                // showInfo below only because the found branch returns early. Removing that return
                // without assigning message would no longer compile.
                String message;
                if (NetworkStateBridge.isNetworkAvailable().getBoolean()) {
                    // This call runs before the isFound test below, and both name "tickets_reserves".
                    // The table name must be spelled the same in both places.
                    StorageHelper.findFirst(StorageHelper.getFile("tickets_reserves"), StorageHelper.item("depasse"), new WDEntier4(0));
                    // When isFound(...) is true, the notification window opens and the early return
                    // skips the shared message code at the end.
                    if (StorageHelper.isFound(WDHF_Manager.a("tickets_reserves")).getBoolean()) {
                        app.bridge.BrowserNavigator.openWindow(GWDPibook.instance.mWD_FEN_notification, null);
                        return;
                    }
                    // Reached only when the search found no matching row while online. The toast
                    // shown here is cleared by the shared showToast("") after showInfo at the end.
                    app.bridge.BrowserNavigator.showToast(WDContexte.compact("BBCC141A622E2A6AE8A28ABF2AEBB504FB28B8ADAB5001E06EA6C3EE92A3853D68443EBD5F9D190FB76A32112156CBBC"));
                    message = WDContexte.compact("311B96E7E955CA2A5629ABEF5FE02E6E7FB77F1239F81E97D500E4EA45A1E2DCCE0DDFAF207DEF7A32F924EFF0DB91CCA4CB601981FA36336EBDB8E90D22654E");
                } else {
                    app.bridge.BrowserNavigator.showToast(WDContexte.compact("DCDF0ED349E2A1183912689646AED24F49A616A12E06C3E2BB1A342892B7206F322C839C0D64E5273FF4FBE03AA71989"));
                    message = "Activez votre connexion Internet ou r\u00e9essayez ult\u00e9rieurement";
                }
                // message is assigned on both paths that reach here, so this single showInfo and its
                // closing showToast("") serve both.
                MessageDialogs.showInfo(message);
                app.bridge.BrowserNavigator.showToast("");
            }
        }

        /**
         * When isNetworkAvailable() is true, this button opens the browser window with one string. Otherwise it
         * shows the connection message.
         */
        public class GWDBTN_suivi_dossier extends WDBouton {
            @Override
            public void initialiserObjet() {
                super.initialiserObjet();
                super.setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());
                super.setQuid(2428321488563574282L);
                super.setChecksum("1341832881");
                this.i_3 = "BTN_suivi_dossier";
                this.e_3 = 4;
                super.setBulle("");
                super.setLibelle(" ");
                super.setMenuContextuelSysteme();
                this.g0 = "";
                this.h0_2 = "";
                super.setCurseurSouris(0);
                this.z_2 = false;
                this.p_2 = 0;
                setEtat(0);
                super.setPositionInitiale(113, 126);
                super.setTailleInitiale(99, 110);
                super.setPlan(0);
                super.setImageEtat(1);
                super.setImageFondEtat(2);
                super.setTailleMin(0, 0);
                super.setTailleMax(134217727, 134217727);
                super.setVisibleInitial(true);
                super.setAltitude(5);
                super.setAncrageInitial(5, 333, 1000, 500, 1500, 0);
                super.setNumTab(-1);
                super.setLettreAppel(65535);
                super.setTypeBouton(2);
                this.b1 = false;
                this.G0 = 0;
                this.I0 = 0;
                super.setLibelleVAlign(2);
                super.setLibelleHAlign(1);
                super.setPresenceLibelle(true);
                super.setImage("", 0, 2, 1, null, null, null);
                super.setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -7.0d, 0), 0, 2960685);
                creerPolice_GEN("Trebuchet MS", -7.0d, 0);
                super.setStyleLibelleSurvol(16777215);
                creerPolice_GEN("Trebuchet MS", -7.0d, 0);
                super.setStyleLibelleEnfonce(16777215);
                setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 49344, 16448, -1, 2.0d, 2.0d, 0, 1));
                super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 49344, 16448, -1, 2.0d, 2.0d, 0, 1));
                super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 49344, 16448, -1, 2.0d, 2.0d, 0, 1));
                super.setImageFond9Images(0, 0, 0, 0);
                super.setImageFond("D:\\Mes Projets Mobile\\ibook - mun sousse\\Visuels\\boutton_acceuil_suivi_dossier.png?E2_3NP_0_0_0_0", 1, 0, 1, 1);
                activerEcoute();
                terminerInitialisation();
            }

            public void activerEcoute() {
                super.activerEcouteurClic();
            }

            @Override
            public void clicSurBoutonGauche() {
                if (NetworkStateBridge.isNetworkAvailable().getBoolean()) {
                    // The browser window gets a one-element array, unlike the null passed for the
                    // maps and notification windows. contact opens the same window with a
                    // different single string.
                    app.bridge.BrowserNavigator.openWindow(GWDPibook.instance.mWD_FEN_navigateur, new WDObjet[]{new WDChaineU(WDContexte.compact("96DD95757B9D686283898F0A7AF1F01E84DC2CAF7C34262FBF9494A8B1A37739E344B1CFBD130C712143162957AFB2F2"))});
                } else {
                    app.bridge.BrowserNavigator.showToast(WDContexte.compact("03A002D0E3B644CF8456A01587B83DB6B53FF2EE80B648D2EA116A1B114F0A21959445C45989008964187070E0B64B17"));
                    MessageDialogs.showInfo("Activez votre connexion Internet ou r\u00e9essayez ult\u00e9rieurement");
                    app.bridge.BrowserNavigator.showToast("");
                }
            }
        }

        /**
         * Grid button in the bottom row, right column. Online, it opens the browser window with
         * one string. Otherwise, it shows the same connection message as the other buttons.
         */
        public class GWDBTN_contact extends WDBouton {
            @Override
            public void initialiserObjet() {
                super.initialiserObjet();
                super.setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());
                super.setQuid(2429626969337777180L);
                super.setChecksum("1036916759");
                this.i_3 = "BTN_contact";
                this.e_3 = 4;
                super.setBulle("");
                super.setLibelle(" ");
                super.setMenuContextuelSysteme();
                this.g0 = "";
                this.h0_2 = "";
                super.setCurseurSouris(0);
                this.z_2 = false;
                this.p_2 = 0;
                setEtat(0);
                // Bottom-right grid position. 217 + 99 = 316 fits in the 320 width, and 126 + 110
                // = 236 fits in the cell's 338 height.
                super.setPositionInitiale(217, 126);
                super.setTailleInitiale(99, 110);
                super.setPlan(0);
                super.setImageEtat(1);
                super.setImageFondEtat(2);
                super.setTailleMin(0, 0);
                super.setTailleMax(134217727, 134217727);
                super.setVisibleInitial(true);
                super.setAltitude(6);
                super.setAncrageInitial(5, 333, 1000, 950, 1500, 0);
                super.setNumTab(-1);
                super.setLettreAppel(65535);
                super.setTypeBouton(2);
                this.b1 = false;
                this.G0 = 0;
                this.I0 = 0;
                super.setLibelleVAlign(2);
                super.setLibelleHAlign(1);
                super.setPresenceLibelle(true);
                super.setImage("", 0, 2, 1, null, null, null);
                super.setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -7.0d, 0), 0, 2960685);
                creerPolice_GEN("Trebuchet MS", -7.0d, 0);
                super.setStyleLibelleSurvol(16777215);
                creerPolice_GEN("Trebuchet MS", -7.0d, 0);
                super.setStyleLibelleEnfonce(16777215);
                setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 49344, 16448, -1, 2.0d, 2.0d, 0, 1));
                super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 49344, 16448, -1, 2.0d, 2.0d, 0, 1));
                super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 49344, 16448, -1, 2.0d, 2.0d, 0, 1));
                super.setImageFond9Images(0, 0, 0, 0);
                super.setImageFond("D:\\Mes Projets Mobile\\ibook - mun sousse\\Visuels\\boutton_acceuil_accueil.png?E2_3NP_0_0_0_0", 1, 0, 1, 1);
                activerEcoute();
                terminerInitialisation();
            }

            public void activerEcoute() {
                super.activerEcouteurClic();
            }

            @Override
            public void clicSurBoutonGauche() {
                if (NetworkStateBridge.isNetworkAvailable().getBoolean()) {
                    // Same window and one-element array shape as suivi_dossier. Only the string
                    // differs, so both handlers depend on the browser window accepting a single
                    // string parameter.
                    app.bridge.BrowserNavigator.openWindow(GWDPibook.instance.mWD_FEN_navigateur, new WDObjet[]{new WDChaineU(WDContexte.compact("B633163E0926415F064A8C629E9FB7ED6D6C16B0CF51DFEED936B16F6E61A60F62BF171B24A6D7DC3A685692887CAD28E0F206079EF44FCCA84335F5B6358037F12347A3FBEE1D0755D3A1C87D74D567"))});
                } else {
                    app.bridge.BrowserNavigator.showToast(WDContexte.compact("A0F051A5170964D9F77C9ED587C26A1EFD7B57EE6DB6D131562554A87186062544F5E5CBCA709E64F745819C81E5731C"));
                    MessageDialogs.showInfo("Activez votre connexion Internet ou r\u00e9essayez ult\u00e9rieurement");
                    app.bridge.BrowserNavigator.showToast("");
                }
            }
        }
    }

    /**
     * Static nested activity that resolves its window through GWDPibook.instance.mWD_FEN_Accueil,
     * not through an instance of the enclosing class. That field must already hold this window
     * when getFenetre is called.
     */
    public static class WDActiviteFenetre extends WDActivite {
        @Override
        public WDFenetre getFenetre() {
            return GWDPibook.instance.mWD_FEN_Accueil;
        }
    }

    /**
     * The base declaration runs first with objets and the arguments 0, 0. Only then is the context
     * opened and the network procedure registered, so registration never runs before the base
     * step.
     */
    @Override
    public void declarerGlobale(WDObjet[] objets) {
        super.declarerGlobale(objets, 0, 0);
        // The procedure is passed by name as plain text, including the accented letter. Renaming
        // that global procedure does not update this literal, and the two must be kept in step by
        // hand.
        WDChaineU procedureName = new WDChaineU("COL_ProcéduresGlobales._ChangementEtatInternet");
        // contexte is taken before the try, so finally can always release it. If WDContexte.ouvrir itself
        // throws, there is nothing to release.
        WDContexte contexte = WDContexte.ouvrir(NetworkStateBridge.labels[0], false);
        try {
            // hands the global procedure name for internet state changes to the runtime
            app.bridge.NetworkStateBridge.registerStateProcedure(procedureName);
            new WDBooleen(true);
        } finally {
            contexte.d();
        }
    }
}
