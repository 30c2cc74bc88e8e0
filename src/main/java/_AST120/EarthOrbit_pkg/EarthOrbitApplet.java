/*
 * Launches the EarthOrbit model inside an applet. init adds resource search paths, builds an
 * EarthOrbit bound to this applet, reads back its simulation and view, and calls initEmersion. The
 * reset, initialize and stop hooks are passed on to that model.
 */
package _AST120.EarthOrbit_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * This is a LauncherApplet subclass for the
 * EarthOrbit simulation.
 *
 */
public class EarthOrbitApplet extends LauncherApplet {

  static {
    // Runs once, when the class loads, before any applet instance is created.
    OSPRuntime.loadExportTool= false;
  }

  /**
   * Creates a new EarthOrbitApplet.
   */
  public EarthOrbitApplet() {
    super();
  }

  /**
   * Initializes this EarthOrbitApplet.
   */
  public void init() { 
    super.init();
  	ResourceLoader.addSearchPath(this.getCodeBase()+"_AST120/");
		ResourceLoader.addSearchPath("_AST120/");
    // With a parent Frame, the model gets the orbitDrawingFrame name and that frame. Otherwise
    // both are null. Either branch then reads _simulation and _view from the new model.
    if(this.getParentFrame()!=null && this.getParentFrame() instanceof Frame) {
      _model = new EarthOrbit("orbitDrawingFrame", this.getParentFrame(),this.getCodeBase(), this, null, true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    }
    else {
      _model = new EarthOrbit(null, null, this.getCodeBase(), this, null, true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    }
    // Reached on both branches, so _simulation is never left unset here.
    _simulation.initEmersion();
  }

  /**
   * The cast relies on init having stored an EarthOrbit in _model.
   */
  public void _reset() {
    ((EarthOrbit) _model)._reset();
  }

  public void _initialize() {
    ((EarthOrbit) _model)._initialize();
  }

  public void stop() {
    ((EarthOrbit) _model)._onExit();
  }
}
