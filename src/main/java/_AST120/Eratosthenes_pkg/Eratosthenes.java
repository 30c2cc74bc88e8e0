/*
 * Runs a two-dimensional model of Eratosthenes' measurement: from the distance d between two
 * gnomons and the Earth's circumference it derives the central angle, the top gnomon's position,
 * its tip and its shadow end. main reads the command-line options, sets the library path and
 * builds the model, whose constructor creates the simulation, which in turn creates the view and
 * resets the model. Each update runs _constraints1 only while the "eratosthenesFR" page is
 * enabled, and the _method_for_ accessors turn the computed coordinates into element sizes for the
 * view.
 */
package _AST120.Eratosthenes_pkg;

public class Eratosthenes extends org.colos.ejs.library.AbstractModel {

	public EratosthenesSimulation _simulation = null;
	public EratosthenesView _view = null;
	public Eratosthenes _model = this;

	public int _getStepsPerDisplay() { return 1; }

	public static String _getEjsModel() { return "_AST120/Eratosthenes.xml"; }
	public static String _getModelDirectory() { return "_AST120/"; }
	public static java.awt.Dimension _getEjsAppletDimension() { return new  java.awt.Dimension(591,635); }
	public static java.util.Set<String> _getEjsResources() {  
		java.util.Set<String> set = new java.util.HashSet<String>();
		set.add("_AST120/Eratosthenes/Eratosthenes.html");
		set.add("_AST120/Eratosthenes/Eratosthenes.jpg");
		set.add("_AST120/Eratosthenes/EratosthenesNoEarth.jpg");
		// The same page is added twice, so the returned set holds three entries.
		set.add("_AST120/Eratosthenes/Eratosthenes.html");
		return set;
	}

	public static void main (String[] args) {
		String _lookAndFeel_ = null;
		boolean _decorateWindows_ = true;
		if (args!=null) {
			for (int i=0; i< args.length; ++i) {
				if (args[i].equals("-_lookAndFeel")) {
					// The flag takes the next argument as its value and moves the loop past it, so
					// a value must follow the flag.
					_lookAndFeel_ = args[++i];
				} else if (args[i].equals("-_decorateWindows")) {
					_decorateWindows_ = true;
				} else if (args[i].equals("-_doNotDecorateWindows")) {
					_decorateWindows_ = false;
				}
			}
		}
		if (_lookAndFeel_ != null) {
			org.opensourcephysics.display.OSPRuntime.setLookAndFeel(_decorateWindows_,_lookAndFeel_);
		}
		org.opensourcephysics.tools.ResourceLoader.addSearchPath("_AST120/");
		boolean _isOSPLib_ = false;
		try { 
			// Inside the try the library path is set only when the osp_ejs property exists, and
			// the flag stops the second call below.
			if (System.getProperty("osp_ejs")!=null) {
				 org.colos.ejs.library.Simulation.setPathToLibrary("/Users/exampleuser/Developer/EJS_4.2/bin/config/");
				 _isOSPLib_ = true;
			}
		} catch (Exception _exc_) { /* does not matter */ }
		// When the screen property is missing or not numeric, parseInt throws and the default
		// screen stays.
		try { org.colos.ejs.library.control.EjsControl.setDefaultScreen( Integer.parseInt(System.getProperty("screen")) ); } catch (Exception _e_) { /* does not matter */ }
		if (!_isOSPLib_) org.colos.ejs.library.Simulation.setPathToLibrary("/" + "Users/exampleuser/Developer/EJS_4.2/bin/config/");
		new Eratosthenes(args);
	}

	public Eratosthenes() {
		// This form passes false for autoplay, while the array form below passes true.
		this(null,null,null,null,null,false);
	}

	public Eratosthenes(String[] _args) {
		this(null,null,null,null,_args,true);
	}

	public Eratosthenes(String _name,java.awt.Frame _parent,java.net.URL _codebase,org.colos.ejs.library.LauncherApplet _applet,String _args[],boolean _autoplay) {
		__theArguments = _args;
		__theApplet = _applet;
		java.text.NumberFormat _nformat = java.text.NumberFormat.getInstance();
		if (_nformat instanceof java.text.DecimalFormat) {
			((java.text.DecimalFormat)_nformat).getDecimalFormatSymbols().setDecimalSeparator('.');
		}
		// The simulation constructor assigns _simulation and _view on this model, so the view is
		// read only after it returns.
		_simulation = new EratosthenesSimulation(this,_name,_parent,_codebase,_autoplay);
		_view = (EratosthenesView) _simulation.getView();
		_simulation.processArguments(_args);
	}

	public org.colos.ejs.library.View getView() { return _view; }

	public org.colos.ejs.library.Simulation getSimulation() { return _simulation; }

	public String _externalInitCommand(String _taskName) { return null; }
	public void _externalSetValues(boolean autoReset, org.colos.ejs.library.external.ExternalApp _extApp) { 
	}
	public void _externalGetValues(boolean autoReset, org.colos.ejs.library.external.ExternalApp _extApp) { 
	}


	public void _resetSolvers() {
		_external.resetIC();
	}

	/**
	 * Field initializers run before the constructor body, so this handler exists before the
	 * simulation's reset can reach _resetSolvers.
	 */
	private org.colos.ejs.library.external.ExternalAppsHandler _external = 
			new org.colos.ejs.library.external.ExternalAppsHandler(this);

	// ************ Variables *********** 
	public double rE = 10.0D;
	/**
	 * x, y is the base of the top gnomon on the Earth's surface; xSB lies 10000 radii out, far
	 * enough that the beams look parallel.
	 */
	public double x = rE;
	public double y = 0.0D;
	public double xSB = 10000.0D * rE;
	public double ySB = 0.0D;
	public double xh;
	public double yh;
	public double xt;
	public double yt;
	public double thrad;
	public double L = 1D;
	public double ls;
	/**
	 * d and circE are both in km, so only their ratio reaches the geometry.
	 */
	public double d = 804.7D;
	public double circE = 40030D;
	public double theta;
	public boolean showEarth = true;
	public boolean showBeams = true;
	public boolean showCenter = true;
	public boolean showLength = true;
	public boolean showAngle = false;

	private boolean _isEnabled_constraints1 = true;

	static {
		org.opensourcephysics.tools.ToolForData.setTool( new org.opensourcephysics.tools.ToolForDataFull() );
	}

	public void _setPageEnabled(String pageName, boolean value) {
		boolean _found_ = false;
		//--------------- Pages --------------

		if ("eratosthenesFR".equals(pageName)) {
			_found_ = true;
			_isEnabled_constraints1 = value;
		}

		if (!_found_) {
		  	System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
		}

	}

	public void _constraints1() {
		// The arc d covers the fraction d/circE of a full turn; with 804.7 and 40030 that is about
		// 0.020, giving thrad ≈ 0.1263 rad and theta ≈ 7.24 degrees.
		thrad = 2D*Math.PI*d/circE;
		theta = thrad*180D/Math.PI;
		x = rE*Math.cos(thrad);
		y = rE*Math.sin(thrad);
		// The tip of the top gnomon lies L beyond the surface along the same radius.
		xt = (rE+L)*Math.cos(thrad);
		yt = (rE+L)*Math.sin(thrad);
		// With horizontal sunbeams, the shadow of a gnomon of length L tilted by thrad is
		// L·tan(thrad), about 0.127 for the default values.
		ls = L*Math.tan(thrad);
		// Stepping ls along the tangent (−sin, cos) puts the shadow's end on the line touching the
		// Earth at the gnomon's base.
		xh = x-ls*Math.sin(thrad);
		yh = y+ls*Math.cos(thrad);
	}

	// ************ Method for Display Elements ***********
	public double _method_for_eratosthenesDrawingPanel_maximumX() { return 1.2D*rE; }
	public double _method_for_eratosthenesDrawingPanel_minimumY() { return -0.2D*rE; }
	public double _method_for_fixedSunBeam_sizeX() { return -xSB; }
	public double _method_for_fixedSunBeam_sizeY() { return -ySB; }
	public double _method_for_moveableSunBeam_sizeX() { return -xSB; }
	/**
	 * Unlike the fixed beam, this one ends at the height of the top gnomon's tip, so it follows d.
	 */
	public double _method_for_moveableSunBeam_sizeY() { return yt - ySB; }
	public double _method_for_fixedGnomon_sizeX() { return rE +L; }
	public double _method_for_earthDisk_sizeX() { return 2.0D*rE; }
	public double _method_for_earthDisk_sizeY() { return 2.0D*rE; }
	public double _method_for_earthCenter_sizeX() { return 0.02D*rE; }
	public double _method_for_earthCenter_sizeY() { return 0.02D*rE; }
	/**
	 * The shadow line spans from the gnomon's base to the end point found in _constraints1.
	 */
	public double _method_for_shadowLine_sizeX() { return xh - x; }
	public double _method_for_shadowLine_sizeY() { return yh - y; }

	public void reset() {
		_isEnabled_constraints1 = true;

		// Initialize the variables

		this.rE = 10.0D;
		// rE is assigned first, so x and xSB are rebuilt from the restored radius; the derived
		// values are left for the next update to fill in.
		this.x = this.rE;
		this.y = 0.0D;
		this.xSB = 10000.0D * this.rE;
		this.ySB = 0.0D;
		this.L = 1D;
		this.d = 804.7D;
		this.circE = 40030D;
		this.showEarth = true;
		this.showBeams = true;
		this.showCenter = true;
		this.showLength = true;
		this.showAngle = false;
	}

	public void initialize() {
		_resetSolvers();
	}

	/**
	 * Nothing evolves in time; the picture changes only when update recomputes it.
	 */
	public void step() {
	}

	public void update() {
		if (_isEnabled_constraints1) _constraints1();
	}

	public void _freeMemory() {
		System.gc();
	}

} // End of Eratosthenes class
