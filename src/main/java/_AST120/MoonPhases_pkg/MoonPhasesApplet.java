package _AST120.MoonPhases_pkg;

// ===============================
// EJS LauncherApplet Class
// ===============================

@SuppressWarnings("unused")
public class MoonPhasesApplet extends  org.colos.ejs.library.LauncherApplet
{

  static { org.opensourcephysics.display.OSPRuntime.loadExportTool=false; }

  public void init()  {
    super.init();
     // Resources are looked up both under the codebase and by the plain relative path.
     org.opensourcephysics.tools.ResourceLoader.addSearchPath(getCodeBase()+"_AST120/");
     org.opensourcephysics.tools.ResourceLoader.addSearchPath("_AST120/");
    // A parent frame means the view is built under the "orbitFrame" name. Otherwise no view name
    // is passed.
    if ((getParentFrame()!=null) && (getParentFrame() instanceof  java.awt.Frame)) {   // Check whether a parent exist
      _model = new MoonPhases("orbitFrame",getParentFrame(),getCodeBase(),this,null,true);
      _simulation = _model.getSimulation();
       _view = _model.getView();
    }
    else {
      _model = new MoonPhases(null,null,getCodeBase(),this,null,true);
      _simulation = _model.getSimulation();
       _view = _model.getView();
    }
    // This must run after the model and its view exist.
    _simulation.initEmersion(); // Checks whether it is emersive
  }

  public void _reset() { // Used instead of reset since this is called from a browser
    ((MoonPhases) _model)._reset();
  }

  public void _initialize() {  // Used instead of initialize since this is called from a browser
    ((MoonPhases) _model)._initialize();
  }

  public void stop() {  // Called from a browser
    ((MoonPhases) _model)._onExit(); // Used because this is called from a browser
  }


} // END of class MoonPhasesApplet
