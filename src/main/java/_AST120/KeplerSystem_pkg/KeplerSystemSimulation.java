/*
 * Builds the simulation object that ties a KeplerSystem model to its KeplerSystemView and prepares
 * it to run. The constructor links model, simulation and view to each other, hands the main window
 * to the applet when running as one, sets the display rate, resets the model and registers an HTML
 * description page. The other methods report the three window names, with "orbitFrame" as the main
 * one, and push translated titles, sizes, labels, tooltips and number formats onto named view
 * elements. The order in the constructor matters: the model is attached before the view is built
 * and before its steps-per-display value is read.
 */
package _AST120.KeplerSystem_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * Package-private, so it is created from within this package and reached through the model rather
 * than directly.
 */
class KeplerSystemSimulation extends Simulation {
	
	/**
	 * _viewName and _parentFrame go straight to the view; the applet passes "orbitFrame" with its
	 * parent frame, or null for both when there is no frame.
	 */
	public KeplerSystemSimulation(final KeplerSystem _model,final String _viewName,final Frame _parentFrame,final URL _codebase,final boolean _autoplay) {
		super();

		translatorUtil = new TranslatorUtilClass(this);
		videoUtil = new VideoUtilClass();
		
		// Reading a system property can throw a SecurityException in a restricted runtime such as
		// an applet sandbox, so any failure is treated as not under EJS. An absent property gives
		// null, and "true".equals(null) is false.
		try { // Detect whether the simulation runs under EJS
			setUnderEjs("true".equals(System.getProperty("osp_ejs")));
		} catch (Exception _exc) {
			setUnderEjs(false);
		}
		
		// The codebase is stored before the model and view exist, so it is already set while they
		// are built.
		setCodebase(_codebase);
		setModel(_model);
		// The back-reference is set on the model before the view is constructed, so the model
		// holds this simulation during view creation and the later reset.
		_model._simulation = this;
		{ 
			// A local is declared so the same view instance can be passed to setView and also
			// stored in the model's _view field.
			KeplerSystemView _view; 
			setView(_view = new KeplerSystemView(this,_viewName,_parentFrame));
			_model._view = _view; 
		} 
    	// Runs only when the model reports it is an applet; the window name passed matches
    	// getMainWindow and the first entry of getWindowsList.
    	if (_model._isApplet()) {
    		_model._getApplet().captureWindow(_model,"orbitFrame"); 
    	}
		// Requests 20 display frames per second.
		setFPS(20);
		// Read from the model, so this must come after setModel; with a value of 5, for example,
		// the model would be stepped five times for each redraw.
		setStepsPerDisplay(_model._getStepsPerDisplay());
		// In both branches the model is reset and autoplay ends up false; the branches differ only
		// in whether autoplay is set before or after the reset.
		if (_autoplay) {
			setAutoplay(false);
			reset();
		} else { 
			reset(); 
			setAutoplay(false);
		} 
		// The path is relative and begins with "_AST120/", matching the search paths the applet
		// adds in init; 560 and 378 are the page width and height.
		addDescriptionPage("KeplerSystem","_AST120/KeplerSystem/KeplerSystem.html",560,378);
		
	}

	/**
	 * A new list is built on each call, so callers may change it without affecting later calls.
	 * The names must match element names used in setViewLocale.
	 */
	public List<String> getWindowsList() {
		List<String> _windows = new ArrayList<String>();
		_windows.add("orbitFrame");
		_windows.add("eclipticViewFrame");
		_windows.add("orbitalParameterFrame");
		return _windows;
	}
	
	/**
	 * Must be one of the names returned by getWindowsList.
	 */
	public String getMainWindow() { 
		return "orbitFrame"; 
	}
	
	/**
	 * Each property value comes from translateString with a key of the form
	 * "View.<element>.<property>" and an in-code default as the second argument. Each element name
	 * must exist in the view, since setProperty is chained directly on the result of getElement.
	 */
	protected void setViewLocale() {
		// Window size is given as a "width,height" string, here 607 by 467.
		getView().getElement("orbitFrame").setProperty("title",translateString("View.orbitFrame.title","\"Orbit Frame\"")).setProperty("size",translateString("View.orbitFrame.size","\"607,467\""));
		// Elements that have no translatable property are only looked up, with nothing set on
		// them.
		getView().getElement("controlPanel"); 
		getView().getElement("buttonsPanel");
		// The play/pause button takes two images, imageOn for play and imageOff for pause, each
		// with its own key so they can be localized separately.
		getView().getElement("playPauseButton").setProperty("tooltip",translateString("View.playPauseButton.tooltip","\"Start or stop the simulation.\"")).setProperty("imageOn",translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("imageOff",translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
		getView().getElement("stepButton").setProperty("image",translateString("View.stepButton.image","\"/org/opensourcephysics/resources/controls/images/stepforward.gif\"")).setProperty("tooltip",translateString("View.stepButton.tooltip","\"Advance the simulation by one time step.\""));
		getView().getElement("resetButton").setProperty("image",translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif")).setProperty("tooltip",translateString("View.resetButton.tooltip","\"Reset the simulation to its initial state.\""));
		getView().getElement("resetTraces").setProperty("image",translateString("View.resetTraces.image","\"/org/opensourcephysics/resources/controls/images/erase.gif\"")).setProperty("tooltip",translateString("View.resetTraces.tooltip","\"Clear all traces in all frames.\""));
		getView().getElement("slidersPanel");
		getView().getElement("timeStepPanel"); 
		// The label, slider and value field for the time step share the same tooltip text under
		// three separate keys, so each can be translated independently.
		getView().getElement("timeStepLabel").setProperty("text",translateString("View.timeStepLabel.text","\" Time Step: \"")).setProperty("tooltip",translateString("View.timeStepLabel.tooltip","\"Size of time step.  Increase this value to speed up the simulation.\""));
		getView().getElement("timeStepSlider").setProperty("tooltip",translateString("View.timeStepSlider.tooltip","\"Size of time step.  Increase this value to speed up the simulation.\""));
		getView().getElement("timeStepValue").setProperty("tooltip",translateString("View.timeStepValue.tooltip","\"Size of time step.  Increase this value to speed up the simulation.\""));
		getView().getElement("zoomPanel");
		getView().getElement("zoomLabel").setProperty("text",translateString("View.zoomLabel.text","\"       Zoom: \""));
		getView().getElement("zoomSlider");
		getView().getElement("orbitDrawingPanel3D"); 
		getView().getElement("sunBall");
		getView().getElement("earthBall");
		getView().getElement("planetBall");
		getView().getElement("earthSunLine"); 
		getView().getElement("earthPlanetLine"); 
		getView().getElement("earthTrace");
		getView().getElement("planetTrace");
		getView().getElement("eclipticCylinder");
		getView().getElement("eclipticCylinderNT");
		getView().getElement("rotateZ");
		getView().getElement("rotateY");
		getView().getElement("orbitalPlane");
		getView().getElement("orbitalPlaneNT");
		getView().getElement("veArrow"); 
		getView().getElement("veLabel").setProperty("text",translateString("View.veLabel.text","\"VE\""));
		getView().getElement("celestialSphere");
		getView().getElement("starSet");
		getView().getElement("lineOfSight");
		getView().getElement("orbitMenuBar");
		getView().getElement("displayOptionsMenu").setProperty("text",translateString("View.displayOptionsMenu.text","\"Display Options\""));
		getView().getElement("showEclBox").setProperty("text",translateString("View.showEclBox.text","\"Show Ecliptic Plane\""));
		getView().getElement("showOrbitalPlaneBox").setProperty("text",translateString("View.showOrbitalPlaneBox.text","\"Show Planet's Orbital Plane\""));
		getView().getElement("showETraceBox").setProperty("text",translateString("View.showETraceBox.text","\"Show Trace of Earth's Orbit\""));
		getView().getElement("showPTraceBox").setProperty("text",translateString("View.showPTraceBox.text","\"Show Trace of Planet's Orbit\""));
		getView().getElement("showESLineBox").setProperty("text",translateString("View.showESLineBox.text","\"Show Earth-Sun Line\""));
		getView().getElement("showEPLineBox").setProperty("text",translateString("View.showEPLineBox.text","\"Show Earth-Planet Line\""));
		getView().getElement("showGrid").setProperty("text",translateString("View.showGrid.text","\"Show Ecliptic Grid\""));
		getView().getElement("showVEarrow").setProperty("text",translateString("View.showVEarrow.text","\"Show Direction to Vernal Equinox\""));
		getView().getElement("showLineOfSight").setProperty("text",translateString("View.showLineOfSight.text","\"Show Line of Sight Vector\""));
		getView().getElement("showGlobeStars").setProperty("text",translateString("View.showGlobeStars.text","\"Show Stars\""));
		getView().getElement("useTransparency").setProperty("text",translateString("View.useTransparency.text","\"Use Transparent Planes\""));
		getView().getElement("selectPlanetMenu").setProperty("text",translateString("View.selectPlanetMenu.text","\"Select Planet\""));
		getView().getElement("mercuryButton").setProperty("text",translateString("View.mercuryButton.text","\"Mercury\""));
		getView().getElement("venusButton").setProperty("text",translateString("View.venusButton.text","\"Venus\""));
		getView().getElement("marsButton").setProperty("text",translateString("View.marsButton.text","\"Mars\""));
		getView().getElement("jupiterButton").setProperty("text",translateString("View.jupiterButton.text","\"Jupiter\""));
		getView().getElement("saturnButton").setProperty("text",translateString("View.saturnButton.text","\"Saturn\""));
		getView().getElement("userDefButton").setProperty("text",translateString("View.userDefButton.text","\"User Defined\""));
		// The ecliptic window defaults to a wide, short size of 943 by 166.
		getView().getElement("eclipticViewFrame").setProperty("title",translateString("View.eclipticViewFrame.title","\"Ecliptic View Frame\"")).setProperty("size",translateString("View.eclipticViewFrame.size","\"943,166\""));
		getView().getElement("eclipticViewDrawingPanel"); 
		getView().getElement("eclipticStars");
		getView().getElement("planetTrail"); 
		getView().getElement("eclipticSun");
		getView().getElement("eclipticPlanet");
		getView().getElement("frontSun");
		getView().getElement("eclipticViewMenu");
		getView().getElement("eclipticOptionsMenu").setProperty("text",translateString("View.eclipticOptionsMenu.text","\"Display Options\""));
		getView().getElement("showEclipticTraceBox").setProperty("text",translateString("View.showEclipticTraceBox.text","\"Show Trace of Planet's Path\""));
		getView().getElement("showEclipticStars").setProperty("text",translateString("View.showEclipticStars.text","\"Show Stars\""));
		// The parameter window defaults to 285 by 41; its five rows each pair a text label with a
		// value field.
		getView().getElement("orbitalParameterFrame").setProperty("title",translateString("View.orbitalParameterFrame.title","\"Orbital Parameters\"")).setProperty("size",translateString("View.orbitalParameterFrame.size","\"285,41\""));
		getView().getElement("aPanel");
		getView().getElement("aLabel").setProperty("text",translateString("View.aLabel.text","\"  a: \"")).setProperty("tooltip",translateString("View.aLabel.tooltip","\"Semimajor axis of planet's orbit in AU.\""));
		// The "0.000" format shows three decimal places for the value; the same format is used for
		// all five orbital elements.
		getView().getElement("aValue").setProperty("format",translateString("View.aValue.format","\"0.000\"")).setProperty("tooltip",translateString("View.aValue.tooltip","\"Semimajor axis of planet's orbit in AU.\""));
		getView().getElement("ePanel");
		getView().getElement("eLabel").setProperty("text",translateString("View.eLabel.text","\"  e: \"")).setProperty("tooltip",translateString("View.eLabel.tooltip","\"Eccentricity of planet's orbit (dimensionless).\""));
		getView().getElement("eValue").setProperty("format",translateString("View.eValue.format","\"0.000\"")).setProperty("tooltip",translateString("View.eValue.tooltip","\"Eccentricity of planet's orbit (dimensionless).\""));
		getView().getElement("inclPanel");
		getView().getElement("inclLabel").setProperty("text",translateString("View.inclLabel.text","\"   i: \"")).setProperty("tooltip",translateString("View.inclLabel.tooltip","\"Inclination of planet's orbit (relative to ecliptic) in degrees.\""));
		getView().getElement("inclValue").setProperty("format",translateString("View.inclValue.format","\"0.000\"")).setProperty("tooltip",translateString("View.inclValue.tooltip","\"Inclination of planet's orbit (relative to ecliptic) in degrees.\""));
		getView().getElement("lonANPanel");
		// The label text holds a LaTeX-style "$\Omega$" string; the argument of perihelion label
		// below uses the lowercase "$\omega$" form.
		getView().getElement("lonANLabel").setProperty("text",translateString("View.lonANLabel.text","\" $\\Omega$: \"")).setProperty("tooltip",translateString("View.lonANLabel.tooltip","\"Longitude of planet's ascending node in degrees.\""));
		getView().getElement("lonANValue").setProperty("format",translateString("View.lonANValue.format","\"0.000\"")).setProperty("tooltip",translateString("View.lonANValue.tooltip","\"Longitude of planet's ascending node in degrees.\""));
		getView().getElement("argPanel");
		getView().getElement("argLabel").setProperty("text",translateString("View.argLabel.text","\" $\\omega$: \"")).setProperty("tooltip",translateString("View.argLabel.tooltip","\"Argument of planet's perihelion in degrees.\""));
		getView().getElement("argValue").setProperty("format",translateString("View.argValue.format","\"0.000\"")).setProperty("tooltip",translateString("View.argValue.tooltip","\"Argument of planet's perihelion in degrees.\""));
		// The superclass version is called last, after all of this class's element properties have
		// been set.
		super.setViewLocale();
	}
}
