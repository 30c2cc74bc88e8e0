/*
 * Runs the model as an applet. init adds resource search paths and builds the model with the
 * parent frame and the view name "orbitFrame" when a frame exists, or without them otherwise, then
 * starts the simulation. reset, initialize and stop forward to the model.
 */
package _AST120.SuperiorPtolemaic_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class SuperiorPtolemaicApplet extends LauncherApplet {
  
  static  {
     OSPRuntime.loadExportTool = false;  
  }


  public void init() {
    super.init();
    ResourceLoader.addSearchPath(getCodeBase()+"_AST120/");
    ResourceLoader.addSearchPath("_AST120/");
    if ((getParentFrame() != null) && (getParentFrame() instanceof Frame)) {
	_model = new SuperiorPtolemaic("orbitFrame", getParentFrame(), getCodeBase(), this,null, true);
        _simulation = _model.getSimulation();
        _view = _model.getView();
    } else {
        _model = new SuperiorPtolemaic(null,null, getCodeBase(), this,null, true);
	_simulation = _model.getSimulation();
    	_view = _model.getView();
    }

    // The simulation starts only after the model, simulation and view fields are set.
    _simulation.initEmersion();

  } // end of init() method


  public void _reset() {
    ((SuperiorPtolemaic)_model)._reset();
  } // end of _reset method


  public void _initialize() {
    ((SuperiorPtolemaic)_model)._initialize();
  } // end of _initialize method

 
  public void stop() {
     ((SuperiorPtolemaic)_model)._onExit();
  } // end of stop method


} // end of SuperiorPtolemaicApplet
