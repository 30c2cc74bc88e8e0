package _AST120.CelestialGlobe_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class CelestialGlobeApplet extends LauncherApplet {
	static {
		// Runs once at class load, so the flag is already off when init builds the model.
		OSPRuntime.loadExportTool = false;
	}

	@Override
  	public void init() {
		super.init();

        ResourceLoader.addSearchPath( this.getCodeBase()+"_AST120/" );
        ResourceLoader.addSearchPath( "_AST120/" );

		// A Frame parent gets the named "globeFrame" window; otherwise the model gets no view name
		// and no frame.
		if ((this.getParentFrame()!=null) && (this.getParentFrame() instanceof Frame)) {
			_model = new CelestialGlobe("globeFrame",this.getParentFrame(),getCodeBase(),this,null,true);
			_simulation = _model.getSimulation();
			_view = _model.getView();
		} else {
			_model = new CelestialGlobe(null,null,getCodeBase(),this,null,true);
			_simulation = _model.getSimulation();
			_view = _model.getView();
		}
		// Runs only after the model, simulation and view fields are all set.
		_simulation.initEmersion();
	}

 	/**
	 * This method is called by EJS to reset the model to the default state
	 */
	public void _reset() { ((CelestialGlobe)_model)._reset(); }

	/**
	 * This method is called by EJS to reset the model to the initial state
	 */
	public void _initialize() { ((CelestialGlobe)_model)._initialize(); }

	/**
	* This method is called by EJS to stop execution
	*/
	public void stop() { ((CelestialGlobe)_model)._onExit(); }

}
