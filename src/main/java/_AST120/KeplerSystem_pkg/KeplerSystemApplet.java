package _AST120.KeplerSystem_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * @(#)KeplerSystemApplet.java
 **/
public class KeplerSystemApplet extends LauncherApplet {
  static {
    // Set in the static initializer so the flag is already in place before any applet instance is
    // created.
    OSPRuntime.loadExportTool = false;
  }

  public KeplerSystemApplet () {
  }

  /**
   * init
   */
  public void init() {
  // register search paths for HTML resources
    super.init();
  	ResourceLoader.addSearchPath(getCodeBase()+"_AST120/");
  	ResourceLoader.addSearchPath("_AST120/");
    // Only a real Frame parent gets the named main window "orbitFrame"; instanceof already rejects
    // null, so the first test adds nothing.
    if (getParentFrame() != null && getParentFrame() instanceof Frame) { // if is parent frame  // creates window associated with this applet
    	_model = new KeplerSystem("orbitFrame", getParentFrame( ), getCodeBase(), this, null, true);
    	_simulation = _model.getSimulation();
    	_view = _model.getView();
    }
    else { // no parent frame
    	_model = new KeplerSystem(null, null, getCodeBase(), this, null, true);
    	_simulation = _model.getSimulation();
    	_view = _model.getView();
    }
    // Both branches assign _simulation, so this call never sees null.
    _simulation.initEmersion();
  }
   
  /**
   * Resets the model to the default values.
   */
  public void _reset() {
    ((KeplerSystem) _model)._reset();
  }

  /**
   * Initializes the model using the current values of the input variables.
   */
  public void _initialize() {
    ((KeplerSystem) _model)._initialize();
  }

  /**
   * Stops the applet.
   */
  public void stop() {
    ((KeplerSystem) _model)._onExit();
  }
}
