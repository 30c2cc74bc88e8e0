/*
 * Starts the model as an applet: init adds the resource search paths, builds the model attached to
 * the parent frame when there is one or embedded in the page otherwise, and then starts the
 * simulation. _reset, _initialize and stop hand off to the model.
 */
package _AST120.Eratosthenes_pkg;

public class EratosthenesApplet extends org.colos.ejs.library.LauncherApplet {

  static {
    // Runs when the class loads, before any model is built.
    org.opensourcephysics.display.OSPRuntime.loadExportTool = false;
  }

  public void init() {
    super.init();
    org.opensourcephysics.tools.ResourceLoader.addSearchPath(getCodeBase()+"_AST120/");
    org.opensourcephysics.tools.ResourceLoader.addSearchPath("_AST120/");
    if (getParentFrame()!=null && getParentFrame() instanceof java.awt.Frame) { // We are only in a frame
      _model = new Eratosthenes("eratosthenesFrame",getParentFrame(),getCodeBase(),this,null,true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    } else { // we are in a web page
      _model = new Eratosthenes(null,null,getCodeBase(),this,null,true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    }
    // Called only after the model, simulation and view references above are set.
    _simulation.initEmersion();
  }

  public void _reset() {
    ((Eratosthenes)_model)._reset();
  }

  public void _initialize() {
    ((Eratosthenes)_model)._initialize();
  }

  public void stop() {
    ((Eratosthenes)_model)._onExit();
  }

} // End of EratosthenesApplet class
