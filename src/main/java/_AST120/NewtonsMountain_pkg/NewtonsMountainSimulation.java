/*
 * Connects a NewtonsMountain model to its NewtonsMountainView and runs them as one simulation. The
 * constructor hands the codebase, model and view to the Simulation base class and gives the model
 * a reference back to this simulation. It then sets the frame rate and the number of steps per
 * display, and performs the first reset. The class names "mountainFrame" as its only window and
 * its main window. When the locale changes, it looks up view elements by name and sets translated
 * titles, tooltips, label texts, image paths and number formats on them, then calls the
 * superclass.
 */
package _AST120.NewtonsMountain_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

class NewtonsMountainSimulation extends Simulation {
	public NewtonsMountainSimulation(NewtonsMountain _model, String _viewName, Frame _frame, URL _codeBase, boolean _autoplay) {
		translatorUtil= new TranslatorUtilClass(this);
		videoUtil= new VideoUtilClass();
		try {
			// Only the exact string "true" turns the under-EJS flag on; a missing property gives
			// null, and "true".equals(null) is false. The try covers System.getProperty throwing,
			// for example a SecurityException when a security manager refuses access to the
			// property.
			setUnderEjs("true".equals(System.getProperty("osp_ejs")));
		} catch (Exception e) {
			setUnderEjs(false);
		}
		setCodebase(_codeBase);
		setModel(_model);
		// The model's back-reference to this simulation is assigned before the view is
		// constructed, so it is already set while the view is being built.
		_model._simulation = this;
		// One expression stores the new view in the model's _view field and also registers it with
		// the base class through setView.
		setView((_model._view = new NewtonsMountainView(this,_viewName,_frame)));
		// In applet mode the applet captures the window named "mountainFrame", which is the same
		// name that getWindowsList and getMainWindow return.
		if (_model._isApplet()) {
			_model._getApplet().captureWindow(_model, "mountainFrame");
		}
		// At 20 frames per second, and with the steps-per-display count taken from the model, each
		// redraw can come after several model steps.
		setFPS(20); 
		setStepsPerDisplay(_model._getStepsPerDisplay()); 
		// Both branches leave autoplay off. _autoplay only decides whether autoplay is switched off
		// before or after the first reset.
		if (_autoplay) {
			setAutoplay(false); 
			reset(); 
		} else {
			reset(); 
			setAutoplay(false); 
		}
		// Registers an HTML description page at the given resource path, with a size of 560 by
		// 378.
		addDescriptionPage("NewtonsMountain", "_AST120/NewtonsMountain/NewtonsMountain.html", 560, 378);
	}
	
	@Override
	public java.util.List<String> getWindowsList() {
		// The list always holds exactly one window name, "mountainFrame".
		java.util.List<String> _windows = new ArrayList<String>();
		_windows.add("mountainFrame");
		return _windows;
	}
	@Override
	public String getMainWindow() { 
		return "mountainFrame"; 
	}

	// Translation support
	@Override
	protected void setViewLocale() {
		// Every translation key follows the pattern "View.<element>.<property>". The second
		// argument to translateString is the default value for that key. Calls are chained because
		// setProperty returns the element it was called on.
		getView().getElement("mountainFrame").setProperty("title", translateString("View.mountainFrame.title", "\"Newton's Mountain\"") ).setProperty("size", translateString("View.mountainFrame.size", "\"469,551\"") );
		getView().getElement("mountainDrawingPanel");
		getView().getElement("mountainDiagram").setProperty("imageFile", translateString("View.mountainDiagram.imageFile", "\"./NewtonsMountain/newtmtn.gif\"") );
		getView().getElement("centerPoint");
		getView().getElement("ballTrail");
		getView().getElement("cannonBall");
		getView().getElement("forceArrow");
		getView().getElement("velocityArrow");
		getView().getElement("bottomPanel");
		getView().getElement("topBottomPanel");
		getView().getElement("buttonsPanel");
		// The play/pause toggle uses two icons: imageOn shows the play image and imageOff shows
		// the pause image.
		getView().getElement("playPauseButton").setProperty("tooltip", translateString("View.playPauseButton.tooltip", "\"Start or stop the simulation.\"") ).setProperty("imageOn", translateString("View.playPauseButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif") ).setProperty("imageOff", translateString("View.playPauseButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif") );
		getView().getElement("stepButton").setProperty("image", translateString("View.stepButton.image", "\"/org/opensourcephysics/resources/controls/images/stepforward.gif\"") ).setProperty("tooltip", translateString("View.stepButton.tooltip", "\"Advance simulation by one time step.\"") );
		getView().getElement("resetButton").setProperty("image", translateString("View.resetButton.image", "\"/org/opensourcephysics/resources/controls/images/reset.gif\"") ).setProperty("tooltip", translateString("View.resetButton.tooltip", "\"Reset simulation to initial state.\"") );
		getView().getElement("clearTraceButton").setProperty("image", translateString("View.clearTraceButton.image", "\"/org/opensourcephysics/resources/controls/images/erase.gif\"") ).setProperty("tooltip", translateString("View.clearTraceButton.tooltip", "\"Clear all traces.\"") );
		getView().getElement("initPanel");
		getView().getElement("initButton").setProperty("text", translateString("View.initButton.text", "\"Initialize\"") ).setProperty("tooltip", translateString("View.initButton.tooltip", "\"Read in values and reset projectile to top of mountain.\"") );
		getView().getElement("bottomBottomPanel");
		getView().getElement("speedPanel");
		// The speed label, slider and value field all share one tooltip, which gives the unit as
		// km/s.
		getView().getElement("viLabel").setProperty("text", translateString("View.viLabel.text", "\"   Initial Speed: \"") ).setProperty("tooltip", translateString("View.viLabel.tooltip", "\"Initial speed of cannonball in km/s.\"") );
		getView().getElement("viSlider").setProperty("tooltip", translateString("View.viSlider.tooltip", "\"Initial speed of cannonball in km/s.\"") );
		// The "0.0" format shows the initial speed to one decimal place, so a speed of 7.93 is
		// displayed as 7.9.
		getView().getElement("viValue").setProperty("format", translateString("View.viValue.format", "\"0.0\"") ).setProperty("tooltip", translateString("View.viValue.tooltip", "\"Initial speed of cannonball in km/s.\"") );
		getView().getElement("anglePanel");
		getView().getElement("thetaLabel").setProperty("text", translateString("View.thetaLabel.text", "\" Launch Angle: \"") ).setProperty("tooltip", translateString("View.thetaLabel.tooltip", "\"Launch angle in degrees.\"") );
		getView().getElement("thetaSlider").setProperty("tooltip", translateString("View.thetaSlider.tooltip", "\"Launch angle in degrees.\"") );
		// The "0" format shows the launch angle as a whole number of degrees, so 44.6 is displayed
		// as 45.
		getView().getElement("thetaValue").setProperty("format", translateString("View.thetaValue.format", "\"0\"") ).setProperty("tooltip", translateString("View.thetaValue.tooltip", "\"Launch angle in degrees.\"") );
		getView().getElement("mountainMenuBar");
		getView().getElement("displayOptionsMenu").setProperty("text", translateString("View.displayOptionsMenu.text", "\"Display Options\"") ).setProperty("tooltip", translateString("View.displayOptionsMenu.tooltip", "\"Options for display of graphics.\"") );
		getView().getElement("centerBox").setProperty("text", translateString("View.centerBox.text", "\"Show Center of Earth\"") );
		getView().getElement("velocityBox").setProperty("text", translateString("View.velocityBox.text", "\"Show Velocity Vector\"") );
		getView().getElement("forceBox").setProperty("text", translateString("View.forceBox.text", "\"Show Force Vector\"") );
		getView().getElement("traceBox").setProperty("text", translateString("View.traceBox.text", "\"Trace Projectile's Path\"") );
		getView().getElement("diagramBox").setProperty("text", translateString("View.diagramBox.text", "\"Show Newton's Diagram\"") );
		getView().getElement("modelOptionsMenu").setProperty("text", translateString("View.modelOptionsMenu.text", "\"Model Options\"") ).setProperty("tooltip", translateString("View.modelOptionsMenu.tooltip", "\"Options for how to model the system.\"") );
		getView().getElement("passBox").setProperty("text", translateString("View.passBox.text", "\"Let Projectile Pass Through Earth\"") );
		// The tooltip says that when this box is unchecked, the earth is treated as a homogeneous
		// sphere instead of a point mass.
		getView().getElement("pointBox").setProperty("text", translateString("View.pointBox.text", "\"Treat Earth As Point Mass\"") ).setProperty("tooltip", translateString("View.pointBox.tooltip", "\"If not checked, earth is treated as a homogeneous sphere.\"") );
		// The superclass call comes last, after all element properties above have been set.
		super.setViewLocale();
	}

}
