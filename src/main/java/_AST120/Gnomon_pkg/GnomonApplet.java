/*
 * Applet entry that builds a Gnomon model inside the launcher applet, reusing the parent frame
 * when there is one, and forwards reset, initialize and stop to the model.
 */
package _AST120.Gnomon_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class GnomonApplet extends LauncherApplet {

   static {
      OSPRuntime.loadDataTool = false;
      OSPRuntime.loadFourierTool = false;
      OSPRuntime.loadExportTool = false;
   }

   public void init() {
      super.init();
      // Resources are searched under the code base and as a relative path.
      ResourceLoader.addSearchPath(getCodeBase()+"_AST120/");
      ResourceLoader.addSearchPath("_AST120/");

      // With a parent frame, the view is built into it under the name gnomonFrame; otherwise no
      // view name or frame is given. Both start with autoplay on and no arguments.
      if( (getParentFrame()!=null) && (getParentFrame() instanceof Frame)) {
         _model = new Gnomon("gnomonFrame", getParentFrame(), getCodeBase(),this, null, true);
         _simulation = _model.getSimulation();
         _view = _model.getView();
      }
      else {
         _model = new Gnomon(null, null, getCodeBase(),this, null, true);
         _simulation = _model.getSimulation();
         _view = _model.getView();
      }
      _simulation.initEmersion();
   }

   public void _reset() { ((Gnomon)_model)._reset(); }
   public void _initialize() { ((Gnomon)_model)._initialize(); }
   /**
    * Stopping the applet ends the model through _onExit.
    */
   public void stop() { ((Gnomon)_model)._onExit(); }
}
