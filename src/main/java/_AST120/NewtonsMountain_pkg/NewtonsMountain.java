package _AST120.NewtonsMountain_pkg;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;

import javax.swing.JOptionPane;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.GeneralStateEvent;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.ODESolverInterpolator;
import org.opensourcephysics.numerics.ZenoEffectListener;
import org.opensourcephysics.numerics.rk.Fehlberg8;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

/**
 * Model for a projectile launched from a mountain top. Distances are in units where the planet
 * surface is at x²+y² = 1.
 */
public class NewtonsMountain extends AbstractModel {
  	public NewtonsMountainSimulation _simulation = null;
  	public NewtonsMountainView _view = null;
  	public NewtonsMountain _model = this;
  	/** A hashtable to access protected methods of the private ODE classes */
  	protected Hashtable<String,__PrivateODE> _privateOdesList = new Hashtable<String,__PrivateODE>();
	/** An internal class to hide some public methods of the private ODE classes */
	private interface __PrivateODE extends ODE {
		ODEInterpolatorEventSolver __getEventSolver();
		public void __setSolverClass(Class<?> cls);
	}
	/**
	 * Returns null for an unknown name, because the NullPointerException from the failed lookup is
	 * caught.
	 */
	public ODEInterpolatorEventSolver _getEventSolver(String odeName) { try {return _privateOdesList.get(odeName).__getEventSolver();} catch (Exception exc) {return null;}	}
	/**
	 * Switching the solver class rebuilds the solver for that ODE, including its event and
	 * tolerances.
	 */
	public void _setSolverClass(String odeName, Class<?> solverClass) {
		try {_privateOdesList.get(odeName).__setSolverClass(solverClass);}
		catch(Exception exc) {System.err.println("There is no ODE with this name "+odeName);}
	}
    /**
     * Set the number of steps per display
     * @return the number of steps to perform before showing the new states
     */
    public int _getStepsPerDisplay() {return 1;}
		/**
		 * Gives the name of the EJS model that was used to generate the code
		 */
		public static String _getEjsModel() {
			return "_AST120/NewtonsMountain.xml";
		}
		public static String _getModelDirectory() {
			return "_AST120/";
		}
		public static Dimension _getEjsAppletDimension() {
			return new Dimension(469,551);
		}
		/**
		 * Gives all the modeling resources, resolved with respect to the model directory.
		 */
		public static Set<String> _getEjsResources() {
			Set <String> resources = new HashSet<String>();
			resources.add("_AST120/NewtonsMountain/newtmtn.gif");
			resources.add("_AST120/NewtonsMountain/NewtonsMountain.html");
			resources.add("_AST120/NewtonsMountain/NewtonsMountain.jpg");
			resources.add("_AST120/NewtonsMountain/newtmtn.gif");
			resources.add("_AST120/NewtonsMountain/NewtonsMountain.html");
			return resources;
		}
		
  	/** A reference to the external applications handler */
  	private ExternalAppsHandler _external = new ExternalAppsHandler(this);
  	/** A hook to get the initialization command for an external application */
  	public String _externalInitCommand(String type) {
			return null;
  	}
  	/** A hook to get the values from an external application */
  	public void _externalGetValues(boolean _first, ExternalApp _app) {
  	}
  	/** A hook to set the values to an external application */
  	public void _externalSetValues(boolean _first, ExternalApp _app) {
  	}
    
		/**
		 * Main method that creates a simulation application
		 */
		public static void main(String[] args) {
			String lookAndFeel = null;
			boolean decorate = true;
			if (args!=null) {
				for (int i=0; i<args.length; i++) {
					// The value is taken from the argument that follows the flag.
					if (args[i].equals("-_lookAndFeel"))  lookAndFeel = args[++i];
					else if (args[i].equals("-_decorateWindows")) decorate = true;
					else if (args[i].equals("-_doNotDecorateWindows")) decorate = false;
				}
			}
			if (lookAndFeel!=null) OSPRuntime.setLookAndFeel(decorate,lookAndFeel);
			ResourceLoader.addSearchPath(_getModelDirectory());
			boolean configFile = false;
			try {
				// The library path is set whether or not osp_ejs is present. The property only
				// decides which branch sets it.
				if (System.getProperty("osp_ejs")!=null) {
					Simulation.setPathToLibrary("/Users/jdoe/Developer/EJS_4.2/bin/config/");
					configFile = true;
				}
			} catch (Exception exc) {}
			try {
				// A missing or non-numeric screen property is ignored and the default screen is
				// kept.
				EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
			} catch (Exception exc) {}
			if (!configFile) Simulation.setPathToLibrary("/Users/jdoe/Developer/EJS_4.2/bin/config/");
			new NewtonsMountain(args);
		}
    /**
     * A default constructor
     */
    public NewtonsMountain() {
        this(null,null,null,null,null,false);
    }
    /**
     * A main application constructor
     * @param args the command line arguments
     */
    public NewtonsMountain(String[] args) {
        this(null,null,null,null,args,true);
    }
    /**
     * An applet constructor
     */
    public NewtonsMountain(String name, Frame frame, URL _codeBase, LauncherApplet _applet,String[] args, boolean _autoplay) {
        __theArguments = args; __theApplet = _applet;
	      NumberFormat _localeFormat = NumberFormat.getInstance();		      
	      if (_localeFormat instanceof DecimalFormat) ((DecimalFormat)_localeFormat).getDecimalFormatSymbols().setDecimalSeparator('.');	      
      // Build the simulation and model objects
      _simulation = new NewtonsMountainSimulation(this,name,frame,_codeBase,_autoplay);
      // Get the view object so that driver code may access it
      _view = (NewtonsMountainView) _simulation.getView();
      // Tell the simulation to process the arguments
      _simulation.processArguments(args);
    }
    /**
     * Get the view associated to this model.
     * @return a reference to the View
     */
    public View getView() {
        return _view;
    }
    /**
     * Get the main EJS simulation controller.
     * @return a reference to the Simulation
     */
    public Simulation getSimulation() {
        return _simulation;
    }

  // Reset
  
  public void _resetSolvers() {
    _ODEi_evolution1.__resetSolver();
  	_external.resetIC();
  }
  
    // Variable declarations
    public double x = 0.1;
    public double y = 1.185;
    public double vi = 2.5;
    /**
     * This initial vx is overwritten when the initialization page runs.
     */
    public double vx = vi;
    public double vy = 0.0;
    public double t = 0.0;
    public double G = 1.53E-6;
    public double fx = 0.0;
    public double fy = -0.142;
    public double theta = 0.0;
    public boolean pass = false;
    public boolean point = false;
    public boolean center = true;
    public boolean velocity = true;
    public boolean force = true;
    public boolean trace = true;
    public boolean diagram = true;

    // Methods for the initialization page
    private boolean _isEnabled_initialization1 = true;
    public void _initialization1() {
        t = 0.0;
        x = 0.1;
        y = 1.185;
        // Theta is in degrees. With vi=2.5 and theta=0, vx = 2.5/6378 ≈ 3.92E-4 and vy = 0.
        vx = vi * Math.cos(theta * Math.PI / 180.0D) / 6378.0D;
        vy = vi * Math.sin(theta * Math.PI / 180.0D) / 6378.0D;
    }

    // Methods for the newtonsMountainODE page
    private boolean _isEnabled_evolution1 = true;
    private _ODE_evolution1 _ODEi_evolution1;
    private boolean _isEnabled_evolution1_Event1 = true;
    private class _ODE_evolution1 implements __PrivateODE, ZenoEffectListener{
    // Internal variables
    private ODESolverInterpolator __solver = null;
    private ODEInterpolatorEventSolver __eventSolver = null;

    private Class<?> __solverClass = null;
    private double[] __state = null;
    private boolean __ignoreErrors = false;
    private boolean __mustReinitialize = true;

	    /**
	     * A constructor of the ODE
	     */
	    _ODE_evolution1() {
		  		__solverClass = Fehlberg8.class;
	    		__initializeSolver();
	        // Registering under the same key again replaces the ODE created by an earlier reset.
	        _privateOdesList.put("newtonsMountainODE",this); // Put this ODE into the ODE repository
	    }
	    
	    public ODEInterpolatorEventSolver __getEventSolver() {return __eventSolver;} 
	    
	    public void __setSolverClass(Class<?> cls) {
	    	__solverClass = cls;
	    	__initializeSolver();
	    }
	    
	    private void __initializeSolver() {
        // Initialize vector
        __state = new double[5];
        __pushState();
        try {
        		Class<?>[] parameterClasses = {ODE.class};
        		Object[] parameterValues = {this};
        		__solver = (ODESolverInterpolator) __solverClass.getDeclaredConstructor(parameterClasses).newInstance(parameterValues);
        } catch (Exception exc) {exc.printStackTrace();}
        // Initialize solver
        __eventSolver = new ODEInterpolatorEventSolver(__solver);
				// Initialize event solver
        __eventSolver.initialize(20.0);
        __eventSolver.setBestInterpolation(false);
        // The event is attached only here, so toggling it needs a full solver rebuild.
        if (_isEnabled_evolution1_Event1) __eventSolver.addEvent(new _ODE_evolution1_Event1());
        __eventSolver.addZenoEffectListener(this);
        __eventSolver.setEstimateFirstStep(false);
        __eventSolver.setEnableExceptions(false);
        __mustReinitialize = true;
        __eventSolver.setTolerances(0.001,0.001);
	    }
	    
	    /**
	     * Each slot is compared before it is overwritten. A value changed outside the solver, for
	     * example by customInit, forces the solver to restart from it. The order x, vx, y, vy, t
	     * must match getRate and the event.
	     */
	    private void __pushState() {
		      int index = 0;
		      if(__state[index]!=x) {
		    		__mustReinitialize = true;
		      }         
		      __state[index++] = x;
		      if(__state[index]!=vx) {
		    		__mustReinitialize = true;
		      }         
		      __state[index++] = vx;
		      if(__state[index]!=y) {
		    		__mustReinitialize = true;
		      }         
		      __state[index++] = y;
		      if(__state[index]!=vy) {
		    		__mustReinitialize = true;
		      }         
		      __state[index++] = vy;
		      if(__state[index]!=t) {
		    		__mustReinitialize = true;
		      }         
		      __state[index++] = t;
	    }
  
	    /**
	     * Resets the ODE solvers.
	     */
	    public void __resetSolver() {
	        __mustReinitialize = true;
	    }
	    
	    /**
	     * An internal method executed when there is an error in the ODE resolution
	     */
	    private void __errorAction() {
	    		// Once the user answers Yes, later errors from this ODE object are only printed.
	    		if (__ignoreErrors) return;
		      System.err.println(__eventSolver.getErrorMessage());
		      Component __c = _view.getComponent(_simulation.getMainWindow());
	        int __result = JOptionPane.showConfirmDialog(__c,NewtonsMountainSimulation.getEjsString("ODEError.Continue"), NewtonsMountainSimulation.getEjsString("Error"),JOptionPane.YES_NO_CANCEL_OPTION);
	        // Yes = 0, No = 1, Cancel = 2
	        if (__result==JOptionPane.YES_OPTION) __ignoreErrors = true;
	        else if (__result==JOptionPane.CANCEL_OPTION){_pause();}
	    }

	
	    /**
	     * Steps the ODE
	     */
	    void __stepODE(){
	        __eventSolver.setStepSize(20.0);
	        __eventSolver.setInternalStepSize(20.0);
	        __eventSolver.setTolerances(0.001,0.001);
	        // State is pushed before reinitializing so that the solver restarts from edited
	        // values.
	        __pushState();
	        if (__mustReinitialize) {
	            __eventSolver.reinitialize();
	            __mustReinitialize = false;
	        }
	        double _tf = __eventSolver.step();
			    int index = 0;
			    x = __state[index++];
			    vx = __state[index++];
			    y = __state[index++];
			    vy = __state[index++];
			    t = __state[index++];
	        // Results are copied back before the error check, so the fields hold whatever the
	        // solver reached.
	        if (Double.isNaN(_tf)) __errorAction();
	    }
	
	    /**
	     * Gets the state vector from the ODE.
	     * @return a double[] array with its current state
	     */
	    public double[] getState() {
	        return __state;
	    }

	
	    /**
	     * Returns the current ODE rates.
	     * The rate[] indices are associated to the different variables declared in the ODE.
	     * The time rate rate[4] is set to 1.0
	     * With the present implementation, the following equivalences hold:
			 * rate[0] corresponds to x
			 * rate[1] corresponds to vx
			 * rate[2] corresponds to y
			 * rate[3] corresponds to vy
			 * rate[4] corresponds to t
	     */
	    public void getRate(double[] _state, double[] _rate) {
	        // The locals below shadow the model fields, so rates use the solver's trial state and
	        // not the displayed one.
	        _rate[_rate.length-1] = 0.0;
	        int index = -1;
	        index = 0;
	        double x=_state[index++];
	        double vx=_state[index++];
	        double y=_state[index++];
	        double vy=_state[index++];
	        double t=_state[index++];
	        index = 0;
	        _rate[index++] = vx;
	        _rate[index++] = getAx(x,y);
	        _rate[index++] = vy;
	        _rate[index++] = getAy(x,y);
	        // Time advances at rate 1.
	        _rate[index++] = 1;
	    }

	    // Implementation of ZenoEffectListener interface to avoid Zeno effect in events detection
	    public boolean zenoEffectAction(GeneralStateEvent _event, double[] _state) {
	        return true;
	    }

	    // Declaration of _ODE_evolution1_Event1
	    private class _ODE_evolution1_Event1 implements GeneralStateEvent {
	        public int getTypeOfEvent() { return 2; }
	        public int getRootFindingMethod() { return 0; }
	        public int getMaxIterations() { return 100; }
	        public String toString() { return "Event"; }
	        public double getTolerance() { return 0.001; }
	        public double evaluate(double[] _state) {
			        int index = 0;
			        double x=_state[index++];
			        double vx=_state[index++];
			        double y=_state[index++];
			        double vy=_state[index++];
			        double t=_state[index++];
			        // The value is negative inside the surface and positive outside, so a root
			        // marks a surface crossing.
			        return hitEarth(x,y);
	        }
	        /**
	         * Copying the state into the fields lets the action see event-time values. Copying it
	         * back makes any edits reach the solver.
	         */
	        public boolean action() {
					    int index = 0;
					    x = __state[index++];
					    vx = __state[index++];
					    y = __state[index++];
					    vy = __state[index++];
					    t = __state[index++];
	            boolean flag = userDefinedAction();
				      index = 0;
				      __state[index++] = x;
				      __state[index++] = vx;
				      __state[index++] = y;
				      __state[index++] = vy;
				      __state[index++] = t;
	            return flag;
	        }
	        private boolean userDefinedAction() {
	            _pause();
	            return true;
	        }
	    } // End of event class definition

	} // End of ODE definition
	static {
		ToolForData.setTool(new ToolForDataFull());
  }
    public void _setPageEnabled(String pageName, boolean enable) {  	
  		int NumFound = 0;
      if ("newtonsMountainInit".equals(pageName)) {NumFound++; _isEnabled_initialization1 = enable;}
      // Re-enabling the ODE page forces the solver to restart from the current variables.
      if ("newtonsMountainODE".equals(pageName)) {NumFound++; _isEnabled_evolution1 = enable; _resetSolvers();}
      // Needs a rebuilt solver because the event is only added during solver initialization.
      if ("Event".equals(pageName)) {NumFound++; _isEnabled_evolution1_Event1 = enable; _ODEi_evolution1.__initializeSolver();}
    if ("NewtonsMountainRels".equals(pageName)) {NumFound++; _isEnabled_constraints1 = enable;}
      if (NumFound==0) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
      return;
    }
    // Methods for the NewtonsMountainRels page
    private boolean _isEnabled_constraints1 = true;
    public void _constraints1() {
        // At the start (x=0.1, y=1.185, r³ ≈ 1.682) this gives fy ≈ 0.2·(−1.185/1.682) ≈ −0.141
        // and fx ≈ −0.012. G cancels out.
        fx = 0.2 * NewtonsMountain.this.getAx(x, y) / G;
        fy = 0.2 * NewtonsMountain.this.getAy(x, y) / G;
    }


	////////////////// Custom code starts here ///////////////////////////
	
  double getAx(double _x, double _y){
  	// Outside the surface, or in point mode, the pull is inverse-square, −G·x/r³. Inside it is
  	// linear in distance. Both give −G·x at r = 1, so the force is continuous.
  	if(point==true||_x*_x+_y*_y>=1){
    	return -G*_x/Math.pow(_x*_x+_y*_y,1.5);
  	}else{
    	return -G*_x;
  	}
	}
    double getAy(double _x, double _y){
  	if(point==true||_x*_x+_y*_y>=1){
		    return -G*_y/Math.pow(_x*_x+_y*_y,1.5);
		}else{
		    return -G*_y;
		}
	}
    double hitEarth(double _x, double _y){
    	// The constant 100 never crosses zero, so the surface event never fires and the projectile
    	// passes through.
    	if(pass==false){
        	return _x*_x+_y*_y-1.0;  
    	}
    	else return 100;
  	}
    public void customInit(){
  		// A new segment keeps the next launch from being joined to the previous path.
  		_view.ballTrail.newSegment(); // segment markers
 		// The solver is not reset here. The next step detects the changed values through
 		// __pushState.
 		t = 0.0;
        x = 0.1;
        y = 1.185;
        vx = vi * Math.cos(theta * Math.PI / 180.0D) / 6378.0D;
        vy = vi * Math.sin(theta * Math.PI / 180.0D) / 6378.0D;
        _view.update();
    }
	public double _method_for_velocityArrow_sizeX() {
	  	// The sqrt(5G) ≈ 2.77E-3 scale makes the starting vx ≈ 3.92E-4 draw as about 0.14.
	  	return vx/Math.sqrt(5*G);
	}

	public double _method_for_velocityArrow_sizeY() {
	  	return vy/Math.sqrt(5*G);
	}

	public void _method_for_playPauseButton_actionOn() {
	  	this._play();
	}

	public void _method_for_playPauseButton_actionOff() {
	  	this._pause();
	}

	public void _method_for_stepButton_action() {
	  	this._step();
	}

	public void _method_for_resetButton_action() {
	  	this._reset();
	}

	public void _method_for_clearTraceButton_action() {
	  	_view.resetTraces();
	}

	public void _method_for_initButton_action() {
	  	customInit();
	}
	
	
	////////////////// Custom code ends here ///////////////////////////
	
	/**
	 * Reinitializes the model to its default state
	 */
	public void reset() {
		// Resets the enable flags for the program control
        _isEnabled_initialization1 = true;
        _isEnabled_evolution1 = true;
        _isEnabled_evolution1_Event1 = true;
    	_isEnabled_constraints1 = true;
    
	    x = 0.1;
	    y = 1.185;
	    vi = 2.5;
	    // This vx is not divided by 6378 like the one set in the initialization page.
	    vx = vi;
	    vy = 0.0;
	    t = 0.0;
	    G = 1.53E-6;
	    fx = 0.0;
	    fy = -0.142;
	    theta = 0.0;
	    pass = false;
	    point = false;
	    center = true;
	    velocity = true;
	    force = true;
	    trace = true;
	    diagram = true;
	    
	    // Create each ODE object
    	_ODEi_evolution1 = new _ODE_evolution1();
 	}
	
	/**
	 * Executes the initialization sequence.
	 */
	public void initialize() {
        if(_isEnabled_initialization1) {
            _initialization1();
        }
	    // Runs even when the initialization page is disabled.
	    _resetSolvers();
	}
	
	/**
	 * Executes the evolution sequence
	 */
	public void step() {
      if(_isEnabled_evolution1) {
        _ODEi_evolution1.__stepODE();
      }
	}
	
	/**
	 * Updates all the derived variables
	 */
	public void update() {
      if(_isEnabled_constraints1) {
        _constraints1();
      }
	}
	
	/**
	 * Releases the ODE object and requests a garbage collection
	 */
	public void _freeMemory() {
	  	_ODEi_evolution1 = null;
	  	System.gc();
	}

}
