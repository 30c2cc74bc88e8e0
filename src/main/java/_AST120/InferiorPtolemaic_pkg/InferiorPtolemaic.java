package _AST120.InferiorPtolemaic_pkg;

import java.awt.Color;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Model of a planet on an epicycle whose center rides a deferent circle, with the apparent Sun on
 * its own circle around Earth at the origin. Only t is integrated; every position is rebuilt from
 * t on each update, so changing a parameter moves the figure at once without a restart.
 */
public class InferiorPtolemaic extends org.colos.ejs.library.AbstractModel {
  
  /**
   * An instance to the top level simulation
   */
  public InferiorPtolemaicSimulation _simulation = null;
  
  /**
   * An instance to the default view of the model
   */
  public InferiorPtolemaicView _view = null;
  
  /**
   * An instance to this model, used internally
   */
  public InferiorPtolemaic _model = this;
  
  /**
   * Number of integration steps per display step
   */
   public int _getStepsPerDisplay() { return 1; }
   
  /**
   * Gets the name of the default model description
   */
  public static String _getEjsModel() { return "_AST120/InferiorPtolemaic.xml"; }
                       
  /**
   * Gets the name of the model directory
   */ 
  public static String _getModelDirectory() { return "_AST120/"; }
  
  /**
   * Defines the resources needed by this model
   */
  public static java.util.Set<String> _getEjsResources() {
    // The paths are kept in a HashSet, so an entry listed twice is returned once.
    java.util.Set<String> _resources = new java.util.HashSet<String>();
    _resources.add("_AST120/InferiorPtolemaic/InferiorPtolemaic.html");
    _resources.add("_AST120/InferiorPtolemaic/Zodiac.jpg");
    _resources.add("_AST120/InferiorPtolemaic/InferiorPtolemaic.html");
    _resources.add("_AST120/InferiorPtolemaic/InferiorPtolemaic.jpg");
    _resources.add("_AST120/InferiorPtolemaic/InferiorPtolemaicSV.jpg");
    _resources.add("_AST120/InferiorPtolemaic/Zodiac.jpg");
    _resources.add("_AST120/InferiorPtolemaic/ZodiacPlane.jpg");
    _resources.add("_AST120/InferiorPtolemaic/ZodiacPlane.jpg");
    return _resources;
  }

  /**
   * Recommended applet size for this model (if loaded as an applet)
   */
  public static java.awt.Dimension _getEjsAppletDimension() {
    return new java.awt.Dimension(553,516);
  }
  
  /**
   * Processes the command line arguments, if any, and launches the simulation
   * 
   * <ul>
   *  <li>-_lookAndFeel <LnFName> or <LnFFullClassName> : sets the look and feel</li>
   *  <li>-_decorateWindows : sets the decoration of the trace windows</li>
   *  <li>-_doNotDecorateWindows : does not decorate the trace windows</li>
   * </ul>
   * 
   * @param args the command line arguments
   */
  public static void main(String[] args) {
    String lnfName = null;
    boolean decoratedTraceWindows = true;
    // A null args array is allowed. Of -_decorateWindows and -_doNotDecorateWindows, the one given
    // last wins.
    if (args!=null) for (int i=0;i<args.length;i++) {
      if (args[i].equals("-_lookAndFeel")) {
        i++;
        lnfName = args[i];
      } else if (args[i].equals("-_decorateWindows")) {
        decoratedTraceWindows = true;
      } else if (args[i].equals("-_doNotDecorateWindows")) {
        decoratedTraceWindows = false;
      }
    }
    // The decoration flag only has an effect when a look and feel name was given.
    if (lnfName != null) OSPRuntime.setLookAndFeel(decoratedTraceWindows, lnfName);
    ResourceLoader.addSearchPath("_AST120/");
    int library = 0;
    try { if (System.getProperty("osp_ejs")!=null) {
      Simulation.setPathToLibrary("/Users/demo/Developer/EJS_4.2/bin/config/");
      library = 1;
    }} catch(Exception exc) {library = 0;}
    try {
      // With no "screen" property, parseInt fails, the exception is swallowed and the default
      // screen is kept.
      org.colos.ejs.library.control.EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch (Exception exc) {}
    if (library==0) Simulation.setPathToLibrary("/Users/demo/Developer/EJS_4.2/bin/config/");
    // The args constructor passes _autoplay true, with no view name, frame or applet.
    new InferiorPtolemaic(args);
  }
  
  /**
   * Starts the simulation
   */
  public InferiorPtolemaic() { this(null,null,null,null,null,false); }
  
  /**
   * Starts the simulation
   */
  public InferiorPtolemaic(String[] args) { this(null,null,null,null,args,true); }
  
  /**
   * Starts the simulation
   */
  public InferiorPtolemaic(String _viewName, java.awt.Frame _frame, 
                         java.net.URL _codeBase, LauncherApplet _applet, 
                         String[] args, boolean _autoplay) {
    __theArguments = args;
    __theApplet = _applet;
    java.text.NumberFormat numberFormat = java.text.NumberFormat.getInstance();
    if (numberFormat instanceof java.text.DecimalFormat) {
      java.text.DecimalFormat decimalFormat = (java.text.DecimalFormat) numberFormat;
      java.text.DecimalFormatSymbols decimalSymbols = decimalFormat.getDecimalFormatSymbols();
      decimalSymbols.setDecimalSeparator('.');
    }
    // The simulation must exist before its view can be fetched, and arguments are processed only
    // once both fields are set.
    _simulation = new InferiorPtolemaicSimulation(this,_viewName,_frame,_codeBase,_autoplay);
    _view 	   = (InferiorPtolemaicView)_simulation.getView();
    _simulation.processArguments(args);
  }

  /**
   * Gets the default view of the model
   */
  public org.colos.ejs.library.View getView() { return _view; }
                                                                  
  /**
   * Gets the  top level simulation of the model
   */
  public org.colos.ejs.library.Simulation getSimulation() { return _simulation; }
                                                          
  /**
   * Resets the initial conditions of the external applications
   */
  public void _resetSolvers() {
    _external.resetIC();
  }

  /**
   * Hook for external init commands. No command is handled.
   * @return always null
   */
  public String _externalInitCommand(String command) {
    return null;
  }

  /**
   * Hook to set information in other models. Does nothing.
   * @param intoThis true/false
   * @param _other the other model
   */
  public void _externalSetValues(boolean intoThis, org.colos.ejs.library.external.ExternalApp _other) {
  }

  /** 
   * Hook to get information from other models. Does nothing.
   * @param intoThis true/false
   * @param _other the other model
   */
  public void _externalGetValues(boolean intoThis, org.colos.ejs.library.external.ExternalApp _other) {
  }
  /**
   * Handles communications with other _model applications
   */
  private org.colos.ejs.library.external.ExternalAppsHandler _external = new org.colos.ejs.library.external.ExternalAppsHandler(this);
  
  /**
   * Maps each page of the simulator that can be enabled/disabled 
   * to a boolean variable
   */
  private boolean
    _isEnabled_initialization1=true,
    _isEnabled_evolution1=true,
    _isEnabled_constraints1=true,
    _isEnabled_constraints2=true;
  
  /**
   * Enables or disables a page, identified by its name.
   * @parameter name String, the name of the page
   * @parameter enable boolean, enables or disables the given item
   */
  public void _setPageEnabled(String name, boolean enable) {
    // Every name is tested, so an unknown name changes no flag and only prints a warning.
    boolean found=false;
    if ("inferiorPtolemaicInit".equals(name)) {
      found=true;
      _isEnabled_initialization1 = enable;
    }
    if ("timeEvolution".equals(name)) {
      found=true;
      _isEnabled_evolution1 = enable;
    }
    if ("fixedRelations".equals(name)) {
      found=true;
      _isEnabled_constraints1 = enable;
    }
    if ("skyViewFR".equals(name)) {
      found=true;
      _isEnabled_constraints2 = enable;
    }
    if (!found) System.out.println("_setPageEnabled() warning. Page not found: "+name);
  }
                                                                  
  /**
   * MODEL VARIABLES
   */
  
  public double
     rE = 0.359  /*  radius of the epicycle  */,
     rD = 0.5  /*  orbital radius of Deferent  */,
     wD = 1.0  /*  orbital frequency of Deferent  */,
     t = 0.0   /*  time  */,
     dt = 0.03  /*  time step size  */,
     theta = 0.0  /*  inferior planet's elongation  */,
     dist = rD + rE  /*  inferior planet's distance from Earth  */,
     eccP = 0.0105  /*  eccentricity of inferior planet's orbit  */,
     k = 1.0  /*  sign variable  */,
     ang = 0.0  /*  angle used to change sign of k  */,
     x = rD + rE + eccP  /*  inferior planet's x-coordinate  */,
     y = 0.0  /*  inferior planet's y-coordinate  */,
     xQ = 2.0 * eccP + rE  /*  x-coordinate of inferior planet's equant point  */,
     yQ = 0.0  /*  y-coordinate of inferior planet's equant point  */,
     xD = rD + eccP  /*  x-coordinate of Deferent's center  */,
     yD = 0.0  /*  y-coordinate of Deferent's center  */,
     wE = 1.704  /*  angular frequency of the epicycle  */,
     lonP = 2.531  /*  inferior planet's longitude of perigee  */,
     lonAp = 0.0  /*  inferior planet's longitude of apogee  */,
     xCPO = 0.0  /*  x-coordinate of inferior planet's orbit center  */,
     wS = 1.0  /*  apparent Sun's orbit frequency  */,
     rs = 1.0  /*  apparent orbital radius of Sun  */,
     xs = rs  /*  apparent Sun's x-coordinate  */,
     ys = 0.0  /*  apparent Sun's y-coordinate  */,
     thetaS = 0.0  /*  Sun's movement in planet's sky-wide view  */,
     eccS = 0.0415  /*  eccentricity of Sun's orbit  */,
     lonS = 2.714  /*  apparent longitude of Sun's perigee  */,
     xCSO = 0.0  /*  Sun's orbit center  */,
     yCSO = 0.0  /*  Sun's orbit center  */,
     distS = 1.0  /*  distance from Earth to the apparent Sun  */,
     scale = rs + eccS;

  /**
   * trace, showZodiac and the other show flags are reset to true by reset().
   */
  public boolean
     sunFront = false  /*  indicates if the Sun passes in front of or behind the planet  */,
     userDef = false  /*  true if user's data selection is in use  */,
     trace = true  /*  controls whether trail left by inferior planet is drawn  */,
     simple = true  /*  true if simple Ptolemaic orbit is in use  */,
     link = true  /*  determines whether user can independently change Deferent's angular speed  */,
     showZodiac = true  /*  panel user clicks check to view/hide zodiac  */,
     showLines = true  /*  panel user clicks check to view/hide lines in drawing panel  */,
     showPoints = true  /*  panel user clicks check to view/hide points in drawing panel  */,
     showEquant = true  /*  panel user clicks check to view/hide equant in drawing panel  */,
     showDeferent = true  /*  panel user clicks check to view/hide deferent in drawing panel  */,
     showEpicycle = true  /*  panel user clicks check to view/hide epicycle in drawing panel  */,
     showSkyView = true  /*  panel user clicks check to view/hide sky view in drawing panel  */,
     showSunOrbit = true  /*  panel user clicks check to view/hide Sun's orbit in drawing panel  */,
     showZodiacSV = true;

  /**
   * Stays null until one of the preset methods runs, which initialize() does through
   * selectVenus().
   */
  public Color planetColor;

  /**
   * While true, the simple-orbit checkbox is disabled, so the tycho presets cannot leave simple
   * mode with eccP at 0.
   */
  public boolean tycho = false;
  
  /**
   * METHODS FOR EJS
   */

  static {
    // Runs once, when the class loads, before any instance or view exists.
    org.opensourcephysics.tools.ToolForData.setTool(new org.opensourcephysics.tools.ToolForDataFull());
  }
  
  /**
   * Initialization page "inferiorPtolemaicInit"
   */
  public void _initialization1 () {
    // This overrides some values from reset(): wE becomes 1.626 rather than 1.704.
    selectVenus() /*  Select venus as default case  */;
  }
  
  /**
   * Evolution page "timeEvolution"
   */
  public void _evolution1 () {
    // Only t carries state between steps. The fixed-relation pages recompute every position from
    // it.
    t = (t+dt) /*  Increase time by time step  */;
  }
  
  /**
   * Fixed relations page "fixedRelations"
   */
  public void _constraints1 () {
    // wD and lonP are set first, so the positions below use the linked speed and the new
    // longitude in this same update.
    if (link) /*  option for linking Deferent's angular speed to Sun's angular speed  */
      wD = /* updates Deferent's frequency with change in Sun's frequency  */wS;
    // Degrees to radians plus a quarter turn, e.g. lonAp=90 gives π/2+π/2=π.
    if (userDef) /*  option that determines whether user can choose longitude of perigee  */
      lonP = /* longitude of perigee in radians instead of degrees  */
         Math.PI*lonAp/180+Math.PI/2;
    // Set scale values for the drawing panel and window (largest orbit)
    scale = /*  picks the maximum value for scale  */
      Math.max(rs+eccS,rD+rE+eccP);
    // Deferent angle reduced to [0, 2*PI)
    ang = (wD*t/(2*Math.PI)-Math.floor(wD*t/(2*Math.PI)))*2*Math.PI;
    // ang is wD*t reduced to [0, 2π). For example, wD=1 and t=7 give 7/(2π)=1.114, whose
    // fractional part 0.114 times 2π is 0.717. k is -1 when cos(wD*t) <= 0. It chooses which
    // square-root branch the equant formulas take, so xD follows the sign of the cosine.
    if (ang>=Math.PI/2 && ang<=3*Math.PI/2) /*  sign variable: - for quadrants II and III  */
      k = -1;
    else k = 1;
    if (simple) /*  if simple orbit option is selected, overrides equant effect'  */ {
      xCSO = /* x-coordinate of Sun's orbital center  */0;
      yCSO = /* y-coordinate of Sun's orbital center  */0;
      xCPO = /* x-coordinate of inferior planet's orbital center (same as Earth's orbital center)  */0;
      // In simple mode the deferent is centered on Earth, and xQ/yQ are not updated. The equant
      // circle, line and point are hidden then.
      xD = /* x-coordinate of Deferent's center  */rD*
         Math.cos(wD*t);
      yD = /* y-coordinate of Deferent's center  */rD*
         Math.sin(wD*t);

    } else /*  inferior planet's orbit with equant: Deferent's center moves on ray from x = 2eccP to x = -infinity  */ {
      // Equant mode divides by eccP, so eccP must be nonzero here. makeSimple() switches to simple
      // mode when eccP is 0.
      xCSO = /* x-coordinate of Sun's orbital center  */eccS*
         Math.cos(lonS);
      yCSO = /* y-coordinate of Sun's orbital center  */eccS*
         Math.sin(lonS);
      xCPO = /* x-coordinate of inferior planet's orbital center  */eccP;
      // The radicand simplifies to cos²(wD*t)·((rD/eccP)² − sin²(wD*t)). It is never negative
      // while rD >= eccP, e.g. rD/eccP = 0.5/0.0105 ≈ 47.6.
      xD = /* x-coordinate of Deferent's center  */eccP*
         (1+
         Math.sin(wD*t)*Math.sin(wD*t)+
         k*Math.sqrt(Math.pow(Math.sin(wD*t),4)
         -Math.sin(wD*t)*Math.sin(wD*t)
         +Math.pow(rD/eccP,2)*Math.cos(wD*t)*Math.cos(wD*t)
         ));
      yD = /* y-coordinate of Deferent's center  */eccP*
         Math.tan(wD*t)*
         (-1+
         Math.sin(wD*t)*Math.sin(wD*t) +
         k*Math.sqrt(Math.pow(Math.sin(wD*t),4)
         -Math.sin(wD*t)*Math.sin(wD*t)
         +Math.pow(rD/eccP,2)*Math.cos(wD*t)*Math.cos(wD*t)
         ));
      // The equant point sits at (2·eccP, 0) plus a deferent-radius vector at angle wD*t. That
      // matches the 2*xCPO offset used when drawing the equant.
      xQ = /*  equant point x-coordinate: always on ray from Deferent's center to apogee  */2*eccP+rD*
         Math.cos(wD*t);
      yQ = /*  equant point y-coordinate: always on ray from Deferent's center to apogee  */rD*
         Math.sin(wD*t);

    }
    // Planet position is the deferent center plus the epicycle radius turned by wE*t. It must come
    // after xD/yD are set in either branch.
    x = /* inferior planet's x-coordinate  */xD+rE*
       Math.cos(wE*t);
    y = /* inferior planet's y-coordinate  */yD+rE*
       Math.sin(wE*t);
    // The Sun's phase is offset by lonP, not lonS. lonS only places the Sun's orbit center.
    xs = /* Sun's x-coordinate  */xCSO+rs*
       Math.cos(wS*t+lonP);
    ys = /* Sun's y-coordinate  */yCSO+rs*
       Math.sin(wS*t+lonP);

  }
  
  /**
   * Fixed relations page "skyViewFR"
   */
  public void _constraints2 () {
    // s = atan2(y,x)+lonP lies in (-π, π+lonP]. theta is −s, moved down by 2π when s > π. Example:
    // atan2=2.0, lonP=2.531 gives s=4.531, so theta=2π−4.531=1.752. That keeps theta inside the
    // sky view's [-π, π] width for the lonP values the presets use.
    if (Math.atan2(y,x)+lonP>Math.PI) /*  inferior planet's elongation angle  */
      theta = 2*Math.PI-
         Math.atan2(y,x)-lonP;
    else theta = -Math.atan2(y,x)-lonP;
    // thetaS is negated like theta but gets no lonP offset and no wrapping, so it lies in [-π, π).
    thetaS = /*  Sun's elongation angle revealed by sky-wide view of inferior planet  */-Math.atan2(ys,xs);
    // Runs after _constraints1 (see update()), so it uses the x,y from this same update.
    dist = /*  inferior planet's distance from Earth  */Math.sqrt(x*x+y*y);

    // The Sun is drawn in front when it is not farther than the planet; equal distances count as
    // in front.
    distS = /*  determines distance from Earth to the apparent Sun  */Math.sqrt(xs*xs+ys*ys);
    // Determine whether or not the Sun should pass in front of the Planet
    if(distS>dist) sunFront = false;
    else sunFront = true;

  }
  
  /**
   * Method for the action with name "selectVenus"
   */
  public void selectVenus () {
    // Every preset clears the planet trail because the old path no longer matches the new
    // parameters. This preset leaves simple as it is.
    userDef = false /*  Select venus constants.  */;
    tycho = false;
    rD = 0.5;
    rE = 0.359;
    link = true;
    wE = 1.626;
    eccP = 0.0105;
    lonP = 2.531;
    dt = 0.03;
    _view.trailPlanet.clear();
    planetColor = new Color(255, 255, 0, 255);
  }
  
  /**
   * Method for the action with name "selectMercury"
   */
  public void selectMercury () {
    userDef = false /*  Select Mercury's constants.  */;
    tycho = false;
    rD = 0.5;
    rE = 0.1875;
    link = true;
    wE = 4.151;
    eccP = 0.025;
    lonP = 4.817;
    dt = 0.02;
    _view.trailPlanet.clear();
    planetColor = new Color(255, 255, 0, 255);
  }
  
  /**
   * Method for the action with name "selectUD"
   */
  public void selectUD () {
    // Same numbers as the Venus preset, but with userDef true. lonP=2.531 is replaced from lonAp
    // on the next update.
    userDef = true /*  Allow user to define planet.  */;
    tycho = false;
    rD = 0.5;
    rE = 0.359;
    link = true;
    wE = 1.626;
    eccP = 0.0105;
    lonP = 2.531;
    dt = 0.03;
    _view.trailPlanet.clear();
    planetColor = new Color(255, 255, 0, 255);
  }
  
  /**
   * Method for the action with name "makeSimple"
   */
  public void makeSimple () {
    // Does nothing when eccP is nonzero. When eccP is 0, it forces simple mode and puts eccP back
    // to 0.0105, so equant mode never divides by zero afterwards.
    if(eccP==0) {
      simple = true /*  Select simple orbit if equant eccentricity is zero (can't be imaginary).  */;
      eccP = 0.0105;
    }
  }
  
  /**
   * Method for the action with name "tychoVenus"
   */
  public void tychoVenus () {
    userDef = false;
    // rD=1 matches the Sun's orbit radius rs. rE=0.718 is the Ptolemaic 0.359 doubled, keeping the
    // rE/rD ratio of 0.718.
    tycho = true /*  Use Venus radii, but center outer orbit on Earth.  */;
    rD = 1;
    rE = 0.718;
    link = true;
    simple = true;
    wE = 1.626;
    // eccP 0 is only safe because simple is forced true, and the disabled checkbox keeps it there.
    eccP = 0;
    lonP = 0;
    dt = 0.03;
    _view.trailPlanet.clear();
    planetColor = new Color(255, 255, 0, 255);
  }
  
  /**
   * Method for the action with name "tychoMercury"
   */
  public void tychoMercury () {
    userDef = false;
    tycho = true /*  Use Mercury radii, but center outer orbit on Earth.  */;
    rD = 1;
    // 0.375 is the Ptolemaic Mercury epicycle 0.1875 scaled by the same factor of 2 as rD.
    rE = 0.375;
    link = true;
    simple = true;
    wE = 4.151;
    eccP = 0;
    lonP = 0;
    dt = 0.02;
    _view.trailPlanet.clear();
    planetColor = new Color(255, 255, 0, 255);
  }
  
  /**
   * Method for the action with name "tychoMars"
   */
  public void tychoMars () {
    userDef = false;
    tycho = true /*  Use Mars radii, but center outer orbit on Earth.  */;
    rD = 1;
    rE = 1.52;
    link = true;
    simple = true;
    wE = 0.532;
    eccP = 0;
    lonP = 0;
    dt = 0.05;
    _view.trailPlanet.clear();
    planetColor = new Color(255, 0, 0, 255);
  }
  
  /**
   * Method for the action with name "tychoJupiter"
   */
  public void tychoJupiter () {
    userDef = false;
    tycho = true /*  Use Jupiter radii, but center outer orbit on Earth.  */;
    rD = 1;
    rE = 5.208;
    link = true;
    simple = true;
    wE = 0.0846;
    eccP = 0;
    lonP = 0;
    dt = 0.1;
    _view.trailPlanet.clear();
    planetColor = new Color(255, 0, 0, 255);
  }
  
  /**
   * Method for the action with name "tychoSaturn"
   */
  public void tychoSaturn () {
    userDef = false;
    tycho = true /*  Use Saturn radii, but center outer orbit on Earth.  */;
    rD = 1;
    rE = 9.259;
    link = true;
    simple = true;
    wE = 0.0337;
    eccP = 0;
    lonP = 0;
    dt = 0.15;
    _view.trailPlanet.clear();
    planetColor = new Color(255, 0, 0, 255);
  }
  
  /**
   * Action of mercuryButton
   */
  public void _method_for_mercuryButton_actionon () {
    selectMercury();
  }
  
  /**
   * Action of venusButton
   */
  public void _method_for_venusButton_actionon () {
    selectVenus();
  }
  
  /**
   * Action of userDefButton
   */
  public void _method_for_userDefButton_action () {
    selectUD();
  }
  
  /**
   * Action of tychoMercuryButton
   */
  public void _method_for_tychoMercuryButton_action () {
    tychoMercury();
  }
  
  /**
   * Action of tychoVenusButton
   */
  public void _method_for_tychoVenusButton_action () {
    tychoVenus();
  }
  
  /**
   * Action of tychoMarsButton
   */
  public void _method_for_tychoMarsButton_action () {
    tychoMars();
  }
  
  /**
   * Action of tychoJupiterButton
   */
  public void _method_for_tychoJupiterButton_action () {
    tychoJupiter();
  }
  
  /**
   * Action of tychoSaturnButton
   */
  public void _method_for_tychoSaturnButton_action () {
    tychoSaturn();
  }
  
  /**
   * Action of playPauseButton when switched on
   */
  public void _method_for_playPauseButton_actionOn () {
    _play();
  }
  
  /**
   * Action of playPauseButton when switched off
   */
  public void _method_for_playPauseButton_actionOff () {
    _pause();
  }
  
  /**
   * Action of stepButton
   */
  public void _method_for_stepButton_action () {
    _step();
  }
  
  /**
   * Action of resetButton2
   */
  public void _method_for_resetButton2_action () {
    _reset();
  }
  
  /**
   * Action of clearTraceButton
   */
  public void _method_for_clearTraceButton_action () {
    _view.resetTraces();
  }
  
  /**
   * Enabled state of simpleOrbitCheckbox
   */
  public boolean _method_for_simpleOrbitCheckbox_enabled () {
    // Disabled in the tycho presets so simple cannot be turned off while eccP is 0.
    return ((tycho==false));
  }
  
  /**
   * Action of simpleOrbitCheckbox
   */
  public void _method_for_simpleOrbitCheckbox_action () {
    _view.resetTraces();
  }
  
  /**
   * Action of simpleOrbitCheckbox when checked
   */
  public void _method_for_simpleOrbitCheckbox_actionon () {
    makeSimple();
  }
  
  /**
   * Method for the drawing parameter with name "minimumX"
   */
  public double _method_for_orbitDrawingPanel_minimumX () {
    // scale = max(rs+eccS, rD+rE+eccP). For Venus that is max(1.0415, 0.8695) = 1.0415, so the
    // panel spans ±1.562. For the Saturn preset it is 10.259, giving ±15.39.
    return (-1.5*scale);
  }
  
  /**
   * Method for the drawing parameter with name "maximumX"
   */
  public double _method_for_orbitDrawingPanel_maximumX () {
    return (1.5*scale);
  }
  
  /**
   * Method for the drawing parameter with name "minimumY"
   */
  public double _method_for_orbitDrawingPanel_minimumY () {
    return (-1.5*scale);
  }
  
  /**
   * Method for the drawing parameter with name "maximumY"
   */
  public double _method_for_orbitDrawingPanel_maximumY () {
    return (1.5*scale);
  }
  
  /**
   * Method for the drawing parameter with name "sizeX"
   */
  public double _method_for_zodiacPlane_sizeX () {
    return (3*scale);
  }
  
  /**
   * Method for the drawing parameter with name "sizeY"
   */
  public double _method_for_zodiacPlane_sizeY () {
    return (3*scale);
  }
  
  /**
   * Method for the drawing parameter with name "sizeX"
   */
  public double _method_for_orbitSun_sizeX () {
    return (2*rs);
  }
  
  /**
   * Method for the drawing parameter with name "sizeY"
   */
  public double _method_for_orbitSun_sizeY () {
    return (2*rs);
  }
  
  /**
   * Method for the drawing parameter with name "sizeX"
   */
  public double _method_for_lineSun_sizeX () {
    return (xs-xCSO);
  }
  
  /**
   * Method for the drawing parameter with name "sizeY"
   */
  public double _method_for_lineSun_sizeY () {
    return (ys-yCSO);
  }
  
  /**
   * Method for the drawing parameter with name "sizeX"
   */
  public double _method_for_diskSun_sizeX () {
    return (0.07*scale);
  }
  
  /**
   * Method for the drawing parameter with name "sizeY"
   */
  public double _method_for_diskSun_sizeY () {
    return (0.07*scale);
  }
  
  /**
   * Method for the drawing parameter with name "sizeX"
   */
  public double _method_for_sunPoint_sizeX () {
    return (0.02*scale);
  }
  
  /**
   * Method for the drawing parameter with name "sizeY"
   */
  public double _method_for_sunPoint_sizeY () {
    return (0.02*scale);
  }
  
  /**
   * Method for the drawing parameter with name "x"
   */
  public double _method_for_circleEquant_x () {
    // 2*xCPO is 0 in simple mode and 2·eccP in equant mode, the same offset the equant formulas
    // use.
    return (2*xCPO);
  }
  
  /**
   * Method for the drawing parameter with name "sizeX"
   */
  public double _method_for_circleEquant_sizeX () {
    return (2*rD);
  }
  
  /**
   * Method for the drawing parameter with name "sizeY"
   */
  public double _method_for_circleEquant_sizeY () {
    return (2*rD);
  }
  
  /**
   * Method for the drawing parameter with name "visible"
   */
  public boolean _method_for_circleEquant_visible () {
    return (((simple==false) && showEquant));
  }
  
  /**
   * Method for the drawing parameter with name "sizeX"
   */
  public double _method_for_circleDeferent_sizeX () {
    return (2*rD);
  }
  
  /**
   * Method for the drawing parameter with name "sizeY"
   */
  public double _method_for_circleDeferent_sizeY () {
    return (2*rD);
  }
  
  /**
   * Method for the drawing parameter with name "sizeX"
   */
  public double _method_for_circleEpicycle_sizeX () {
    return (2*rE);
  }
  
  /**
   * Method for the drawing parameter with name "sizeY"
   */
  public double _method_for_circleEpicycle_sizeY () {
    return (2*rE);
  }
  
  /**
   * Method for the drawing parameter with name "sizeX"
   */
  public double _method_for_lineDeferent_sizeX () {
    return (xD-xCPO);
  }
  
  /**
   * Method for the drawing parameter with name "x"
   */
  public double _method_for_lineEquant_x () {
    return (2*xCPO);
  }
  
  /**
   * Method for the drawing parameter with name "sizeX"
   */
  public double _method_for_lineEquant_sizeX () {
    return ((xQ-2*xCPO));
  }
  
  /**
   * Method for the drawing parameter with name "visible"
   */
  public boolean _method_for_lineEquant_visible () {
    return (((simple==false) && showLines));
  }
  
  /**
   * Method for the drawing parameter with name "sizeX"
   */
  public double _method_for_lineEpicycle_sizeX () {
    return (x-xD);
  }
  
  /**
   * Method for the drawing parameter with name "sizeY"
   */
  public double _method_for_lineEpicycle_sizeY () {
    return (y-yD);
  }
  
  /**
   * Method for the drawing parameter with name "x"
   */
  public double _method_for_equantPoint_x () {
    return (2*xCPO);
  }
  
  /**
   * Method for the drawing parameter with name "sizeX"
   */
  public double _method_for_equantPoint_sizeX () {
    return (0.02*scale);
  }
  
  /**
   * Method for the drawing parameter with name "sizeY"
   */
  public double _method_for_equantPoint_sizeY () {
    return (0.02*scale);
  }
  
  /**
   * Method for the drawing parameter with name "visible"
   */
  public boolean _method_for_equantPoint_visible () {
    return (((simple==false) && showPoints));
  }
  
  /**
   * Method for the drawing parameter with name "sizeX"
   */
  public double _method_for_eccentricPoint_sizeX () {
    return (0.02*scale);
  }
  
  /**
   * Method for the drawing parameter with name "sizeY"
   */
  public double _method_for_eccentricPoint_sizeY () {
    return (0.02*scale);
  }
  
  /**
   * Method for the drawing parameter with name "visible"
   */
  public boolean _method_for_eccentricPoint_visible () {
    return (((simple==false) && showPoints));
  }
  
  /**
   * Method for the drawing parameter with name "sizeX"
   */
  public double _method_for_deferentPoint_sizeX () {
    return (0.02*scale);
  }
  
  /**
   * Method for the drawing parameter with name "sizeY"
   */
  public double _method_for_deferentPoint_sizeY () {
    return (0.02*scale);
  }
  
  /**
   * Method for the drawing parameter with name "sizeX"
   */
  public double _method_for_diskPlanet_sizeX () {
    return (0.05*scale);
  }
  
  /**
   * Method for the drawing parameter with name "sizeY"
   */
  public double _method_for_diskPlanet_sizeY () {
    return (0.05*scale);
  }
  
  /**
   * Method for the drawing parameter with name "sizeX"
   */
  public double _method_for_diskEarth_sizeX () {
    return (0.05*scale);
  }
  
  /**
   * Method for the drawing parameter with name "sizeY"
   */
  public double _method_for_diskEarth_sizeY () {
    return (0.05*scale);
  }
  
  /**
   * Method for the drawing parameter with name "minimumX"
   */
  public double _method_for_skyViewDrawingPanel_minimumX () {
    return (-Math.PI);
  }
  
  /**
   * Method for the drawing parameter with name "maximumX"
   */
  public double _method_for_skyViewDrawingPanel_maximumX () {
    return (Math.PI);
  }
  
  /**
   * Method for the drawing parameter with name "sizeX"
   */
  public double _method_for_zodiacBackground_sizeX () {
    return (2*Math.PI);
  }
  
  /**
   * Method for the drawing parameter with name "sizex"
   */
  public double _method_for_planetSV_sizex () {
    // Scales the sky-view disk as 1/dist. It equals 0.01 when dist reaches rD+rE+eccP and grows as
    // the planet comes closer.
    return (0.01*(rD+rE+eccP)/dist);
  }
  
  /**
   * Method for the drawing parameter with name "sizey"
   */
  public double _method_for_planetSV_sizey () {
    return (0.01*(rD+rE+eccP)/dist);
  }
  
  /**
   * Action of defSizeValue
   */
  public void _method_for_defSizeValue_action () {
    _view.trailPlanet.clear();
  }
  
  /**
   * Visibility of defSpeedPanel
   */
  public boolean _method_for_defSpeedPanel_visible () {
    return ((link==false));
  }
  
  /**
   * Editable state of defSpeedValue
   */
  public boolean _method_for_defSpeedValue_editable () {
    return ((link==false));
  }
  
  /**
   * Action of defSpeedValue
   */
  public void _method_for_defSpeedValue_action () {
    _view.trailPlanet.clear();
  }
  
  /**
   * Action of epiSizeValue
   */
  public void _method_for_epiSizeValue_action () {
    _view.trailPlanet.clear();
  }
  
  /**
   * Action of epiSpeedValue
   */
  public void _method_for_epiSpeedValue_action () {
    _view.trailPlanet.clear();
  }
  
  /**
   * Visibility of eccPanel
   */
  public boolean _method_for_eccPanel_visible () {
    return ((simple==false));
  }
  
  /**
   * Action of eccValue
   */
  public void _method_for_eccValue_action () {
    _view.trailPlanet.clear();
    // Lets an eccentricity of 0 typed by the user fall back to simple mode instead of dividing by
    // zero.
    makeSimple();
  }
  
  /**
   * Visibility of lonApPanel
   */
  public boolean _method_for_lonApPanel_visible () {
    return ((simple==false));
  }
  
  /**
   * Action of linkCheckBox
   */
  public void _method_for_linkCheckBox_action () {
    _view.trailPlanet.clear();
  }
  
  /**
   * Resets the pages and the model variables to their initial values
   */
  public void reset() {
    // Derived values such as dist, x, xQ, xD, xs and scale come after the fields they read.
    // Reordering would build them from stale values.
    _isEnabled_initialization1 = true;
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true;
    _isEnabled_constraints2 = true;
    rE = 0.359;
    rD = 0.5;
    wD = 1;
    t = 0;
    dt = 0.03;
    theta = 0;
    dist = rD+rE;
    eccP = 0.0105;
    k = 1;
    ang = 0;
    x = rD+rE+eccP;
    y = 0;
    xQ = 2*eccP+rE;
    yQ = 0;
    xD = rD+eccP;
    yD = 0;
    wE = 1.704;
    lonP = 2.531;
    lonAp = 0;
    xCPO = 0;
    wS = 1.000000000;
    rs = 1;
    xs = rs;
    ys = 0;
    thetaS = 0;
    eccS = 0.04150;
    lonS = 2.714;
    xCSO = 0;
    yCSO = 0;
    sunFront = false;
    distS = 1;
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
    scale = rs+eccS;
    tycho = false;
  }
  
  /**
   * Runs the enabled initialization page and resets the solvers
   */
  public void initialize() {
    // Page flags are checked each call, so a disabled page is skipped but the external solvers are
    // still reset.
    if(_isEnabled_initialization1)_initialization1();
    _resetSolvers();
  }
                                     
  /**
   * Runs the enabled evolution page
   */
  public void step() {
    if(_isEnabled_evolution1)_evolution1();
  }
                                     
  /**
   * Runs the enabled fixed relations pages
   */
  public void update() {
    // The order matters: _constraints2 reads x, y, xs and ys produced by _constraints1.
    if(_isEnabled_constraints1) _constraints1();
    if(_isEnabled_constraints2) _constraints2();
  }
                                     
  public void _freeMemory() {
    // Only a hint to the JVM; collection is not guaranteed.
    System.gc() /*  garbage collection (useful or not)  */;
  }

}
