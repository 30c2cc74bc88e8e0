/*
 * Models the Moon's phases from two state values: the orbit angle ang and the clock time. reset()
 * restores the defaults and allocates the point arrays. initialize() builds the Earth's two
 * half-circles once, step() advances ang and time, and update() rebuilds every derived shape from
 * them. The Moon's half-circles, the moon-view polygon pv, the four-corner band cone, the observer
 * point and the overlay colour are all recomputed in _constraints1, so a change to ang, time, d,
 * rE or rM shows only after update(). reset() must run before the initialization or constraints
 * pages, because both write into the arrays it creates.
 */
package _AST120.MoonPhases_pkg;

import java.awt.Color;

import org.colos.ejs.library.View;

// ===============================
// EJS Modeling Class
// ===============================

@SuppressWarnings("unused")
public class MoonPhases extends  org.colos.ejs.library.AbstractModel
{

  public MoonPhasesSimulation _simulation = null;
  public MoonPhasesView  _view = null;
  public MoonPhases      _model = this;

  // Simple variables
  public double ang = 0.0, d = 10.0, rE = 0.8, rM = 0.4, time = 0.0, dspot = rE/4.0, theta, x, y, angle, tang, xobs, yobs, h1x,h1y, lhx, lhy;
  /**
   * np is the number of points in each half-circle; reset() sizes every array from it, so a new np
   * takes effect only after reset() reallocates them.
   */
  public int np = 100, transp;
  /**
   * el/ed hold the Earth's right and left half-circles at the origin, and pl/pd the same halves
   * around the Moon's centre; pv is a closed 2*np-point outline inside a unit circle, and cone
   * holds four corner points.
   */
  public double[][] pl, pd, el, ed, cone, pv;

  public boolean ShowMoon = true, observer= true, ShowMO = true, ShowLC = true;

  public Color color;

  public int _getStepsPerDisplay() {
    return 1;
  }

  public static String _getEjsModel() {
    return "_AST120/MoonPhases.xml";
  }

  public static String _getModelDirectory() {
   return "_AST120/";
  }

  public static java.awt.Dimension _getEjsAppletDimension() {
    return new java.awt.Dimension(653,602);
  }

  /**
   * The result is a HashSet, so a path that is added twice appears only once.
   */
  public static java.util.Set<String> _getEjsResources() {
    java.util.Set<String> res = new java.util.HashSet<String>();
      res.add("_AST120/MoonPhases/FullMoon.jpg");
      res.add("_AST120/MoonPhases/MoonPhases.html");

      res.add("_AST120/MoonPhases/FullMoon.jpg");
      res.add("_AST120/MoonPhases/MoonPhases.html");
      res.add("_AST120/MoonPhases/MoonPhases.jpg");
      res.add("_AST120/MoonPhases/MoonView.jpg");

    return res;
  }


  // ---------------------------------
  // Main method
  // ---------------------------------

  public static void main(String[] args) {
    String look = null;
    boolean decorate=true;
    if ((args!=null)) {   // Look for a look & feel argument
      for (int i=0; i<args.length; i++) {
        // This flag uses the following argument as its value; if the flag is the last argument,
        // args[++i] throws ArrayIndexOutOfBoundsException.
        if (args[i].equals("-"+"_lookAndFeel"))      look= args[++i];
        else if (args[i].equals("-"+"_decorateWindows"))       decorate = true;
        else if (args[i].equals("-"+"_doNotDecorateWindows"))  decorate = false;
      }
    }
    if (look!=null) org.opensourcephysics.display.OSPRuntime.setLookAndFeel(decorate,look);
    org.opensourcephysics.tools.ResourceLoader.addSearchPath("_AST120/");
    boolean ejsNotApplet = false;
    try {
      String propName = System.getProperty("osp_ejs");
      if (propName!=null) {
       org.colos.ejs.library.Simulation.setPathToLibrary("/Users/sampleuser/Developer/EJS_4.2/bin/config/");
       ejsNotApplet = true;
      }
    } catch (Exception exc) { ejsNotApplet = false; }
    try {
      // If the screen property is absent, parseInt receives null and throws NumberFormatException;
      // the empty catch keeps the default screen.
      org.colos.ejs.library.control.EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); // May throw exceptions
    } catch (Exception exc_nsp) {}
    if (!ejsNotApplet) { //-- Just to be safe.
      org.colos.ejs.library.Simulation.setPathToLibrary("/Users/sampleuser/Developer/EJS_4.2/bin/config/");
    }
    new MoonPhases(args);
  }

  // ---------------------------------
  // Constructors
  // ---------------------------------

  public MoonPhases() {
    this(null,null,null,null,null,false);
  }

  public MoonPhases(String[] args) {
    this(null,null,null,null,args,true);
  }

  public MoonPhases (String _viewName, java.awt.Frame _parent, java.net.URL _codebase, org.colos.ejs.library.LauncherApplet _applet, String[] _arguments, boolean _autoplayFirst) {
    super();
  __theArguments = _arguments; __theApplet = _applet;

    // this is for numerical symbols ----
    java.text.NumberFormat nf = java.text.NumberFormat.getInstance();
    if (nf instanceof java.text.DecimalFormat) {
      ((java.text.DecimalFormat)nf).getDecimalFormatSymbols().setDecimalSeparator('.');
    }
    //-------------------------------------
    _simulation = new MoonPhasesSimulation(this,_viewName,_parent,_codebase,_autoplayFirst);
     // The simulation's constructor has already stored the view in _view; this line reads it back
     // through the simulation.
     _view = (MoonPhasesView) _simulation.getView();
    // Arguments are applied only after the model, simulation and view all exist.
    _simulation.processArguments(_arguments);
  }

  // ---------------------------------
  // Access to Model and View
  // ---------------------------------

  public View getView() {
    return _view;
  }

  public org.colos.ejs.library.Simulation getSimulation() {
    return _simulation;
  }

  public void _resetSolvers() {
    _external.resetIC();
  }

  // ----------------------------------------
  // Interactions between Java and ExternApp
  // ----------------------------------------

  public String _externalInitCommand(String app) {
    return null;
  }

  public void _externalSetValues(boolean inside, org.colos.ejs.library.external.ExternalApp app) {
  }

  public void _externalGetValues(boolean inside, org.colos.ejs.library.external.ExternalApp app) {
  }

  private org.colos.ejs.library.external.ExternalAppsHandler _external = new org.colos.ejs.library.external.ExternalAppsHandler(MoonPhases.this);

  /**
   * Enable or disable the simulation pages
   * @param pageName String
   * @param enabled boolean
   */
  public void _setPageEnabled(String pageName,boolean enabled) {
    boolean gotIt = false;
    // Each name is checked on its own; a name that matches none of them changes no flag and only
    // prints the warning below.
    if ("Moon Mountain Init".equals(pageName)) {
      gotIt = true; _isEnabled_initialization1 = enabled;
    }
    if ("MoonPhaseEvol".equals(pageName)) {
      gotIt = true; _isEnabled_evolution1 = enabled;
    }
    if ("MoonMountainRelations".equals(pageName)) {
      gotIt = true; _isEnabled_constraints1 = enabled;
    }
    if (gotIt == false) { // error: page not found
      System.out.println("_setPageEnabled() warning. Page not found: " + pageName);
    }
  }

  // ---------------------------------
  // Model initialization
  // ---------------------------------

  public void _initialization1 () {
      
      for (int i=0; i<np; i++) { // lit and dark halves of the Earth
          // theta runs from -π/2 at i=0 to +π/2 at i=np-1 in steps of π/(np-1), which is π/99 for
          // np=100. So el is the half facing +x, and ed, turned by π, is the half facing -x.
          theta = i*Math.PI/(np-1)-Math.PI/2; // position of polar angle theta
          el[i][0] = rE*Math.cos(theta);
		  el[i][1] = rE*Math.sin(theta);

		  ed[i][0] = rE*Math.cos(theta+Math.PI); 
		  ed[i][1] = rE*Math.sin(theta+Math.PI);
      }
			
  }  // end of _initialization1 ----------------------

  // ---------------------------------
  // Model evolution (after solving differential equations)
  // ---------------------------------

  public void _evolution1 () {
    // Each step adds 2π/708, so one full orbit takes 708 steps.
    ang = ang + (2*Math.PI/708.0); 	
	// The strict test keeps ang in (0, 2π] after a step, and subtracting instead of zeroing keeps
	// the leftover fraction.
	if (ang > (2*Math.PI)) { 
		ang = ang - 2*Math.PI;
	}
    time = time + 1; 
    // After the first step time counts 1..24: 24 is kept and 25 becomes 1, so one cycle is 24
    // steps and an orbit spans 708/24 = 29.5 cycles.
    if (time>24) {
        time = time - 24; 
    }
  }  // end of _evolution1 ----------------------

  // ---------------------------------
  // Model constraints (after any change to simple variables)
  // ---------------------------------

  public void _constraints1 () {
      // The Moon's centre lies on a circle of radius d about the origin: ang=0 puts it at (10,0)
      // and ang=π/2 at (0,10).
      x = d*Math.cos(ang); 
      y = d*Math.sin(ang);
      for (int i=0; i<np; i++) { // For the moon 
	      theta = i*Math.PI/(np-1)-Math.PI/2;
		  pl[i][0] = x+rM*Math.cos(theta);
		  pl[i][1] = y+rM*Math.sin(theta);

		  pd[i][0] = x + rM*Math.cos(theta+Math.PI); 
		  pd[i][1] = y + rM*Math.sin(theta+Math.PI);
	  }
	  // The sign of y chooses how pv is built. Either way pv is a closed polygon inside the unit
	  // circle whose terminator x = cos(ang)·cos(theta) is a half-ellipse that narrows to a
	  // straight line when cos(ang)=0. Here the terminator runs from bottom to top, and the left
	  // limb x=-cos(theta) closes it back down. At ang=π/2 the terminator is x=0, so pv is the
	  // left half of the disc.
	  if (y>0) { // Outline of the moon's dark side as seen from Earth
		for (int i=0; i<np; i++) { 
		    theta = i*Math.PI/(np-1)-Math.PI/2;
		    pv[i][0] = Math.cos(ang)*Math.cos(theta);
		    pv[i][1] = Math.sin(theta);

		}
		for (int i=np; i<2*np; i++) {
		    theta = Math.PI/2-(i-np)*Math.PI/(np-1);
		    pv[i][0] = -Math.cos(theta);
		    pv[i][1] = Math.sin(theta);
		}
	  } else {
		for (int i=0; i<np; i++) {
		    // In this branch the right limb runs from (0,1) through (1,0) down to (0,-1), and the
		    // terminator returns to the top. At ang=3π/2 pv is the right half of the disc.
		    theta = i*Math.PI/(np-1)+Math.PI/2;
		    pv[i][0] = -Math.cos(theta);
		    pv[i][1] = Math.sin(theta);

		}
		for (int i=np; i<2*np; i++) {
		    theta = 3*Math.PI/2-(i-np)*Math.PI/(np-1);
		    pv[i][0] = Math.cos(ang)*Math.cos(theta);
		    pv[i][1] = Math.sin(theta);
		}
	  }
	  
	  // All four corners are offset along the direction ang-π/2, which is perpendicular to the
	  // Earth–Moon line. Corners 0 and 3 sit ±rE from the Earth's centre and corners 1 and 2 sit
	  // ±rM from the Moon's centre, so 0→1→2→3 outlines the band joining the two bodies.
	  cone[0][0] = rE*Math.cos(ang-Math.PI/2); 
	  cone[0][1] = rE*Math.sin(ang-Math.PI/2);
      cone[1][0] = x+rM*Math.cos(ang-Math.PI/2);
      cone[1][1] = y+rM*Math.sin(ang-Math.PI/2);
      cone[2][0] = x-rM*Math.cos(ang-Math.PI/2);
      cone[2][1] = y-rM*Math.sin(ang-Math.PI/2);
      cone[3][0] = -rE*Math.cos(ang-Math.PI/2);
      cone[3][1] = -rE*Math.sin(ang-Math.PI/2);
	  // Degrees for display; for example ang=π/2 gives 90.
	  angle = (180*ang/(Math.PI));
      // Time 12 gives tang=0, putting the observer at (rE,0); time 18 gives π/2, or (0,rE); time
      // 24 gives π, or (-rE,0).
      tang = (time-12)*Math.PI/12;
      xobs = rE*Math.cos(tang);
      yobs = rE*Math.sin(tang);
      // h1 is the start of a 24-unit segment centred on (xobs/60, yobs/60) and perpendicular to
      // the observer's radius; lh is the vector from h1 to the segment's far end.
      h1x = xobs/60-12*(Math.cos(tang+Math.PI/2));
      h1y = yobs/60-12*(Math.sin(tang+Math.PI/2));
      lhx = (24*(Math.cos(tang+Math.PI/2)));
      lhy = (24*(Math.sin(tang+Math.PI/2)));
	  // Alpha falls to 210 at ang=0, is 230 at π/2 and rises to 250 at ang=π, so the black overlay
	  // is most opaque at ang=π.
	  transp=230-(int)(20*(Math.cos(ang)));

	  color=new Color(0,0,0,transp);
  }  // end of _constraints1 ----------------------

  // "Getter" for variables and functions in Java

  public double _method_for_orbitCircle_sizeX() {
    // The orbit traced in _constraints1 has radius d, so its width and height are 2d, which is 20
    // for d=10.
    return 2*d;
  } // end of method for orbitCircle.sizeX
  public double _method_for_orbitCircle_sizeY() {
    return 2*d;
  } // end of method for orbitCircle.sizeY
  public double _method_for_angleSlider_maximum() {
    return 2*Math.PI;
  } // end of method for angleSlider.maximum
  public void _method_for_playButton_actionOn() {
      _play(); 
  } // end of method for playButton.actionOn
  public void _method_for_playButton_actionOff() {
      _pause(); 
  } // end of method for playButton.actionOff
  public void _method_for_stepButton_action() {
      _step(); 
  } // end of method for stepButton.action

  // ---------------------------------
  // Auxiliary methods
  // ---------------------------------
  public void reset() {
    _isEnabled_initialization1 = true;
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true;
// Simple Variables
    ang = 0;
    d = 10;
    rE = 0.8;
    rM = 0.4;
    time = 0;
    dspot = rE/4.0;
    np = 100;
    // The arrays are reallocated at np size; pv holds 2*np points because it joins two
    // half-curves.
    pl = new double[np][2];
    pd = new double[np][2];
    el = new double[np][2];
    ed = new double[np][2];
    cone = new double[4][2];
    pv = new double[2*np][2];
    ShowMoon = true;
    observer= true;
    ShowMO = true;
    ShowLC = true;

  }

  public void initialize() { // Do NOT reset simple variables nor drawables in initialize
    // Runs the initialization page if it is enabled, then resets the external solvers.
    if (_isEnabled_initialization1) _initialization1();
    _resetSolvers();

  }

  public void step() {
    if (_isEnabled_evolution1) _evolution1();
  }

  public void update() {
    if (_isEnabled_constraints1) _constraints1();
  }

  /**
   * _setPageEnabled sets these flags and reset() restores them to true; a disabled page is skipped
   * in initialize(), step() or update().
   */
  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_evolution1 = true;
  private boolean _isEnabled_constraints1 = true;

  static {
    // Runs once, when the class loads.
    org.opensourcephysics.tools.ToolForData.setTool(new org.opensourcephysics.tools.ToolForDataFull());
  }
  /**
   * After this call, _initialization1 and _constraints1 would fail on the null arrays until
   * reset() reallocates them.
   */
  public void _freeMemory() { // Try to help GC
     pl = null;
     pd = null;
     el = null;
     ed = null;
     cone = null;
     pv = null;
    System.gc();
  }

} // END of class MoonPhases
