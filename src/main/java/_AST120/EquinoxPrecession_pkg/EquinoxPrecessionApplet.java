/*
 * Launches the EquinoxPrecession model inside an applet. init adds resource search paths, builds
 * an EquinoxPrecession bound to this applet, reads back its simulation and view, and calls
 * initEmersion. The reset, initialize and stop hooks are passed on to that model.
 */
package _AST120.EquinoxPrecession_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * This is a LauncherApplet subclass for the
 * EquinoxPrecession simulation.
 *
 */
public class EquinoxPrecessionApplet extends LauncherApplet {

  static {
    // Runs once, when the class loads, ahead of any applet instance.
    OSPRuntime.loadExportTool= false;
  }

  /**
   * Creates a new EquinoxPrecessionApplet.
   */
  public EquinoxPrecessionApplet() {
    super();
  }

  /**
   * Initializes this EquinoxPrecessionApplet.
   */
  public void init() { 
    super.init();
  	ResourceLoader.addSearchPath(this.getCodeBase()+"_AST120/");
		ResourceLoader.addSearchPath("_AST120/");
    // With a parent Frame, the model gets the globeFrame name and that frame. Otherwise both are
    // null. Either branch then reads _simulation and _view from the new model.
    if(this.getParentFrame()!=null && this.getParentFrame() instanceof Frame) {
      _model = new EquinoxPrecession("globeFrame", this.getParentFrame(),this.getCodeBase(), this, null, true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    }
    else {
      _model = new EquinoxPrecession(null, null, this.getCodeBase(), this, null, true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    }
    // Reached on both branches, so _simulation is never left unset here.
    _simulation.initEmersion();
  }

  public void _reset() {
    ((EquinoxPrecession) _model)._reset();
  }

  public void _initialize() {
    ((EquinoxPrecession) _model)._initialize();
  }

  /**
   * Stopping the applet calls the model's _onExit. This relies on init having stored an
   * EquinoxPrecession in _model.
   */
  public void stop() {
    ((EquinoxPrecession) _model)._onExit();
  }
}
