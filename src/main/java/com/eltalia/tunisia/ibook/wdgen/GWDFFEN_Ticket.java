/*
 * Shows a queue ticket screen: a window with one image, fourteen labels, one barcode control and
 * one button, filled from seven values passed when the window opens. creerChamps builds one
 * instance of each inner control class. initialiserObjet then configures the window, runs each
 * control's own initialiserObjet and passes the control with its name to t1.a, so the control
 * fields must already be built. declarerGlobale maps the positional parameters onto the vWD_
 * fields, chooses the waiting-count caption, copies the values into the labels and gives the
 * barcode control a barcode object built from the code. Pressing the button brings back the home
 * window held by GWDPibook.instance and runs predefined action 1.
 */
package com.eltalia.tunisia.ibook.wdgen;

import runtime.core.api.ui.text.TextStyleHelper;
import app.bridge.BrowserNavigator;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.media.WDCodeBarres;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.barcode.WDChampCodeBarres;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class GWDFFEN_Ticket extends WDFenetre
{
  /**
   * The only control in this window with an event handler. Its activerEcoute turns on click
   * listening, and clicSurBoutonGauche below is what a click runs.
   */
  public class GWDBTN_OK extends WDBouton
  {
    /**
     * Activates the home window first, passing null as the second argument, and only then runs
     * predefined action 1 with a null argument. No value from the ticket window's fields is passed
     * to either call.
     */
    @Override
    public void clicSurBoutonGauche()
    {
      // Fenêtre d'accueil, puis action prédéfinie n°1
      BrowserNavigator.activateWindow(GWDPibook.instance.mWD_FEN_Accueil,null);
      
      app.action.ActionExecutor.executeActionPredefinie(1, null);
    }

    /**
     * Follows the same order as every control in this window: base initialization first, then
     * attachment to the enclosing window through GWDFFEN_Ticket.this, then identity, geometry and
     * style settings, then activerEcoute, and terminerInitialisation last.
     */
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_Ticket.this.getWDFenetreThis());
      super.setQuid(2424762776820083697L);
      super.setChecksum("714731511");
      i_3="BTN_OK";
      e_3=4;
      super.setBulle("");
      super.setLibelle("");
      super.setMenuContextuelSysteme();
      super.setCurseurSouris(0);
      g0="";
      h0_2="";
      z_2=true;
      p_2=0;
      setEtat(0);
      // Position 262,418 with the 32x32 size below puts the right edge at 262 + 32 = 294 and the
      // bottom edge at 418 + 32 = 450, inside the 300x455 window set by the outer
      // initialiserObjet.
      super.setPositionInitiale(262,418);
      super.setTailleInitiale(32,32);
      super.setPlan(0);
      super.setImageEtat(1);
      super.setImageFondEtat(1);
      super.setTailleMin(0,0);
      // This button caps its size at 134217727 in both directions, while the other controls use
      // Integer.MAX_VALUE.
      super.setTailleMax(134217727,134217727);
      super.setVisibleInitial(true);
      super.setAltitude(17);
      super.setAncrageInitial(5,1000,1000,1000,1000,0);
      super.setNumTab(1);
      super.setLettreAppel(65535);
      super.setTypeBouton(0);
      b1=false;
      G0=0;
      I0=0;
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(1);
      super.setPresenceLibelle(true);
      // The caption was set to an empty string above, so the button's visible content comes from
      // this image.
      super.setImage("D:\\Mes Projets Mobile\\ibook - ville exemple\\about_app@dpi160.png",0,1,1,null,null,null);
      super.setStyleLibelleRepos(16777215,creerPolice_GEN("Trebuchet MS",-8d,0),0,2960685);
      creerPolice_GEN("Trebuchet MS",-8d,0);
      super.setStyleLibelleSurvol(16777215);
      creerPolice_GEN("Trebuchet MS",-8d,0);
      super.setStyleLibelleEnfonce(16777215);
      // The normal, hover and pressed frames are built from identical arguments, so the border
      // looks the same in all three states.
      setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,1970477098,3342336,-1,2d,2d,0,1));
      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,1970477098,3342336,-1,2d,2d,0,1));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,1970477098,3342336,-1,2d,2d,0,1));
      super.setImageFond9Images(8,8,8,8);
      super.setImageFond("",1,0,1,6);
      // activerEcoute runs before terminerInitialisation, so click listening is already on when
      // initialization completes.
      activerEcoute();
      super.terminerInitialisation();
    }


    /**
     * Unlike the empty activerEcoute methods of the other controls, this one enables click
     * listening, which clicSurBoutonGauche depends on.
     */
    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }

  }

  /**
   * Barcode control. Its design value is replaced in declarerGlobale by a barcode object whose
   * content is the gsCode parameter.
   */
  public class GWDCBA_code extends WDChampCodeBarres
  {
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_Ticket.this.getWDFenetreThis());
      super.setQuid(3429653075331242995L);
      super.setChecksum("965385616");
      i_3="CBA_code";
      e_3=26;
      super.setBulle("");
      super.setLibelle("Code-Barres");
      super.setMenuContextuelSysteme();
      super.setCurseurSouris(0);
      g0="";
      h0_2="";
      z_2=false;
      p_2=0;
      setEtat(0);
      // With x at -2 and width 294, the control spans from -2 to 292 across the 300-wide window
      // and sits at y 314 to 452, under the code label.
      super.setPositionInitiale(-2,314);
      super.setTailleInitiale(294,138);
      // Starts with the text 1234, the same text LIB_code_aleatoire starts with. declarerGlobale
      // overwrites both from gsCode.
      V0="1234";
      setValeur("1234");
      super.setPlan(0);
      super.setAncrageInitial(4,1000,1000,500,1000,0);
      super.setTailleMin(0,0);
      super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(12);
      G0=0;
      I0=0;
      // Barcode type 23 here matches the PROP_TYPECODEBARRES value of 23 that declarerGlobale sets
      // on MonQRCode, so the control and the object it receives use the same barcode type.
      super.setParamCodeBarres(23,306184192,0);
      super.setPresenceLibelle(false);
      super.setStyleLibelle(0,creerPolice_GEN("MS Shell Dlg",-7d,0),-1,0,8421504);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2d,2d,1,1),0,0,0,0);
      activerEcoute();
      super.terminerInitialisation();
    }


    /**
     * Empty, like most activerEcoute methods here: no events are enabled for this control.
     */
    public void activerEcoute()
    {
    }

  }

  /**
   * Image control at the top of the window. Its centre is at x 121 + 55 / 2 = 148.5, next to the
   * window's horizontal middle at 150.
   */
  public class GWDIMG_SansNom1 extends WDChampImage
  {
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_Ticket.this.getWDFenetreThis());
      super.setQuid(3429618071339433918L);
      super.setChecksum("957022581");
      i_3="IMG_SansNom1";
      e_3=30001;
      super.setBulle("");
      super.setLibelle("");
      super.setMenuContextuelSysteme();
      super.setCurseurSouris(0);
      g0="";
      h0_2="";
      z_2=false;
      p_2=0;
      setEtat(0);
      super.setPositionInitiale(121,0);
      super.setTailleInitiale(55,70);
      d1="D:\\Mes Projets Mobile\\ibook - ville exemple\\logo_MUNICIPALITE.png";
      super.setPlan(0);
      super.setTailleMin(0,0);
      super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      // Altitude 1 is the lowest in this window. Altitudes run from 1 to 17 in the same order in
      // which the outer initialiserObjet initializes the controls.
      super.setAltitude(1);
      super.setAncrageInitial(4,1000,1000,500,1000,0);
      e1=1;
      super.setParamImage(3,0,true,100);
      super.setSymetrie(0);
      super.setZoneClicage(true);
      C0=false;
      super.setChargementEnTacheDeFond(false);
      super.setOrientationExif(false);
      super.setParamAnimation(1,1,false,300,true,false);
      super.setAnimationInitiale(false);
      G0=0;
      I0=0;
      super.setPresenceLibelle(false);
      super.setStyleLibelle(2960685,creerPolice_GEN("Trebuchet MS",-8d,0),-1,0,2960685);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2d,2d,0,1),0,0,0,0);
      activerEcoute();
      super.terminerInitialisation();
    }


    public void activerEcoute()
    {
    }

  }

  /**
   * Dash separator line at y 208, sharing every setting with LIB_SansNom11 except position,
   * identifiers and altitude.
   */
  public class GWDLIB_SansNom10 extends WDLibelle
  {
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_Ticket.this.getWDFenetreThis());
      super.setQuid(3429874532295634331L);
      super.setChecksum("826101674");
      i_3="LIB_SansNom10";
      e_3=3;
      super.setBulle("");
      super.setTypeSaisie(0);
      S0.a(new WDChaineU("0").getString());
      super.setLibelle("----------------------------------------------------------");
      super.setCurseurSouris(0);
      g0="";
      h0_2="";
      p_2=0;
      setEtat(0);
      super.setPositionInitiale(-1,208);
      super.setTailleInitiale(300,19);
      super.setPlan(0);
      TextStyleHelper.setHorizontalAlignment(X0,1);
      TextStyleHelper.setVerticalAlignment(X0,1);
      super.setTailleMin(0,0);
      super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(13);
      super.setAncrageInitial(4,1000,1000,500,1000,0);
      super.setEllipse(0);
      G0=0;
      I0=0;
      f0_2=true;
      // Passes 0 as the last font argument, like the other fixed captions, while the value labels
      // pass 1.
      super.setStyleLibelle(2960685,creerPolice_GEN("Droid Sans",-8d,0),3,0,2960685);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,6306828,0,-1,2d,2d,0,1),0,0,0,0);
      super.setMiseABlancSiZero(true);
      activerEcoute();
      super.terminerInitialisation();
    }


    public void activerEcoute()
    {
    }

  }

  /**
   * Second dash separator, at y 259. It is configured like LIB_SansNom10 apart from position,
   * identifiers and altitude 14.
   */
  public class GWDLIB_SansNom11 extends WDLibelle
  {
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_Ticket.this.getWDFenetreThis());
      super.setQuid(3429874596720224283L);
      super.setChecksum("826182201");
      i_3="LIB_SansNom11";
      e_3=3;
      super.setBulle("");
      super.setTypeSaisie(0);
      S0.a(new WDChaineU("0").getString());
      super.setLibelle("----------------------------------------------------------");
      super.setCurseurSouris(0);
      g0="";
      h0_2="";
      p_2=0;
      setEtat(0);
      super.setPositionInitiale(0,259);
      super.setTailleInitiale(300,19);
      super.setPlan(0);
      TextStyleHelper.setHorizontalAlignment(X0,1);
      TextStyleHelper.setVerticalAlignment(X0,1);
      super.setTailleMin(0,0);
      super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(14);
      super.setAncrageInitial(4,1000,1000,500,1000,0);
      super.setEllipse(0);
      G0=0;
      I0=0;
      f0_2=true;
      super.setStyleLibelle(2960685,creerPolice_GEN("Droid Sans",-8d,0),3,0,2960685);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,6306828,0,-1,2d,2d,0,1),0,0,0,0);
      super.setMiseABlancSiZero(true);
      activerEcoute();
      super.terminerInitialisation();
    }


    public void activerEcoute()
    {
    }

  }

  /**
   * Caption next to the waiting count. declarerGlobale replaces this text in its special-case
   * branches and leaves it as set here when it shows a number.
   */
  public class GWDLIB_SansNom2 extends WDLibelle
  {
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_Ticket.this.getWDFenetreThis());
      super.setQuid(3429637909795044321L);
      super.setChecksum("958695099");
      i_3="LIB_SansNom2";
      e_3=3;
      super.setBulle("");
      super.setTypeSaisie(0);
      S0.a(new WDChaineU("0").getString());
      super.setLibelle("Personne(s) en attente");
      super.setCurseurSouris(0);
      g0="";
      h0_2="";
      p_2=0;
      setEtat(0);
      // Starts at x 85, just after LIB_personne_en_attente, which ends at 34 + 49 = 83. The two
      // therefore share the line at y 133 as count and caption.
      super.setPositionInitiale(85,133);
      super.setTailleInitiale(199,19);
      super.setPlan(0);
      // Horizontal alignment 0 here, while the full-width labels pass 1.
      TextStyleHelper.setHorizontalAlignment(X0,0);
      TextStyleHelper.setVerticalAlignment(X0,1);
      super.setTailleMin(0,0);
      super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(3);
      super.setAncrageInitial(4,1000,1000,500,1000,0);
      super.setEllipse(0);
      G0=0;
      I0=0;
      f0_2=true;
      super.setStyleLibelle(2960685,creerPolice_GEN("Droid Sans",-8d,0),3,0,2960685);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,6306828,0,-1,2d,2d,0,1),0,0,0,0);
      super.setMiseABlancSiZero(true);
      activerEcoute();
      super.terminerInitialisation();
    }


    public void activerEcoute()
    {
    }

  }

  /**
   * Fixed caption above LIB_service_demande. declarerGlobale never changes it.
   */
  public class GWDLIB_SansNom4 extends WDLibelle
  {
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_Ticket.this.getWDFenetreThis());
      super.setQuid(3429638730135627030L);
      super.setChecksum("960524463");
      i_3="LIB_SansNom4";
      e_3=3;
      super.setBulle("");
      super.setTypeSaisie(0);
      S0.a(new WDChaineU("0").getString());
      super.setLibelle("Service demandé");
      super.setCurseurSouris(0);
      g0="";
      h0_2="";
      p_2=0;
      setEtat(0);
      super.setPositionInitiale(0,165);
      super.setTailleInitiale(300,19);
      super.setPlan(0);
      TextStyleHelper.setHorizontalAlignment(X0,1);
      TextStyleHelper.setVerticalAlignment(X0,1);
      super.setTailleMin(0,0);
      super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(5);
      super.setAncrageInitial(4,1000,1000,500,1000,0);
      super.setEllipse(0);
      G0=0;
      I0=0;
      f0_2=true;
      super.setStyleLibelle(2960685,creerPolice_GEN("Droid Sans",-8d,0),3,0,2960685);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,6306828,0,-1,2d,2d,0,1),0,0,0,0);
      super.setMiseABlancSiZero(true);
      activerEcoute();
      super.terminerInitialisation();
    }


    public void activerEcoute()
    {
    }

  }

  /**
   * Fixed caption above LIB_arrondissement_reserve at y 243. Nothing in this class writes to it
   * after initialization.
   */
  public class GWDLIB_SansNom5 extends WDLibelle
  {
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_Ticket.this.getWDFenetreThis());
      super.setQuid(3429650618607149919L);
      super.setChecksum("962574792");
      i_3="LIB_SansNom5";
      e_3=3;
      super.setBulle("");
      super.setTypeSaisie(0);
      S0.a(new WDChaineU("0").getString());
      super.setLibelle("Arrondissement");
      super.setCurseurSouris(0);
      g0="";
      h0_2="";
      p_2=0;
      setEtat(0);
      super.setPositionInitiale(0,222);
      super.setTailleInitiale(300,19);
      super.setPlan(0);
      TextStyleHelper.setHorizontalAlignment(X0,1);
      TextStyleHelper.setVerticalAlignment(X0,1);
      super.setTailleMin(0,0);
      super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(7);
      super.setAncrageInitial(4,1000,1000,500,1000,0);
      super.setEllipse(0);
      G0=0;
      I0=0;
      f0_2=true;
      super.setStyleLibelle(2960685,creerPolice_GEN("Droid Sans",-8d,0),3,0,2960685);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,6306828,0,-1,2d,2d,0,1),0,0,0,0);
      super.setMiseABlancSiZero(true);
      activerEcoute();
      super.terminerInitialisation();
    }


    public void activerEcoute()
    {
    }

  }

  /**
   * Dash separator at y 146, placed between the waiting-count line at 133 and the service caption
   * at 165.
   */
  public class GWDLIB_SansNom8 extends WDLibelle
  {
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_Ticket.this.getWDFenetreThis());
      super.setQuid(3429651494782582568L);
      super.setChecksum("964679261");
      i_3="LIB_SansNom8";
      e_3=3;
      super.setBulle("");
      super.setTypeSaisie(0);
      S0.a(new WDChaineU("0").getString());
      super.setLibelle("----------------------------------------------------------");
      super.setCurseurSouris(0);
      g0="";
      h0_2="";
      p_2=0;
      setEtat(0);
      super.setPositionInitiale(-2,146);
      super.setTailleInitiale(300,19);
      super.setPlan(0);
      TextStyleHelper.setHorizontalAlignment(X0,1);
      TextStyleHelper.setVerticalAlignment(X0,1);
      super.setTailleMin(0,0);
      super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(9);
      super.setAncrageInitial(4,1000,1000,500,1000,0);
      super.setEllipse(0);
      G0=0;
      I0=0;
      f0_2=true;
      super.setStyleLibelle(2960685,creerPolice_GEN("Droid Sans",-8d,0),3,0,2960685);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,6306828,0,-1,2d,2d,0,1),0,0,0,0);
      super.setMiseABlancSiZero(true);
      activerEcoute();
      super.terminerInitialisation();
    }


    public void activerEcoute()
    {
    }

  }

  /**
   * Fixed caption directly above the code value label at y 290.
   */
  public class GWDLIB_SansNom9 extends WDLibelle
  {
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_Ticket.this.getWDFenetreThis());
      super.setQuid(3429651657991508516L);
      super.setChecksum("964847999");
      i_3="LIB_SansNom9";
      e_3=3;
      super.setBulle("");
      super.setTypeSaisie(0);
      S0.a(new WDChaineU("0").getString());
      super.setLibelle("Votre Code");
      super.setCurseurSouris(0);
      g0="";
      h0_2="";
      p_2=0;
      setEtat(0);
      super.setPositionInitiale(0,271);
      super.setTailleInitiale(300,19);
      super.setPlan(0);
      TextStyleHelper.setHorizontalAlignment(X0,1);
      TextStyleHelper.setVerticalAlignment(X0,1);
      super.setTailleMin(0,0);
      super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(10);
      super.setAncrageInitial(4,1000,1000,500,1000,0);
      super.setEllipse(0);
      G0=0;
      I0=0;
      f0_2=true;
      super.setStyleLibelle(2960685,creerPolice_GEN("Droid Sans",-8d,0),3,0,2960685);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,6306828,0,-1,2d,2d,0,1),0,0,0,0);
      super.setMiseABlancSiZero(true);
      activerEcoute();
      super.terminerInitialisation();
    }


    public void activerEcoute()
    {
    }

  }

  /**
   * Value label for the district. declarerGlobale replaces this caption with the gsArrondissement
   * parameter.
   */
  public class GWDLIB_arrondissement_reserve extends WDLibelle
  {
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_Ticket.this.getWDFenetreThis());
      super.setQuid(3429650756046266022L);
      super.setChecksum("962737455");
      // This name keeps the accent that the Java class name drops. The outer initialiserObjet
      // registers the control under the same accented string, so any lookup by name needs the
      // accented form.
      i_3="LIB_arrondissement_reservé";
      e_3=3;
      super.setBulle("");
      super.setTypeSaisie(0);
      S0.a(new WDChaineU("0").getString());
      super.setLibelle("ARROND. CENTRE VILLE");
      super.setCurseurSouris(0);
      g0="";
      h0_2="";
      p_2=0;
      setEtat(0);
      super.setPositionInitiale(0,243);
      super.setTailleInitiale(300,25);
      super.setPlan(0);
      TextStyleHelper.setHorizontalAlignment(X0,1);
      TextStyleHelper.setVerticalAlignment(X0,0);
      super.setTailleMin(0,0);
      super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(8);
      super.setAncrageInitial(4,1000,1000,500,1000,0);
      super.setEllipse(0);
      G0=0;
      I0=0;
      f0_2=true;
      // Passes 1 as the last font argument, as do the other value labels (ticket number, waiting
      // count, service, code), where the fixed captions pass 0.
      super.setStyleLibelle(2960685,creerPolice_GEN("Trebuchet MS",-8d,1),3,0,2960685);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,6306828,0,-1,2d,2d,0,1),0,0,0,0);
      super.setMiseABlancSiZero(true);
      activerEcoute();
      super.terminerInitialisation();
    }


    public void activerEcoute()
    {
    }

  }

  /**
   * Value label for the ticket code. declarerGlobale fills it from gsCode, the same value encoded
   * in CBA_code, so the text and the barcode show one code.
   */
  public class GWDLIB_code_aleatoire extends WDLibelle
  {
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_Ticket.this.getWDFenetreThis());
      super.setQuid(3429652035948718517L);
      super.setChecksum("964936040");
      // Accented name string, again matched by the accented key used when the outer
      // initialiserObjet registers this control.
      i_3="LIB_code_aléatoire";
      e_3=3;
      super.setBulle("");
      super.setTypeSaisie(0);
      S0.a(new WDChaineU("0").getString());
      super.setLibelle("1234");
      super.setCurseurSouris(0);
      g0="";
      h0_2="";
      p_2=0;
      setEtat(0);
      super.setPositionInitiale(0,290);
      super.setTailleInitiale(300,24);
      super.setPlan(0);
      TextStyleHelper.setHorizontalAlignment(X0,1);
      TextStyleHelper.setVerticalAlignment(X0,0);
      super.setTailleMin(0,0);
      super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(11);
      super.setAncrageInitial(4,1000,1000,500,1000,0);
      super.setEllipse(0);
      G0=0;
      I0=0;
      f0_2=true;
      super.setStyleLibelle(2960685,creerPolice_GEN("Trebuchet MS",-8d,1),3,0,2960685);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,6306828,0,-1,2d,2d,0,1),0,0,0,0);
      super.setMiseABlancSiZero(true);
      activerEcoute();
      super.terminerInitialisation();
    }


    public void activerEcoute()
    {
    }

  }

  /**
   * Date label in the top-left corner, filled from the dateprise parameter.
   */
  public class GWDLIB_date extends WDLibelle
  {
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_Ticket.this.getWDFenetreThis());
      super.setQuid(3432787684051476032L);
      super.setChecksum("819796430");
      i_3="LIB_date";
      e_3=3;
      super.setBulle("");
      // The text labels pass 0 here with the string 0 handed to S0.a. This label passes input type
      // 2, a stored year-month-day format, and a day/month/year string to S0.a, and
      // declarerGlobale feeds it dateprise after conversion with code 24.
      super.setTypeSaisie(2);
      super.setFormatMemorise("AAAAMMJJ");
      S0.a(new WDChaineU("JJ/MM/AAAA").getString());
      super.setLibelle("Libellé");
      super.setCurseurSouris(0);
      g0="";
      h0_2="";
      p_2=0;
      setEtat(0);
      // Corner at 3,4 with width 104. LIB_heure mirrors it at the top right, where 192 + 100 =
      // 292.
      super.setPositionInitiale(3,4);
      super.setTailleInitiale(104,19);
      super.setPlan(0);
      TextStyleHelper.setHorizontalAlignment(X0,0);
      TextStyleHelper.setVerticalAlignment(X0,0);
      super.setTailleMin(0,0);
      super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(15);
      // Anchoring mode 0 here, against 4 on most controls and 5 on the button.
      super.setAncrageInitial(0,1000,1000,1000,1000,0);
      super.setEllipse(0);
      G0=0;
      I0=0;
      f0_2=true;
      super.setStyleLibelle(2960685,creerPolice_GEN("Trebuchet MS",-5d,0),3,0,2960685);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,6306828,0,-1,2d,2d,0,1),0,0,0,0);
      super.setMiseABlancSiZero(true);
      activerEcoute();
      super.terminerInitialisation();
    }


    public void activerEcoute()
    {
    }

  }

  /**
   * Time label in the top-right corner, filled from the heureprise parameter.
   */
  public class GWDLIB_heure extends WDLibelle
  {
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_Ticket.this.getWDFenetreThis());
      super.setQuid(3432788057715159873L);
      super.setChecksum("821325606");
      i_3="LIB_heure";
      e_3=3;
      super.setBulle("");
      // Input type 3 with a six-digit hour-minute-second stored format and a colon-separated
      // string for S0.a. declarerGlobale feeds it heureprise converted with code 25.
      super.setTypeSaisie(3);
      super.setFormatMemorise("HHMMSS");
      S0.a(new WDChaineU("HH:MM:SS").getString());
      super.setLibelle("Libellé");
      super.setCurseurSouris(0);
      g0="";
      h0_2="";
      p_2=0;
      setEtat(0);
      super.setPositionInitiale(192,4);
      super.setTailleInitiale(100,19);
      super.setPlan(0);
      TextStyleHelper.setHorizontalAlignment(X0,2);
      TextStyleHelper.setVerticalAlignment(X0,0);
      super.setTailleMin(0,0);
      super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(16);
      super.setAncrageInitial(4,1000,1000,1000,1000,0);
      super.setEllipse(0);
      G0=0;
      I0=0;
      f0_2=true;
      super.setStyleLibelle(2960685,creerPolice_GEN("Trebuchet MS",-5d,0),3,0,2960685);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,6306828,0,-1,2d,2d,0,1),0,0,0,0);
      super.setMiseABlancSiZero(true);
      activerEcoute();
      super.terminerInitialisation();
    }


    public void activerEcoute()
    {
    }

  }

  /**
   * Large ticket-number display. Its height of 65 and font size argument of -27 stand apart from
   * the -8 used by the other labels.
   */
  public class GWDLIB_numero_reserve extends WDLibelle
  {
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_Ticket.this.getWDFenetreThis());
      super.setQuid(3429637441642647904L);
      super.setChecksum("957733837");
      i_3="LIB_numero_reservé";
      e_3=3;
      super.setBulle("");
      super.setTypeSaisie(0);
      S0.a(new WDChaineU("0").getString());
      // declarerGlobale replaces this text with gsNum_ticket.
      super.setLibelle("999");
      super.setCurseurSouris(0);
      g0="";
      h0_2="";
      p_2=0;
      setEtat(0);
      super.setPositionInitiale(0,73);
      super.setTailleInitiale(300,65);
      super.setPlan(0);
      TextStyleHelper.setHorizontalAlignment(X0,1);
      TextStyleHelper.setVerticalAlignment(X0,1);
      super.setTailleMin(0,0);
      super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(2);
      super.setAncrageInitial(4,1000,1000,500,1000,0);
      super.setEllipse(0);
      G0=0;
      I0=0;
      f0_2=true;
      super.setStyleLibelle(2960685,creerPolice_GEN("Droid Sans",-27d,1),3,0,2960685);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,6306828,0,-1,2d,2d,0,1),0,0,0,0);
      super.setMiseABlancSiZero(true);
      activerEcoute();
      super.terminerInitialisation();
    }


    public void activerEcoute()
    {
    }

  }

  /**
   * The only label with input type 1. It receives either the parsed waiting count or an empty
   * string from declarerGlobale.
   */
  public class GWDLIB_personne_en_attente extends WDLibelle
  {
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_Ticket.this.getWDFenetreThis());
      super.setQuid(3429638399422413048L);
      super.setChecksum("959792196");
      i_3="LIB_personne_en_attente";
      e_3=3;
      super.setBulle("");
      super.setTypeSaisie(1);
      S0.a(new WDChaineU("999").getString());
      super.setLibelle("999");
      super.setCurseurSouris(0);
      g0="";
      h0_2="";
      p_2=0;
      setEtat(0);
      // Ends at x 34 + 49 = 83, with its text placed toward LIB_SansNom2 at x 85.
      super.setPositionInitiale(34,133);
      super.setTailleInitiale(49,19);
      super.setPlan(0);
      TextStyleHelper.setHorizontalAlignment(X0,2);
      TextStyleHelper.setVerticalAlignment(X0,1);
      super.setTailleMin(0,0);
      super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(4);
      super.setAncrageInitial(4,1000,1000,500,1000,0);
      super.setEllipse(0);
      G0=0;
      I0=0;
      f0_2=true;
      super.setStyleLibelle(2960685,creerPolice_GEN("Droid Sans",-8d,1),3,0,2960685);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,6306828,0,-1,2d,2d,0,1),0,0,0,0);
      super.setMiseABlancSiZero(true);
      activerEcoute();
      super.terminerInitialisation();
    }


    public void activerEcoute()
    {
    }

  }

  /**
   * Value label for the requested service, filled from gsErvice_demande. Its height of 39 is about
   * twice the 19 of the single-line labels.
   */
  public class GWDLIB_service_demande extends WDLibelle
  {
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_Ticket.this.getWDFenetreThis());
      super.setQuid(3429638927704562070L);
      super.setChecksum("960963933");
      i_3="LIB_service_demandé";
      e_3=3;
      super.setBulle("");
      super.setTypeSaisie(0);
      S0.a(new WDChaineU("0").getString());
      super.setLibelle("COPIES CERTIFIEES CONFORMES");
      super.setCurseurSouris(0);
      g0="";
      h0_2="";
      p_2=0;
      setEtat(0);
      super.setPositionInitiale(0,185);
      super.setTailleInitiale(300,39);
      super.setPlan(0);
      TextStyleHelper.setHorizontalAlignment(X0,1);
      TextStyleHelper.setVerticalAlignment(X0,0);
      super.setTailleMin(0,0);
      super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(6);
      super.setAncrageInitial(4,1000,1000,500,1000,0);
      super.setEllipse(0);
      G0=0;
      I0=0;
      f0_2=true;
      super.setStyleLibelle(2960685,creerPolice_GEN("Trebuchet MS",-8d,1),3,0,2960685);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,6306828,0,-1,2d,2d,0,1),0,0,0,0);
      super.setMiseABlancSiZero(true);
      activerEcoute();
      super.terminerInitialisation();
    }


    public void activerEcoute()
    {
    }

  }

  /**
   * Parameter and global-variable slots hold WDVarNonAllouee.ref until declarerGlobale assigns them.
   */
  public WDObjet vWD_gsNum_ticket=WDVarNonAllouee.ref;

  /**
   * Parameter 2, the waiting count. declarerGlobale compares it with fixed strings to choose the
   * caption before showing it.
   */
  public WDObjet vWD_gsPersonnes_en_attente=WDVarNonAllouee.ref;

  /**
   * Parameter 3. It is spelled gsErvice_demande in both the field and its registered global name,
   * so lookups must use that spelling.
   */
  public WDObjet vWD_gsErvice_demande=WDVarNonAllouee.ref;

  /**
   * Parameter 4, copied into LIB_arrondissement_reserve.
   */
  public WDObjet vWD_gsArrondissement=WDVarNonAllouee.ref;

  /**
   * Parameter 5. It feeds LIB_code_aleatoire and becomes the content of MonQRCode.
   */
  public WDObjet vWD_gsCode=WDVarNonAllouee.ref;

  /**
   * Parameter 6, converted with code 24 before it reaches LIB_date.
   */
  public WDObjet vWD_dateprise=WDVarNonAllouee.ref;

  /**
   * Parameter 7, converted with code 25 before it reaches LIB_heure.
   */
  public WDObjet vWD_heureprise=WDVarNonAllouee.ref;

  /**
   * Not a parameter. declarerGlobale replaces it with a new barcode instance on every call and
   * then sets that instance's properties.
   */
  public WDObjet vWD_MonQRCode=WDVarNonAllouee.ref;

  public WDObjet vWD_sChaineExtraite=WDVarNonAllouee.ref;

  public WDObjet vWD_sNom_arrond=WDVarNonAllouee.ref;

  /**
   * Each control field stays null until creerChamps assigns it, and the outer initialiserObjet
   * dereferences every one of them.
   */
  public GWDBTN_OK mWD_BTN_OK;

  public GWDCBA_code mWD_CBA_code;

  public GWDIMG_SansNom1 mWD_IMG_SansNom1;

  public GWDLIB_SansNom10 mWD_LIB_SansNom10;

  public GWDLIB_SansNom11 mWD_LIB_SansNom11;

  public GWDLIB_SansNom2 mWD_LIB_SansNom2;

  public GWDLIB_SansNom4 mWD_LIB_SansNom4;

  public GWDLIB_SansNom5 mWD_LIB_SansNom5;

  public GWDLIB_SansNom8 mWD_LIB_SansNom8;

  public GWDLIB_SansNom9 mWD_LIB_SansNom9;

  public GWDLIB_arrondissement_reserve mWD_LIB_arrondissement_reserve;

  public GWDLIB_code_aleatoire mWD_LIB_code_aleatoire;

  public GWDLIB_date mWD_LIB_date;

  public GWDLIB_heure mWD_LIB_heure;

  public GWDLIB_numero_reserve mWD_LIB_numero_reserve;

  public GWDLIB_personne_en_attente mWD_LIB_personne_en_attente;

  public GWDLIB_service_demande mWD_LIB_service_demande;

  /**
   * Builds nothing itself. The controls come from creerChamps and their settings from
   * initialiserObjet.
   */
  public GWDFFEN_Ticket()
  {
  }

  /**
   * getProjet and getEnsemble both return the single GWDPibook.instance, so the window belongs to
   * that object in both roles.
   */
  @Override
  public WDProjet getProjet()
  {
    return GWDPibook.instance;
  }

  @Override
  public IWDEnsembleElement getEnsemble()
  {
    return GWDPibook.instance;
  }

  /**
   * The window sets its own properties first, then initializes and registers each control in the
   * same order creerChamps created them, and calls terminerInitialisation only at the end.
   */
  @Override
  public void initialiserObjet()
  {
    super.setQuid(3429616387711272078L);
    super.setChecksum("960842742");
    i_3="FEN_Ticket";
    e_3=1;
    super.setBulle("");
    super.setMenuContextuelSysteme();
    super.setCurseurSouris(0);
    g0="";
    h0_2="";
    super.setCouleur(0);
    super.setCouleurFond(16777215);
    super.setPositionInitiale(0,0);
    // 300x455 is the size against which all control positions and sizes in this class are laid
    // out.
    super.setTailleInitiale(300,455);
    super.setTitre("ticket");
    super.setTailleMin(-1,-1);
    super.setTailleMax(20000,20000);
    super.setVisibleInitial(true);
    Z0=5;
    r_2=true;
    L1=0x20000;
    super.setImageFond("",1,0,1);
    super.setCouleurTexteAutomatique(-201326592);
    super.setCouleurBarreSysteme(0xff000001);
    b2=true;
    // The window's own activerEcoute is empty, so this call enables nothing for the window itself.
    activerEcoute();
    // Each control is initialized and then passed to t1.a under its name. Initialization comes
    // first so that each control is configured before it is handed over, and a null field here
    // would throw.
    mWD_IMG_SansNom1.initialiserObjet();
    t1.a("IMG_SansNom1",mWD_IMG_SansNom1);
    mWD_LIB_numero_reserve.initialiserObjet();
    t1.a("LIB_numero_reservé",mWD_LIB_numero_reserve);
    mWD_LIB_SansNom2.initialiserObjet();
    t1.a("LIB_SansNom2",mWD_LIB_SansNom2);
    mWD_LIB_personne_en_attente.initialiserObjet();
    t1.a("LIB_personne_en_attente",mWD_LIB_personne_en_attente);
    mWD_LIB_SansNom4.initialiserObjet();
    t1.a("LIB_SansNom4",mWD_LIB_SansNom4);
    mWD_LIB_service_demande.initialiserObjet();
    t1.a("LIB_service_demandé",mWD_LIB_service_demande);
    mWD_LIB_SansNom5.initialiserObjet();
    t1.a("LIB_SansNom5",mWD_LIB_SansNom5);
    mWD_LIB_arrondissement_reserve.initialiserObjet();
    t1.a("LIB_arrondissement_reservé",mWD_LIB_arrondissement_reserve);
    mWD_LIB_SansNom8.initialiserObjet();
    t1.a("LIB_SansNom8",mWD_LIB_SansNom8);
    mWD_LIB_SansNom9.initialiserObjet();
    t1.a("LIB_SansNom9",mWD_LIB_SansNom9);
    mWD_LIB_code_aleatoire.initialiserObjet();
    t1.a("LIB_code_aléatoire",mWD_LIB_code_aleatoire);
    mWD_CBA_code.initialiserObjet();
    t1.a("CBA_code",mWD_CBA_code);
    mWD_LIB_SansNom10.initialiserObjet();
    t1.a("LIB_SansNom10",mWD_LIB_SansNom10);
    mWD_LIB_SansNom11.initialiserObjet();
    t1.a("LIB_SansNom11",mWD_LIB_SansNom11);
    mWD_LIB_date.initialiserObjet();
    t1.a("LIB_date",mWD_LIB_date);
    mWD_LIB_heure.initialiserObjet();
    t1.a("LIB_heure",mWD_LIB_heure);
    // The button is handled last, matching its altitude of 17, the highest in the window.
    mWD_BTN_OK.initialiserObjet();
    t1.a("BTN_OK",mWD_BTN_OK);
    // Runs after all seventeen controls have been initialized and registered.
    super.terminerInitialisation();
  }


  public void activerEcoute()
  {
  }

  /**
   * Only allocates. The inner classes are not static, so each control is bound to this window
   * instance, which its initialiserObjet reaches through GWDFFEN_Ticket.this. This must run before
   * initialiserObjet, or the mWD_ fields are still null there.
   */
  @Override
  public void creerChamps()
  {
    mWD_IMG_SansNom1=new GWDIMG_SansNom1();
    mWD_LIB_numero_reserve=new GWDLIB_numero_reserve();
    mWD_LIB_SansNom2=new GWDLIB_SansNom2();
    mWD_LIB_personne_en_attente=new GWDLIB_personne_en_attente();
    mWD_LIB_SansNom4=new GWDLIB_SansNom4();
    mWD_LIB_service_demande=new GWDLIB_service_demande();
    mWD_LIB_SansNom5=new GWDLIB_SansNom5();
    mWD_LIB_arrondissement_reserve=new GWDLIB_arrondissement_reserve();
    mWD_LIB_SansNom8=new GWDLIB_SansNom8();
    mWD_LIB_SansNom9=new GWDLIB_SansNom9();
    mWD_LIB_code_aleatoire=new GWDLIB_code_aleatoire();
    mWD_CBA_code=new GWDCBA_code();
    mWD_LIB_SansNom10=new GWDLIB_SansNom10();
    mWD_LIB_SansNom11=new GWDLIB_SansNom11();
    mWD_LIB_date=new GWDLIB_date();
    mWD_LIB_heure=new GWDLIB_heure();
    mWD_BTN_OK=new GWDBTN_OK();
  }

  /**
   * Takes up to seven window parameters in this order: ticket number, waiting count, service,
   * district, code, date, time. After that it builds three global variables and fills the controls.
   */
  @Override
  public void declarerGlobale(WDObjet[] p)
  {
    // Passes the array on with 7 given twice, matching the seven parameter slots handled below.
    super.declarerGlobale(p,7,7);
    // A null array is treated like an empty one: nb becomes 0 and every slot takes its null
    // branch.
    int nb=p!=null?p.length:0;
    // Each slot copies p[i] only when i < nb. For example, with three values, indices 0 to 2 are
    // copied and gsArrondissement, gsCode, dateprise and heureprise are set to null.
    if (0 < nb)
    {
      vWD_gsNum_ticket=p[0];
    }
    else
    {
      vWD_gsNum_ticket=null;
    }
    // Each slot is registered under its name right after it is set, before any conversion runs.
    super.ajouterVariableGlobale("gsNum_ticket",vWD_gsNum_ticket);
    if (1 < nb)
    {
      vWD_gsPersonnes_en_attente=p[1];
    }
    else
    {
      vWD_gsPersonnes_en_attente=null;
    }
    super.ajouterVariableGlobale("gsPersonnes_en_attente",vWD_gsPersonnes_en_attente);
    if (2 < nb)
    {
      vWD_gsErvice_demande=p[2];
    }
    else
    {
      vWD_gsErvice_demande=null;
    }
    super.ajouterVariableGlobale("gsErvice_demande",vWD_gsErvice_demande);
    if (3 < nb)
    {
      vWD_gsArrondissement=p[3];
    }
    else
    {
      vWD_gsArrondissement=null;
    }
    super.ajouterVariableGlobale("gsArrondissement",vWD_gsArrondissement);
    if (4 < nb)
    {
      vWD_gsCode=p[4];
    }
    else
    {
      vWD_gsCode=null;
    }
    super.ajouterVariableGlobale("gsCode",vWD_gsCode);
    if (5 < nb)
    {
      vWD_dateprise=p[5];
    }
    else
    {
      vWD_dateprise=null;
    }
    super.ajouterVariableGlobale("dateprise",vWD_dateprise);
    if (6 < nb)
    {
      vWD_heureprise=p[6];
    }
    else
    {
      vWD_heureprise=null;
    }
    super.ajouterVariableGlobale("heureprise",vWD_heureprise);
    // Conversion starts only after all seven slots are registered. Each call gets the slot's
    // position from 1 to 7; the first five slots use code 16, and the date and time slots use 24
    // and 25.
    vWD_gsNum_ticket=WDParametre.traiterParametre(vWD_gsNum_ticket,1,false,16);
    vWD_gsPersonnes_en_attente=WDParametre.traiterParametre(vWD_gsPersonnes_en_attente,2,false,16);
    vWD_gsErvice_demande=WDParametre.traiterParametre(vWD_gsErvice_demande,3,false,16);
    vWD_gsArrondissement=WDParametre.traiterParametre(vWD_gsArrondissement,4,false,16);
    vWD_gsCode=WDParametre.traiterParametre(vWD_gsCode,5,false,16);
    vWD_dateprise=WDParametre.traiterParametre(vWD_dateprise,6,false,24);
    vWD_heureprise=WDParametre.traiterParametre(vWD_heureprise,7,false,25);
    // The three global variables are created fresh on every call, after the parameters. sChaîneExtraite keeps its
    // accent in the registered name, although the field drops it.
    vWD_MonQRCode=new WDInstance(new WDCodeBarres());
    super.ajouterVariableGlobale("MonQRCode",vWD_MonQRCode);
    vWD_sChaineExtraite=new WDChaineU();
    super.ajouterVariableGlobale("sChaîneExtraite",vWD_sChaineExtraite);
    vWD_sNom_arrond=new WDChaineU();
    super.ajouterVariableGlobale("sNom_arrond",vWD_sNom_arrond);
    // Three fixed compact strings are tried in turn against the waiting count. Any match replaces
    // the LIB_SansNom2 caption with its own compact string and empties the count label, so no
    // number appears beside the new caption.
    if(vWD_gsPersonnes_en_attente.opEgal(WDContexte.compact("54D7D0C0EAEDB7A6D88744B9F49B31271B67161B307B618BC9737511F181519AC77CD5721216AF644EDFF88C7D34EF48")))
    {
      mWD_LIB_SansNom2.setValeur(WDContexte.compact("B5D803B022602E2D6BCBCC8EB80B0C29D5517713F0DE074E05D33B402F7E8379EF82484E1D96A2FA263E2E1A8BCBCB11"));
      mWD_LIB_personne_en_attente.setValeur("");
    }
    else
    {
      if(vWD_gsPersonnes_en_attente.opEgal(WDContexte.compact("7D52622426F1EDEB43DAB8B69476DAF6CE2452BF690A0CF5C94BE644438D5E2EF80B42FB569DEF8B27CCA42BF3CFE10E")))
      {
        mWD_LIB_SansNom2.setValeur(WDContexte.compact("3829C0BA49AE65481439A96377AAE8C8E409EB2C93B323A5CEA9C5FF3EB54D9A64F59861E416C08DA6666F8838725ECE"));
        mWD_LIB_personne_en_attente.setValeur("");
      }
      else
      {
        if(vWD_gsPersonnes_en_attente.opEgal(WDContexte.compact("30D330A5D619B7F6A4345BEE6CAA677495FF7F7C6945C9A8E3B70F30B8C1EF4F017548882ED99FFCD47628AADF7379A0")))
        {
          mWD_LIB_SansNom2.setValeur(WDContexte.compact("3FE5833F799493CB11D7B7B7286677A61C4124298920E815B842D0C22998BDA094B3BCC1609A4939C6585D2B3CEC7AA2"));
          mWD_LIB_personne_en_attente.setValeur("");
        }
        else
        {
          // Reached only when none of the three constants matched. The test is negated, so a
          // non-zero count takes the first branch and a count of exactly "0" goes to the else
          // branch.
          if(!vWD_gsPersonnes_en_attente.opEgal("0"))
          {
            // The count goes through ExpressionFunctions.parseReal before it reaches the label; LIB_SansNom2 keeps
            // its initial caption on this path.
            mWD_LIB_personne_en_attente.setValeur(app.bridge.ExpressionFunctions.parseReal(vWD_gsPersonnes_en_attente));
          }
          else
          {
            // A count of "0" gets its own caption and, as in the constant matches, an empty count
            // label.
            mWD_LIB_SansNom2.setValeur(WDContexte.compact("1F7360BC1B5B3F37624B6FE7541609C90EB3F18D64FF6D14B5403D3974B32D4BA45997BD8BF96947AEBFB6E8DCAB4337"));
            mWD_LIB_personne_en_attente.setValeur("");
          }
        }
      }
    }
    // These copies run after the caption choice and take the converted parameter values, so each
    // label shows what traiterParametre returned for its slot.
    mWD_LIB_date.setValeur(vWD_dateprise);
    mWD_LIB_heure.setValeur(vWD_heureprise);
    mWD_LIB_numero_reserve.setValeur(vWD_gsNum_ticket);
    mWD_LIB_service_demande.setValeur(vWD_gsErvice_demande);
    mWD_LIB_arrondissement_reserve.setValeur(vWD_gsArrondissement);
    mWD_LIB_code_aleatoire.setValeur(vWD_gsCode);
    // The barcode object is fully configured before it is handed to CBA_code: content type 1,
    // barcode type 23 as in the control's own setting, and gsCode as content. A code of 1234, for
    // example, appears both as the text of LIB_code_aleatoire and as the encoded content.
    vWD_MonQRCode.setProp(EWDPropriete.PROP_TYPECONTENU,1);
    vWD_MonQRCode.setProp(EWDPropriete.PROP_TYPECODEBARRES,23);
    vWD_MonQRCode.setProp(EWDPropriete.PROP_CONTENU,vWD_gsCode);
    // The control receives the configured MonQRCode instance, not the raw gsCode value.
    mWD_CBA_code.setValeur(vWD_MonQRCode);
  }

  /**
   * This override and those that follow return fixed values: system bar mode 1, action bar mode 0,
   * HF context mode 1, a fixed template name, automatic scrolling on, and every other flag false.
   */
  @Override
  public int getModeBarreSysteme()
  {
    return 1;
  }

  @Override
  public int getModeActionBar()
  {
    return 0;
  }

  @Override
  public boolean isUniteAffichageLogique()
  {
    return false;
  }

  @Override
  public int getModeContexteHF()
  {
    return 1;
  }

  @Override
  public String getNomGabarit()
  {
    return "180 AQUABLUE#WM";
  }

  @Override
  public boolean isAvecAscenseurAuto()
  {
    return true;
  }

  @Override
  public boolean isGabaritSombre()
  {
    return false;
  }

  @Override
  public boolean isMaximisee()
  {
    return false;
  }

  @Override
  public boolean isAvecBarreDeTitre()
  {
    return false;
  }

  @Override
  public boolean isIgnoreModeNuit()
  {
    return false;
  }

  @Override
  public boolean isMasquageAutomatiqueActionBar()
  {
    return false;
  }

  /**
   * Static activity class whose getFenetre always returns the FEN_Ticket field of
   * GWDPibook.instance rather than a window it creates. The activity and the rest of the program
   * therefore share one window object.
   */
  public static class WDActiviteFenetre extends WDActivite
  {
    @Override
    public WDFenetre getFenetre()
    {
      return GWDPibook.instance.mWD_FEN_Ticket;
    }

  }

}
