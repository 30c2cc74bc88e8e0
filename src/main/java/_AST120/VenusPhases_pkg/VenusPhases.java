/*
 * Animates Venus and Earth in a Sun-centred or an Earth-centred layout and turns their positions
 * into point outlines for drawing. step() advances two angles. update() then runs two constraint
 * passes: the first places Sun, Earth and Venus and fills the half-disk and light-band arrays, and
 * the second uses those results to build the telescope outline in pv. reset() must run before
 * update() because it allocates the point arrays with sizes taken from np. setCopernican and
 * setPtolemaic switch layouts by rewriting distances, radii and the plot window, and the
 * _method_for_ helpers feed sizes, visibility and button actions to the view.
 */
package _AST120.VenusPhases_pkg;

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

public class VenusPhases extends AbstractModel {

// -------------------------
// Variables
// -------------------------

  private ExternalAppsHandler _external = new ExternalAppsHandler(this);

  public VenusPhasesSimulation _simulation = null;
  public VenusPhasesView       _view = null;
  public VenusPhases           _model = this;

  /**
   * Get the _simulation. May be overriden to return a more specific Simulation class.
   * @return The _simulation
   */
  public Simulation getSimulation() { return _simulation; }

  /**
   * Get the _view. May be overriden to return a more specific View class.
   * @return The _view
   */
  public View getView() { return _view; }

  /**
   * Resets the solvers/drivers of the model.
   */
  public void _resetSolvers() { _external.resetIC(); }
  /**
   * One evolution step per redraw; the simulation passes this value to setStepsPerDisplay.
   */
  public int _getStepsPerDisplay() { return 1; }
// ----------------------
// Model variables
// ----------------------

public double ang = 0;
public double theta;
public double xV;
public double yV;
public double dist;
public double angESfV;
public double angVfE;
public double angSfV;
public double xE;
public double yE;
public double xS = 10;
public double yS = 0;
public double eang;
/**
 * Points per half outline; must be at least 2 because the angular spacing is PI/(np-1). pl, pd, el
 * and ed hold np points each and pv holds 2*np.
 */
public int np = 30;
/**
 * pl is the sunward half of the Venus outline and pd is the opposite half, both filled by
 * _constraints1.
 */
public double[][] pl;
public double[][] pd;
/**
 * el is the half of Earth facing the Sun and ed is the far half.
 */
public double[][] el;
public double[][] ed;
public double[][] lband;
public double rE = 0.4;
public double rV = 0.4;
public double rS = 0.6;
/**
 * Radius of Venus's circle around (xCVO, yCVO), used both for the Copernican orbit and for the
 * Ptolemaic epicycle.
 */
public double rO = 7.18;
public double dES = 10;
public double xmax = 20.5;
public double xCVO = 10;
public double yCVO = 0;
public double dVE = 10;
public double xmin = -0.5;
public double ymin = -10.5;
public double ymax = 10.5;
/**
 * Outline of Venus for the telescope view, built by _constraints2.
 */
public double[][] pv;
public double scale;
public boolean showScope = true;
public boolean showLB = true;
public boolean showOrbit = true;
public String system = "Copernican";
public boolean galileo = false;
public boolean copernican = true;
public boolean showEO = true;
public boolean showSO = true;
public boolean showDef = true;
public boolean showEpicycle = true;
private boolean _isEnabled_initialization1 = true;
private boolean _isEnabled_evolution1 = true;
private boolean _isEnabled_constraints1 = true;
private boolean _isEnabled_constraints2 = true;

  /**
   * Names must match exactly; an unknown name changes no flag and only prints a warning.
   */
  public void _setPageEnabled(String _page, boolean flag){
    boolean found=false; // new boolean will have false value
    if ("Orbit Inits".equals(_page)) {
      found=true;
      _isEnabled_initialization1 = flag;
    }
    if ("Venus Evol".equals(_page)) {
      found=true;
      _isEnabled_evolution1 = flag;
    }
    if ("Orbit Rels".equals(_page)) {
      found=true;
      _isEnabled_constraints1 = flag;
    }
    if ("Telescope Rels".equals(_page)) {
      found=true;
      _isEnabled_constraints2 = flag;
    }             
    if (!found) System.out.println("_setPageEnabled() warning. Page not found: "+_page); // Perhaps a mistake in the Page name
  }   

  /**
   * Forces the Copernican layout each time initialize() runs this page.
   */
  public void _initialization1() { setCopernican(); }
  /**
   * At 20 frames per second with one step per frame, ang gains 0.4 rad/s, so Venus goes round in
   * about 15.7 s. eang gains 0.246 rad/s and is not wrapped here, which sin and cos accept.
   */
  public void _evolution1() { 
  ang += 0.02;
     if(ang>2*Math.PI) ang -= 2*Math.PI;
     eang += 0.0123; 

  }
  /**
   * Copernican: the Sun is fixed at (dES,0), Earth circles it at angle eang, and Venus's circle is
   * centred on the Sun. Ptolemaic: Earth is at the origin, the Sun circles it, and Venus's circle
   * centre moves on a radius-dVE circle at the same angle. Example, Copernican with ang=eang=0:
   * Sun (10,0), Earth (0,0), Venus (17.18,0).
   */
  public void _constraints1() { 
  if (copernican){
    xS=dES; yS=0;
    xE=xS-dES*Math.cos(eang); yE=yS-dES*Math.sin(eang);
    xCVO=xS; yCVO=yS;
    }
  else {xS=dES*Math.cos(eang); yS=dES*Math.sin(eang);
    xE=0; yE=0; 
    xCVO=dVE*Math.cos(eang); yCVO=dVE*Math.sin(eang);
    }
    
  xV=xCVO+rO*Math.cos(ang); yV=yCVO+rO*Math.sin(ang); 
  // atan2 gets (dx, dy), so these angles are measured from +y toward +x; the lband formulas use
  // sin for x and cos for y to match. In the example angVfE=PI/2 and angSfV=-PI/2.
  angVfE=Math.atan2(xV-xE,yV-yE);
  angSfV=Math.atan2(xS-xV,yS-yV);
  for(int i=0; i<np; i++){
    // -angSfV turns the angle into a standard one, so the np points span -angSfV to PI-angSfV, the
    // half facing the Sun. pd is the same arc turned by PI. In the example theta runs from PI/2 to
    // 3PI/2, the left half toward the Sun at x=10.
    theta=-(angSfV)+(i*Math.PI/(np-1));
    pl[i][0]=xV+rV*Math.cos(theta);
    pl[i][1]=yV+rV*Math.sin(theta);
    pd[i][0]=xV+rV*Math.cos(theta+Math.PI);
    pd[i][1]=yV+rV*Math.sin(theta+Math.PI);
  }
  for(int i=0; i<np; i++){
    // In both layouts the Sun lies in direction eang from Earth, so this arc (eang+PI/2 to
    // eang+3PI/2) is the far half ed, and el, turned by PI, is the sunward half.
    theta=eang+(i*Math.PI/(np-1))+Math.PI/2;
    ed[i][0]=xE+rE*Math.cos(theta);
    ed[i][1]=yE+rE*Math.sin(theta);
    el[i][0]=xE+rE*Math.cos(theta+Math.PI);
    el[i][1]=yE+rE*Math.sin(theta+Math.PI);    
  }
    // Each corner sits rE or rV from its centre, perpendicular to the Earth-Venus line. The order
    // Earth+, Earth-, Venus-, Venus+ goes round the quadrilateral without crossing.
    lband[0][0]=xE+rE*Math.sin(angVfE+Math.PI/2);
	lband[0][1]=yE+rE*Math.cos(angVfE+Math.PI/2);
	lband[1][0]=xE+rE*Math.sin(angVfE-Math.PI/2);
	lband[1][1]=yE+rE*Math.cos(angVfE-Math.PI/2);
	lband[2][0]=xV+rV*Math.sin(angVfE-Math.PI/2);
	lband[2][1]=yV+rV*Math.cos(angVfE-Math.PI/2);
	lband[3][0]=xV+rV*Math.sin(angVfE+Math.PI/2);
	lband[3][1]=yV+rV*Math.cos(angVfE+Math.PI/2);

  
}	
  /**
   * Reads xV, yV, xE, yE, angVfE and angSfV from _constraints1, so it must run after it, as
   * update() does.
   */
  public void _constraints2() {     
    dist=Math.sqrt((xV-xE)*(xV-xE)+(yV-yE)*(yV-yE));
	// The telescope disk shrinks with distance: 3/17.18 is about 0.175 in the example.
	scale=3.0/dist;
	// Both angles lie in (-PI, PI], so this sum lies in (-PI, 3PI), and one subtraction of 2PI
	// brings it into (-PI, PI]. In the example 2PI becomes 0.
	angESfV=Math.PI+angVfE-angSfV;
	if(angESfV>Math.PI) angESfV-=2*Math.PI;
	// One half of pv is a full semicircle and the other is a half-ellipse of x width
	// scale*|cos(angESfV)|; the sign of angESfV picks which side is full. At angESfV=0 the second
	// half mirrors the first to the left, giving a full disk. When cos(angESfV) is negative the
	// ellipse moves onto the full side and the shape thins to a crescent.
	if(angESfV>=0){
	for(int i=0; i<this.np; i++ ){
	theta=i*Math.PI/(this.np-1)-Math.PI/2;
 	pv[i][0]=scale*Math.cos(theta);
    pv[i][1]=scale*Math.sin(theta);
	}
	// theta runs from PI/2 down to -PI/2, so the 2*np points continue round the outline in order.
	for(int i=this.np; i<2*this.np; i++ ){
	theta=Math.PI/2-((i-this.np)*Math.PI/(this.np-1));
	pv[i][0]=-scale*Math.cos(angESfV)*Math.cos(theta);
	pv[i][1]=scale*Math.sin(theta);
	}
	}
	else{
	// Mirror case: the ellipse comes first and the second loop draws the full semicircle on the
	// left, theta going from 3PI/2 down to PI/2.
	for(int i=0; i<this.np; i++ ){
	theta=i*Math.PI/(this.np-1)+Math.PI/2;
 	pv[i][0]=-scale*Math.cos(angESfV)*Math.cos(theta);
    	pv[i][1]=scale*Math.sin(theta);	
	}
	for(int i=this.np; i<2*this.np; i++ ){
	theta=3*Math.PI/2-((i-this.np)*Math.PI/(this.np-1));
 	pv[i][0]=scale*Math.cos(theta);
    	pv[i][1]=scale*Math.sin(theta);
	}
	
	}
	
}
  /**
   * The window from x -0.5 to 20.5 holds the Sun at x=10 and Earth's circle of radius 10.
   */
  public void setCopernican() {
  copernican=true;
  dES = 10;
  rE = 0.4;
  rV = 0.4;
  rS = 0.6;
  xmin = -0.5;
  xmax = 20.5;
  ymin = -10.5;
  ymax = 10.5;
  
}
  /**
   * Doubles the Sun distance and body radii and centres a ±20.5 window on Earth at the origin.
   */
  public void setPtolemaic() { 
  copernican=false;
      dES = 20;
      rE = 0.8;
      rV = 0.8;
      rS = 1.2;
      xmin = -20.5;
      xmax = 20.5;
      ymin = -20.5;
      ymax = 20.5;
  }
  /**
   * Zeroes both angles but keeps the layout and display options; used by the reset button.
   */
  public void angleReset() {
    ang=0;
    eang=0;
  }
  /**
   * reset() does not restore eang, so it is cleared here before _reset().
   */
  public void fullReset() {
	ang=0;
	eang=0;
    _reset();
  }
  /**
   * Sizes are diameters, twice the radius or distance.
   */
  public double _method_for_venusOrbit_sizeX() { return 2*rO; }
  public double _method_for_venusOrbit_sizeY() { return 2*rO; }
  /**
   * Visibility pairs the layout with a user toggle: the Venus and Earth orbits show only in
   * Copernican mode, and the Sun orbit, deferent and epicycle only in Ptolemaic mode.
   */
  public boolean _method_for_venusOrbit_visible() { return ((copernican)&&(showOrbit)); }
  public double _method_for_earthOrbit_sizeX() { return 2*dES; }
  public double _method_for_earthOrbit_sizeY() { return 2*dES; }
  public boolean _method_for_earthOrbit_visible() { return ((copernican)&&(showEO)); }
  public double _method_for_sunOrbit_sizeX() { return 2*dES; }
  public double _method_for_sunOrbit_sizeY() { return 2*dES; }
  public boolean _method_for_sunOrbit_visible() { return ((!copernican)&&(showSO)); }
  public double _method_for_venusDeferent_sizeX() { return 2*dVE; }
  public double _method_for_venusDeferent_sizeY() { return 2*dVE; }
  public boolean _method_for_venusDeferent_visible() { return ((!copernican)&&(showDef)); }
  public double _method_for_venusEpicycle_sizeX() { return 2*rO; }
  public double _method_for_venusEpicycle_sizeY() { return 2*rO; }
  public boolean _method_for_venusEpicycle_visible() { return ((!copernican)&&(showEpicycle)); }
  public double _method_for_sunDisk_sizeX() { return 2*rS; }
  public double _method_for_sunDisk_sizeY() { return 2*rS; }
  public void _method_for_playPauseButton_actionOn() { _play(); }
  public void _method_for_playPauseButton_actionOff() { _pause(); }
  public void _method_for_stepButton_action() { _step(); }
  public void _method_for_resetButton_action() {    angleReset(); }
  public void _method_for_fullReset_action() {    fullReset(); }

  public double _method_for_angleSlider_maximum() { return 2*Math.PI; }
  public void _method_for_copernicanRadioButton_actionon() { setCopernican(); }
  public void _method_for_ptolemaicRadioButton_actionon() { setPtolemaic(); }
  public boolean _method_for_ptolemaicOptions_enabled() { return !copernican; }
/**
 * Initialize : performed first when model begins and then again if reset
 */
  public void initialize() { 
    // Skipped while the "Orbit Inits" page is disabled, and the layout is then left as it was.
    if (_isEnabled_initialization1) { _initialization1(); };
    _resetSolvers();
  }

  public String _externalInitCommand(String _command)  { return null; }
  public void _externalSetValues(boolean saving, ExternalApp app)  { };
  public void _externalGetValues(boolean saving, ExternalApp app)  { };

  /**
   * Re-enables every page and restores the listed variables. np is set before the arrays are sized
   * from it. eang and the computed positions are not listed and keep their values.
   */
  public void reset() {
  _isEnabled_initialization1 = true;
  _isEnabled_evolution1 = true;
  _isEnabled_constraints1 = true;
  _isEnabled_constraints2 = true;
ang = 0;
xS = 10;
yS = 0;
np = 30;
pl = new double[np][2];
pd = new double[np][2];
el = new double[np][2];
ed = new double[np][2];
lband = new double[4][2];
rE = 0.4;
rV = 0.4;
rS = 0.6;
rO = 7.18;
dES = 10;
xmax = 20.5;
xCVO = 10;
yCVO = 0;
dVE = 10;
xmin = -0.5;
ymin = -10.5;
ymax = 10.5;
// Holds both halves of the telescope outline, hence 2*np.
pv = new double[2*np][2];
showScope = true;
showLB = true;
showOrbit = true;
system = "Copernican";
galileo = false;
copernican = true;
showEO = true;
showSO = true;
showDef = true;
showEpicycle = true;
  }
  public void step() {
    if ((_isEnabled_evolution1)) { _evolution1();};
  }

  /**
   * Order matters: _constraints2 uses what _constraints1 has just computed.
   */
  public void update() {
    if ((_isEnabled_constraints1)) { _constraints1();};
    if ((_isEnabled_constraints2)) { _constraints2();};
  }
public static String _getEjsModel() { return "_AST120/VenusPhases.xml"; } ;
public static String _getModelDirectory() { return "_AST120/"; } ;

  /**
   * The constraint passes index these arrays, so reset() must reallocate them before the next
   * update().
   */
  public void _freeMemory() {
    pl = null;
    pd = null;
    el = null;
    ed = null;
    lband = null;
    pv = null;
    System.gc();
  }

// -----------------------------
// Constructors
// -----------------------------
    /**
    * VenusPhases constructor
    */
  public VenusPhases() {
    this(null, null, null, null, null, false);
  }

    /**
    * VenusPhases constructor
    * @param _arg String[]
    */
  public VenusPhases(String[] _arg) {
    // Used from main; passes the arguments on with _autoplay true.
    this(null, null, null, null, _arg, true);
  }

    /**
    * VenusPhases constructor
    * @param windowName String
    * @param _frame Frame
    * @param _codebase URL
    * @param _applet LauncherApplet
    * @param _arg String[]
    * @param _autoplay boolean
    */
  public VenusPhases(String windowName, Frame _frame, URL _codebase, LauncherApplet _applet, String[] _arg, boolean _autoplay) {
    __theArguments   = _arg;
    __theApplet = _applet;
    NumberFormat __localeInfo= NumberFormat.getInstance();
    if (__localeInfo instanceof DecimalFormat) {
    DecimalFormat __decimalFormat = (DecimalFormat) __localeInfo;
    java.text.DecimalFormatSymbols __decimalSymbols = __decimalFormat.getDecimalFormatSymbols();
      __decimalSymbols.setDecimalSeparator('.');
    }
    // The simulation constructor itself sets this model's _simulation and _view; _view is then
    // read back through getView().
    _simulation = new VenusPhasesSimulation(_model,windowName, _frame, _codebase, _autoplay);
    _view = (VenusPhasesView) _simulation.getView();
    // Arguments are processed only after the view exists.
    _simulation.processArguments(_arg);
}

// ---------------------
// Main
// ---------------------

    /**
     * Main method. Reads the look-and-feel and window decoration options and starts the simulation.
     *
     * @param _arg String[]
     */
    public static void main(String[] _arg) {
    String _lnf = null;  boolean _decorateWindows = true;
    // "-_lookAndFeel" takes the next argument as its value; the decoration flags only take effect
    // when a look-and-feel is given.
    if (_arg!=null) for(int i=0; i<_arg.length; i++) {
      if (_arg[i].equals("-_lookAndFeel")) {i++; _lnf = _arg[i];} else 
      if (_arg[i].equals("-_decorateWindows"))   _decorateWindows = true; else
      if (_arg[i].equals("-_doNotDecorateWindows"))   _decorateWindows = false;
    }
    if (_lnf!=null) OSPRuntime.setLookAndFeel(_decorateWindows,_lnf);
    ResourceLoader.addSearchPath("_AST120/");
    boolean _ousv = false;
    try { 
         if (System.getProperty("osp_ejs")!=null)  {
           Simulation.setPathToLibrary("/Users/ejsuser/Developer/EJS_4.2/bin/config/");
           _ousv = true; 
         }
    }
    catch (Exception _exc) {_ousv = false;}
    // A missing or non-numeric screen property is ignored and the default screen is kept.
    try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch (Exception _exc) {};
    // The library path is set whether or not the osp_ejs property is present.
    if (!_ousv) Simulation.setPathToLibrary("/Users/ejsuser/Developer/EJS_4.2/bin/config/");
    new VenusPhases(_arg);
  }// end of main

// --------------------------
// resources
// --------------------------

  public static Dimension _getEjsAppletDimension() {
    return new Dimension(694,617);
  }
  /**
   * Six adds, two of them repeats, so the returned set holds four paths.
   */
  public static Set<String> _getEjsResources() {
    Set<String> _paths = new HashSet<String>();
    _paths.add("_AST120/VenusPhases/VenusPhases.html");
    _paths.add("_AST120/VenusPhases/GalileoVenus.jpg");
    _paths.add("_AST120/VenusPhases/GalileoVenus.jpg");
    _paths.add("_AST120/VenusPhases/VenusPhases.html");
    _paths.add("_AST120/VenusPhases/VenusPhasesOrbit.jpg");
    _paths.add("_AST120/VenusPhases/VenusPhasesTelescope.jpg");
    return _paths;
  }

// -----------------------------
// Loads the data tool
// -----------------------------

    static {
      // Runs once when the class loads, before any instance exists.
      ToolForData.setTool(new ToolForDataFull());
    }


}// end of class
