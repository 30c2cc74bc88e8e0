/*
 * Runs the simulation as an applet. init registers resource paths, builds the model inside the
 * parent frame when there is one, keeps its simulation and view, and starts it. Reset, initialize
 * and stop are forwarded to the model.
 */
package _AST120.CopernicanSystem_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class CopernicanSystemApplet extends LauncherApplet {
  static { OSPRuntime.loadExportTool = false;}

  public void init() {
    super.init();
    ResourceLoader.addSearchPath(this.getCodeBase()+"_AST120/"); // To find _AST120 resources
    ResourceLoader.addSearchPath("_AST120/"); // To find _AST120 resources

    // instanceof already rejects null. With a frame, the model gets view name orbitFrame and that
    // frame; otherwise both are null.
    if (this.getParentFrame()!=null && this.getParentFrame() instanceof java.awt.Frame) {
      _model = new CopernicanSystem("orbitFrame",this.getParentFrame(),this.getCodeBase(),this,null,true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    } else {
      _model = new CopernicanSystem(null,null,this.getCodeBase(),this,null,true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    }
    _simulation.initEmersion();
  }
  public void _reset() {
    ((CopernicanSystem) _model)._reset();
  }
  public void _initialize() {
    ((CopernicanSystem) _model)._initialize();
  }
  public void stop() {
    ((CopernicanSystem) _model)._onExit();
  }
} // End of class
