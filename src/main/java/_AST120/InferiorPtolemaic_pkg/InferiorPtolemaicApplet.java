/*
 * Launches the orbit model as an applet. init registers resource search paths, builds an
 * InferiorPtolemaic with autoplay on, keeps its simulation and view, then calls initEmersion;
 * reset, initialize and stop forward to that model.
 */
package _AST120.InferiorPtolemaic_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.tools.ResourceLoader;

public class InferiorPtolemaicApplet extends LauncherApplet {
    
  static {
    org.opensourcephysics.display.OSPRuntime.loadExportTool = false;
  } 
  
  public void init() {
    super.init();
    ResourceLoader.addSearchPath(this.getCodeBase()+"_AST120/"); 	
      // This prepares ejs relative resources (images, etc)
    ResourceLoader.addSearchPath("_AST120/");
    // With a parent Frame, the view named orbitFrame goes into that frame; otherwise no view name
    // or frame is passed.
    if (this.getParentFrame()!=null && this.getParentFrame() instanceof Frame) {
        java.awt.Frame parentFrame = (java.awt.Frame)this.getParentFrame();
        _model = new InferiorPtolemaic("orbitFrame",parentFrame,this.getCodeBase (),this, null,true);
        _simulation = _model.getSimulation();
        _view = _model.getView();
    }
    else{
    	_model = new InferiorPtolemaic(null,null,this.getCodeBase (),this,null,true);
    	_simulation = _model.getSimulation();
        _view = _model.getView();
    }
    _simulation.initEmersion();
  }
  
  public void _reset() {
    ((InferiorPtolemaic)_model)._reset();
  }
    
  public void _initialize() {
    ((InferiorPtolemaic)_model)._initialize();
  }
  
  /**
   * Stopping the applet runs the model's exit handling.
   */
  public void stop() {
    ((InferiorPtolemaic)_model)._onExit();
  }
}
