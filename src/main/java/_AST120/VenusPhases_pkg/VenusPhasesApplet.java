/*
 * Runs the Venus model inside an applet: init() builds the model and takes its simulation and view
 * from it, and reset, initialize and stop are passed on to the model.
 */
package _AST120.VenusPhases_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class VenusPhasesApplet extends LauncherApplet {
  static {
    OSPRuntime.loadExportTool = false;
  }

// ---------------------------------------
// Constructor and initializer
// ---------------------------------------

  /**
   * VenusPhasesApplet constructor should not take any argument.
   */
  public VenusPhasesApplet() {
  }

  /**
   * Overrides LauncherApplet init
   */
  public void init() {
    super.init();
    // Resources are searched under the codebase and also relative to the working path.
    ResourceLoader.addSearchPath(getCodeBase()+"_AST120/");
    ResourceLoader.addSearchPath("_AST120/");
    // With a parent frame the main window is named orbitFrame, the simulation's main window;
    // otherwise no name or frame is given.
    if (getParentFrame()!=null && getParentFrame() instanceof Frame) {
      _model = new VenusPhases("orbitFrame",getParentFrame(),getCodeBase(),this,null,true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    }
    else {
      _model = new VenusPhases(null,null,getCodeBase(),this,null,true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    }
    _simulation.initEmersion();

  }

// ---------------------------------
//  Methods that reset and initialize
// ---------------------------------

  public void _reset() {
    ((VenusPhases)_model)._reset();
  }

  public void _initialize() {
    ((VenusPhases)_model)._initialize();
  }

  public void stop() {
    ((VenusPhases)_model)._onExit();
  }

}// end of class
