/*
 * Models a planet carried on a small circle whose center rides a larger circle, together with a
 * sun on its own circle, and supplies the resulting positions to an EJS view. The simulation calls
 * reset() to restore every field, initialize() to load the Mars preset, step() to advance time and
 * update() to recompute positions. update runs _constraints1, which writes planet and sun
 * coordinates, before _constraints2, which turns them into angles and distances seen from the
 * origin. All state lives in public fields: the many _method_for_ getters read them to size and
 * place drawn elements, and button actions change them through the preset selectors.
 */
package _AST120.SuperiorPtolemaic_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Set;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class SuperiorPtolemaic extends AbstractModel {

// Variables
  public SuperiorPtolemaicSimulation _simulation = null; //Reference to the simulation
  public SuperiorPtolemaicView      _view = null; //Reference to the view

  public SuperiorPtolemaic         _model = this; //Reference to the model, self-reference for use from view through _simulation

  public int _getStepsPerDisplay() { return 1; }

  static public String _getEjsModel() { return "_AST120/SuperiorPtolemaic.xml"; }

  static public String _getModelDirectory() { return "_AST120/"; }

  static public Dimension _getEjsAppletDimension() { return new Dimension(510,503); }

  static public Set<String> _getEjsResources() {
    Set<String> list = new HashSet<String>();
    list.add("_AST120/SuperiorPtolemaic/SuperiorPtolemaic.html");
    list.add("_AST120/SuperiorPtolemaic/SuperiorPtolemaic.html");
    list.add("_AST120/SuperiorPtolemaic/SuperiorPtolemaic.jpg");
    list.add("_AST120/SuperiorPtolemaic/SuperiorPtolemaicSV.jpg");
    list.add("_AST120/SuperiorPtolemaic/Zodiac.jpg");
    list.add("_AST120/SuperiorPtolemaic/ZodiacPlane.jpg");
    list.add("_AST120/SuperiorPtolemaic/Zodiac.jpg");
    list.add("_AST120/SuperiorPtolemaic/ZodiacPlane.jpg");
    return list;
  } // end of _getEjsResources() method

  static public void main (String[] _args) {
    String lookAndFeel = null;
    boolean decorateWindows = true;
    // Only -_lookAndFeel consumes a second argument, its value, and ++i skips past it; any other
    // argument is ignored here and later reaches processArguments through the constructor.
    if (_args!=null) for (int i=0; i<_args.length; i++) {
      if      (_args[i].equals("-_lookAndFeel"))          lookAndFeel = _args[++i];
      else if (_args[i].equals("-_decorateWindows"))      decorateWindows = true;
      else if (_args[i].equals("-_doNotDecorateWindows")) decorateWindows = false;
    }
    // The look and feel changes only when an option named one, so the decoration flag has effect
    // only together with it.
    if (lookAndFeel!=null) OSPRuntime.setLookAndFeel(decorateWindows,lookAndFeel);
    ResourceLoader.addSearchPath("_AST120/");
    boolean pathSet = false;
    try {
      if (System.getProperty("osp_ejs")!=null) {
        Simulation.setPathToLibrary("/Users/someuser/Developer/EJS_4.2/bin/config/");
        pathSet = true;
      }
    }
    catch (Exception exc) { pathSet = false; }
    // Optional screen index given as a system property; ignored when missing or invalid
    try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); }
    catch (Exception exc) { }
    if (!pathSet) Simulation.setPathToLibrary("/Users/someuser/Developer/EJS_4.2/bin/config/");
    // Building the model starts the program, because the one-argument constructor passes autoplay
    // as true.
    new SuperiorPtolemaic(_args);
  } // end of main() method

  public SuperiorPtolemaic () {
    this( null,null, null, null, null,false);  
  }// end of Constructor

  public SuperiorPtolemaic (final String[] startUpArgs) {
    this( null,null, null, null, startUpArgs,true);  
  }// end of Constructor
  
  //Complete constructor
  public SuperiorPtolemaic (final String _viewName, final Frame _simPanelFrame,
                            final URL codeBase, final LauncherApplet _simPanelApplet,
                            final String[] _simStartUpArgs, final boolean _autoplay) {
    // Arguments and applet go into inherited fields; both are null when the default constructor is
    // used.
    __theArguments = _simStartUpArgs;
    __theApplet    = _simPanelApplet;
    NumberFormat nf = NumberFormat.getInstance(); // number format with the defaults for the country
    if (nf instanceof DecimalFormat) { 
      DecimalFormat df = (DecimalFormat) nf;
      java.text.DecimalFormatSymbols dfs = df.getDecimalFormatSymbols();
      dfs.setDecimalSeparator('.'); 
    }
    // The simulation is built from this model first and the view is taken from it, so _view stays
    // null until the next line; processArguments runs last, once model and view both exist.
    _simulation = new SuperiorPtolemaicSimulation(this,_viewName,_simPanelFrame, codeBase, _autoplay);
    _view = (SuperiorPtolemaicView) _simulation.getView();
    _simulation.processArguments(_simStartUpArgs);
  } // end of (complete) Constructor

  //Provide access to the view of the model
  public View getView() { 
    return _view; 
  } // end of getView() method

  //Provide access to the simulation of the model
  public Simulation getSimulation() { 
    return _simulation; 
  } // end of getSimulation() method


  public void _resetSolvers() {
    
    // initialize() calls this after the initialization page, so the external handler resets after
    // the preset is loaded.
    _external.resetIC();
  } // end of _resetSolvers() method


  //Avoid external calls of the model objects: this creates a valid external reference named _external
  private ExternalAppsHandler _external = new ExternalAppsHandler(this);


  //Avoid init_xxx of the model objects
  public String _externalInitCommand ( String command) {
    return null; 
  } // end of _externalInitCommand method


  //Avoid set_xxx of the model objects
  public void _externalSetValues (boolean reset, ExternalApp external) { } 


  //Avoid get_xxx of the model objects
  public void _externalGetValues (boolean reset, ExternalApp external) { }

  /**
   * These starting values are repeated in reset(), so a reset gives the same state as a new
   * instance.
   */
  public double rE = 3.597;
  public double rD = 5.0;
  public double wD = 1.0;
  public double t = 0.0;
  public double dt = 0.03;
  public double theta = 0.0;
  /**
   * The derived fields use rD, rE and eccP declared above them, so x, for example, starts at
   * 5.0+3.597+1.05=9.647.
   */
  public double dist = rD+rE;
  public double eccP = 1.05;
  public double k = 1.0;
  public double ang = 0.0;
  public double x = rD+rE+eccP;
  public double y = 0.0;
  public double xQ = 2*eccP+rE;
  public double yQ = 0.0;
  public double xD = rD+eccP;
  public double yD = 0.0;
  public double wE = 1.704;
  public double lonP = 0.0;
  public double lonAp = 0.0;
  public double xCPO = 0.0;
  public double wS = 1.0;
  public double rs = 1.0;
  public double xs = rs;
  public double ys = 0.0;
  public double thetaS = 0.0;
  public double eccS = 0.0415;
  public double lonS = 2.714;
  public double xCSO = 0.0;
  public double yCSO = 0.0;
  public boolean sunFront = false;
  public double distS = rs;
  public boolean userDef = false;
  public boolean trace = true;
  public boolean simple = true;
  public boolean link = true;
  public boolean showZodiac = true;
  public boolean showLines = true;
  public boolean showPoints = true;
  public boolean showEquant = true;
  public boolean showDeferent = true;
  public boolean showEpicycle = true;
  public boolean showSkyView = true;
  public boolean showSunOrbit = true;
  public boolean showZodiacSV = true;
  /**
   * scale sizes almost every drawn element and is recomputed on each update.
   */
  public double scale = rD+rE+eccP;


static {
    ToolForData.setTool(new ToolForDataFull());
  }
// Enabling functions
  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_evolution1 = true;
  private boolean _isEnabled_constraints1 = true;
  private boolean _isEnabled_constraints2 = true;
  

  /**
   * Each id is compared exactly with four page names and the matching flag is set; an unknown id
   * only prints a warning and changes nothing. The flags gate the calls made in initialize(),
   * step() and update().
   */
  public void _setPageEnabled( String pageID, boolean enabled ) {
    boolean validPage = false;
    if ("superiorPtolemaicInit".equals(pageID)) { 
      validPage = true;
      _isEnabled_initialization1 = enabled;
    }
    if ("timeEvolution".equals(pageID)) { 
      validPage = true;
      _isEnabled_evolution1 = enabled;
    }
    if ("orbitFR".equals(pageID)) { 
      validPage = true;
      _isEnabled_constraints1 = enabled;
    }
    if ("skyViewFR".equals(pageID)) { 
      validPage = true;
      _isEnabled_constraints2 = enabled;
    }
    if (!validPage) System.out.println("_setPageEnabled() warning. Page not found: "+pageID); 
  } // end of _setPageEnabled() method
  
// Initialize
  public void _initialization1 () { 
    // After initialize(), rD, rE, wD, eccP, lonP and dt hold the Mars values instead of the field
    // defaults.
    selectMars();
  } // end of _initialization1() method

// Evolution
  public void _evolution1 () { 
    // Only t moves here; every position is derived from t in update().
    t+=dt;
  } // end of _evolution1() method

// Constraints
  public void _constraints1 () { 
    // The orbit panel spans ±1.5·scale, so scale takes the larger of the planet's outer reach and
    // the sun's: Mars gives max(5+3.29+0.5, 1+0.0415)=8.79.
    scale = Math.max(rD+rE+eccP,rs+eccS);
    // lonP is updated before the sun and theta use it, so a new lonAp shows in this same update.
    // E.g. lonAp=90 gives lonP=π.
    if (userDef) {
      lonP = Math.PI*lonAp/180+Math.PI/2;
    }
    // While linked, the epicycle turns at the sun's rate, and whatever wE was entered is
    // overwritten on every update.
    if (link) {
      wE = wS;
    }
    // ang is wD*t reduced to [0, 2π). With wD=0.532 and t=5, wD*t=2.66 rad, which lies between π/2
    // and 3π/2, so k=-1. k thus follows the sign of cos(wD*t), which the square-root formula below
    // needs.
    ang = (wD*t/(2.0*Math.PI)-Math.floor(wD*t/(2.0*Math.PI)))*2.0*Math.PI;
    if (ang >= Math.PI/2.0 && ang <= Math.PI*3.0/2.0) {
      k = -1.0;
    } else {
      k = 1.0;
    }
    if (simple) {
      // Simple mode puts the sun and deferent centers at the origin and moves the deferent point
      // uniformly on a circle of radius rD.
      xCSO = 0.0;
      yCSO = 0.0;
      xCPO = 0.0;
      xD = rD*Math.cos(wD*t);
      yD = rD*Math.sin(wD*t);    
    } else {
      // The sun's orbit center moves eccS in direction lonS, and the deferent circle is centered
      // at (eccP, 0).
      xCSO = eccS*Math.cos(lonS);
      yCSO = eccS*Math.sin(lonS);
      xCPO = eccP;
      // (xD, yD) is where the ray from (2·eccP, 0) at angle wD*t meets the circle of radius rD
      // around (eccP, 0). Solving that intersection gives this square root, and k picks the root
      // lying in the ray's direction. yD equals tan(wD*t)·(xD−2·eccP), so the point stays on that
      // ray. At wD*t=0 the result is xD=eccP+rD, yD=0.
      xD = eccP*(1+ Math.sin(wD*t)*Math.sin(wD*t)+ k * Math.sqrt(Math.pow(Math.sin(wD*t),4)-Math.sin(wD*t)*Math.sin(wD*t)+
            Math.pow(rD/eccP,2)*Math.cos(wD*t)*Math.cos(wD*t)));
      yD = eccP*Math.tan(wD*t)*(-1+Math.sin(wD*t)*Math.sin(wD*t)+k*Math.sqrt(Math.pow(Math.sin(wD*t),4)-
            Math.sin(wD*t)*Math.sin(wD*t)+Math.pow(rD/eccP,2)*Math.cos(wD*t)*Math.cos(wD*t)));
      // xQ, yQ lie on the circle of radius rD around (2·eccP, 0). Simple mode leaves them at their
      // last values, and the equant line is hidden there.
      xQ = 2*eccP+rD*Math.cos(wD*t);
      yQ = rD*Math.sin(wD*t);
    }
    // The planet sits rE from the deferent point at angle wE*t+π, so at t=0 it lies at xD−rE.
    x = xD+rE*Math.cos(wE*t+Math.PI);
    y = yD+rE*Math.sin(wE*t+Math.PI);
    // lonP enters the sun's angle, so changing lonP rotates the sun around its orbit center.
    xs = xCSO+rs*Math.cos(wS*t+lonP+Math.PI);
    ys = yCSO+rs*Math.sin(wS*t+lonP+Math.PI);
  } // end of _constraints1() method

// Constraints
  public void _constraints2 () { 
    // theta is the negative of the planet's direction angle plus lonP, and a sum above π is
    // wrapped by 2π. For atan2=2 and lonP=3.587 the sum is 5.587, so theta=6.283−5.587=0.696.
    if (Math.atan2(y,x)+lonP > Math.PI) {
      theta = 2.0*Math.PI-Math.atan2(y,x)-lonP;
    } else {
      theta = -Math.atan2(y,x)-lonP;
    }
    // No lonP term is added, because lonP is already part of xs and ys.
    thetaS = -Math.atan2(ys,xs);
    dist = Math.sqrt(x*x+y*y);
    distS = Math.sqrt(xs*xs+ys*ys);
    // Equal distances count as the sun being in front.
    if (distS > dist) {
      sunFront = false;
    } else {
      sunFront = true;
    }
  } // end of _constraints2() method

  /**
   * Each selector sets a preset and clears the planet trail, which needs _view to be set. Slower
   * deferent rates come with larger steps: Mars 0.05, Jupiter 0.1, Saturn 0.15.
   */
  public void selectMars() {
    userDef = false; 
    rD = 5.0;
    rE = 3.29;
    link = true;
    wD = 0.532;
    eccP = 0.5;
    lonP = 3.587;
    dt = 0.05;
    _view.trailPlanet.clear();
  }

  public void selectJupiter() {
    userDef = false; 
    rD = 5;
    rE = 0.96;
    link = true;
    wD  = 0.0846;
    eccP = 0.48;
    lonP = 4.381;
    dt = 0.1;
    _view.trailPlanet.clear();
  }

  public void selectSaturn() {
    userDef = false; 
    rD = 5;
    rE = 0.54;
    link = true;
    wD  = 0.0337;
    eccP = 0.245;
    lonP = 5.637;
    dt = 0.15;
    _view.trailPlanet.clear();
  }

  /**
   * The numbers match Mars, but userDef is true, so each update recomputes lonP from lonAp and the
   * lonP set here lasts only until then.
   */
  public void selectUD() {
    userDef = true; 
    rD = 5.;
    rE = 3.29;
    link = true;
    wD = 0.532;
    eccP = 0.5;
    lonP = 3.587;
    dt = 0.05;
    _view.trailPlanet.clear();
  }
  
  /**
   * A zero eccentricity switches back to simple mode and restores eccP to 0.5. This keeps zero out
   * of the non-simple formula, which divides rD by eccP.
   */
  public void makeSimple() {
     if (eccP == 0.0) {
        simple = true;
        eccP = 0.5;
     }
  }
  
// Custom methods defined as Actions
  public void _method_for_marsButton_actionon() { 
    selectMars();
  } // end of _method_for_marsButton_actionon() method

  public void _method_for_jupiterButton_actionon() { 
    selectJupiter();
  } // end of _method_for_jupiterButton_actionon() method

  public void _method_for_saturnButton_action() { 
    selectSaturn();
  } // end of _method_for_saturnButton_action() method

  public void _method_for_userDefButton_action() { 
    selectUD();
  } // end of _method_for_userDefButton_action() method

  public void _method_for_playPauseButton_actionOn() { 
    _play();
  } // end of _method_for_playPauseButton_actionOn() method

  public void _method_for_playPauseButton_actionOff() { 
    _pause();
  } // end of _method_for_playPauseButton_actionOff() method

  public void _method_for_stepButton_action() { 
    _step();
  } // end of _method_for_stepButton_action() method

  public void _method_for_resetButton2_action() { 
    _reset();
  } // end of _method_for_resetButton2_action() method

  public void _method_for_clearTraceButton_action() { 
    _view.resetTraces();
  } // end of _method_for_clearTraceButton_action() method

  public void _method_for_simpleOrbitCheckbox_action() { 
    // Switching modes moves the deferent center between the origin and (eccP, 0), so the traces
    // are cleared.
    _view.resetTraces();
  } // end of _method_for_simpleOrbitCheckbox_action() method


// Custom methods for Drawing
  public double _method_for_orbitDrawingPanel_minimumX() {    
    // The panel spans three times scale around the origin, for example ±13.185 when scale is 8.79.
    return -1.5*scale;
  }

  public double _method_for_orbitDrawingPanel_maximumX() {    
    return 1.5*scale;
  }

  public double _method_for_orbitDrawingPanel_minimumY() {    
    return -1.5*scale;
  }

  public double _method_for_orbitDrawingPanel_maximumY() {    
    return 1.5*scale;
  }

  public double _method_for_zodiacPlane_sizeX() {     
    return 3*scale;
  }

  public double _method_for_zodiacPlane_sizeY() {    
    return 3*scale;
  }

  public double _method_for_orbitSun_sizeX() {
    return 2*rs;
  }

  public double _method_for_orbitSun_sizeY() {
    return 2*rs;
  }

  /**
   * The sun line's extent is the sun's offset from its orbit center.
   */
  public double _method_for_lineSun_sizeX() {
    return xs-xCSO;
  }

  public double _method_for_lineSun_sizeY() {    
    return ys-yCSO;
  }

  public double _method_for_diskSun_sizeX() {    
    return 0.07*scale;
  }

  public double _method_for_diskSun_sizeY() {    
    return 0.07*scale;
  }

  public double _method_for_sunPoint_sizeX() {    
    return 0.02*scale;
  }

  public double _method_for_sunPoint_sizeY() {    
    return 0.02*scale;
  }

  /**
   * 2·xCPO is 0 in simple mode and 2·eccP otherwise, the center of the circle that xQ, yQ follow.
   */
  public double _method_for_circleEquant_x() {
    return 2*xCPO;
  }
  
  public double _method_for_circleEquant_sizeX() {
    return 2*rD;
  }

  public double _method_for_circleEquant_sizeY() {
    return 2*rD;
  }
  
  /**
   * The equant circle, equant line and the equant and eccentric points appear only outside simple
   * mode, each also gated by its own show flag.
   */
  public boolean _method_for_circleEquant_visible() {
    return (!simple)&&showEquant;
  }

  public double _method_for_circleDeferent_sizeX() {
    return 2*rD;
  }

  public double _method_for_circleDeferent_sizeY() {
    return 2*rD;
  }

  public double _method_for_circleEpicycle_sizeX() {
    return 2*rE;
  }

  public double _method_for_circleEpicycle_sizeY() {
    return 2*rE;
  }

  public double _method_for_lineDeferent_sizeX() {    
    return xD-xCPO;
  }

  public double _method_for_lineEquant_x() {    
    return 2*eccP;
  }

  public double _method_for_lineEquant_sizeX() {    
    return xQ-2*eccP;
  }

  public boolean _method_for_lineEquant_visible() {    
    return (!simple) && showLines;
  }

  /**
   * The epicycle line's extent runs from the deferent point to the planet.
   */
  public double _method_for_lineEpicycle_sizeX() {    
    return x-xD;
  }

  public double _method_for_lineEpicycle_sizeY() {    
    return y-yD;
  }

  public double _method_for_equantPoint_x() {    
    return 2*xCPO;
  }

  public double _method_for_equantPoint_sizeX() {    
    return 0.02*scale;
  }

  public double _method_for_equantPoint_sizeY() {    
    return 0.02*scale;
  }

  public boolean _method_for_equantPoint_visible() {    
    return (!simple) && showPoints;
  }

  public double _method_for_eccentricPoint_sizeX() {    
    return 0.02*scale;
  }

  public double _method_for_eccentricPoint_sizeY() {    
    return 0.02*scale;
  }

  public boolean _method_for_eccentricPoint_visible() {    
    return (!simple) && showPoints;
  }

  public double _method_for_deferentPoint_sizeX() {    
    return 0.02*scale;
  }

  public double _method_for_deferentPoint_sizeY() {    
    return 0.02*scale;
  }

  public double _method_for_diskPlanet_sizeX() {    
    return 0.05*scale;
  }

  public double _method_for_diskPlanet_sizeY() {    
    return 0.05*scale;
  }

  public double _method_for_diskEarth_sizeX() {    
    return 0.05*scale;
  }

  public double _method_for_diskEarth_sizeY() {    
    return 0.05*scale;
  }

  public double _method_for_skyViewDrawingPanel_minimumX() {    
    return -Math.PI;
  }

  public double _method_for_skyViewDrawingPanel_maximumX() {    
    return Math.PI;
  }

  public double _method_for_zodiacBackground_sizeX() {    
    return 2*Math.PI;
  }

  /**
   * The sky-view marker shrinks as the planet's distance grows: it is 0.01 when dist equals
   * rD+rE+eccP, and a zero dist makes it infinite.
   */
  public double _method_for_planetSV_sizex() {    
    return 0.01*(rD+rE+eccP)/dist;
  }

  public double _method_for_planetSV_sizey() {    
    return 0.01*(rD+rE+eccP)/dist;
  }

// Custom methods for Elements
  public void _method_for_defSizeValue_action() { 
    _view.trailPlanet.clear();
  } // end of _method_for_defSizeValue_action() method

  public void _method_for_defSpeedValue_action() { 
    _view.trailPlanet.clear();
  } // end of _method_for_defSpeedValue_action() method

  public void _method_for_epiSizeValue_action() { 
    _view.trailPlanet.clear();
  } // end of _method_for_epiSizeValue_action() method

  /**
   * The panel shows only when unlinked, since update overwrites wE while linked.
   */
  public boolean _method_for_epiSpeedPanel_visible() {     
    return !link;
  }

  public void _method_for_epiSpeedValue_action() { 
    _view.trailPlanet.clear();
  } // end of _method_for_epiSpeedValue_action() method

  public boolean _method_for_eccPanel_visible() {     
    return !simple;
  }

  public void _method_for_eccValue_action() { 
    _view.trailPlanet.clear();
    // The trail is cleared first, then a zero eccentricity entry switches back to simple mode.
    makeSimple();
  } // end of _method_for_eccValue_action() method

  public boolean _method_for_lonApPanel_visible() {     
    return !simple;
  }

  public void _method_for_linkCheckBox_action() { 
    _view.trailPlanet.clear();
  } // end of _method_for_linkCheckBox_action() method



// Reset function
  public void reset () {  
    // All four pages are re-enabled, then the defaults are restored in declaration order. rD, rE
    // and eccP must be set before dist, x, xQ, xD and scale, which are derived from them.
    _isEnabled_initialization1 = true;
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true;
    _isEnabled_constraints2 = true;
    rE = 3.597;
    rD = 5.0;
    wD = 1.0;
    t = 0.0;
    dt = 0.03;
    theta = 0.0;
    dist = rD+rE;
    eccP = 1.05;
    k = 1.0;
    ang = 0.0;
    x = rD+rE+eccP;
    y = 0.0;
    xQ = 2*eccP+rE;
    yQ = 0.0;
    xD = rD+eccP;
    yD = 0.0;
    wE = 1.704;
    lonP = 0.0;
    lonAp = 0.0;
    xCPO = 0.0;
    wS = 1.0;
    rs = 1.0;
    xs = rs;
    ys = 0.0;
    thetaS = 0.0;
    eccS = 0.0415;
    lonS = 2.714;
    xCSO = 0.0;
    yCSO = 0.0;
    sunFront = false;
    distS = rs;
    userDef = false;
    trace = true;
    simple = true;
    link = true;
    showZodiac = true;
    showLines = true;
    showPoints = true;
    showEquant = true;
    showDeferent = true;
    showEpicycle = true;
    showSkyView = true;
    showSunOrbit = true;
    showZodiacSV = true;
    scale = rD+rE+eccP;
    
  } // end of reset() method

// Initialize function
  public void initialize () {
    if (_isEnabled_initialization1) _initialization1();
   // The initialization page is skipped when disabled, but _resetSolvers always runs.
   _resetSolvers();  } // end of initialize() method

// Step function
  public void step () {
    if (_isEnabled_evolution1) _evolution1();
  } // end of step() method

// Update function
  public void update () {
    // Order matters because _constraints2 reads x, y, xs and ys written by _constraints1; if only
    // the second page is enabled, it works from stale coordinates.
    if (_isEnabled_constraints1) _constraints1();
    if (_isEnabled_constraints2) _constraints2();
  } // end of update() method

// Free memory (when closing the window)
  public void _freeMemory() { 
    System.gc();
  } // end of _freeMemory() method

} // end of SuperiorPtolemaic class
