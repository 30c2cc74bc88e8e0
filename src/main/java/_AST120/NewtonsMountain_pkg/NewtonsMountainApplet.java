/*
 * Runs the simulation as an applet. init adds the resource search paths, builds a NewtonsMountain
 * model with autoplay on, caches its simulation and view, and starts the simulation. The reset,
 * initialize and stop overrides forward to that model.
 */
package _AST120.NewtonsMountain_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * The applet that launches the simulation
 *
 */

public class NewtonsMountainApplet extends LauncherApplet {

  static {
    OSPRuntime.loadExportTool = false;
  }  
	/** 
    * Initializes the applet
    */
  public void init() { 
      super.init(); 
  		ResourceLoader.addSearchPath(getCodeBase()+"_AST120/");
  		ResourceLoader.addSearchPath("_AST120/");
			// With a parent Frame the model gets the name "mountainFrame" and that frame;
			// otherwise both are null.
			if (getParentFrame()!=null && getParentFrame() instanceof Frame)
				_model = new NewtonsMountain("mountainFrame",getParentFrame(), getCodeBase(), this,null,true);
			else _model = new NewtonsMountain(null,null, getCodeBase(), this,null,true);
			_simulation = _model.getSimulation();
			_view = _model.getView();
			_simulation.initEmersion();   
  }
  
  /**
   * These casts need init to have stored the model first.
   */
  public void _reset() {
    ((NewtonsMountain)_model)._reset();
  }
  
  public void _initialize() {
    ((NewtonsMountain)_model)._initialize();
  }
  
  public void stop() {
    ((NewtonsMountain)_model)._onExit();
  }
}
