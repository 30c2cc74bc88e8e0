/*
 * Builds and configures one simulation run for this model. The constructor connects the model, a
 * newly built view and the codebase to the simulation. It then sets timing, resets the run and
 * registers a description page. getWindowsList and getMainWindow report the three window element
 * names by which the view's frames are addressed. setViewLocale pushes labels, tooltips, sizes,
 * number formats and image paths onto view elements by name and then hands over to the superclass.
 * Each element name used here has to match an element the view defines.
 */
package _AST120.InferiorPtolemaic_pkg;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * Package-private subclass of the library Simulation; it holds no fields of its own and uses only
 * the inherited state it sets here.
 */
class InferiorPtolemaicSimulation extends Simulation {

	/**
	 * Construction order matters: model and view must be attached before the frame rate, step
	 * count and reset are applied. The parent frame and view name are passed through to the view
	 * unchanged.
	 */
	public InferiorPtolemaicSimulation(InferiorPtolemaic _model, String _viewName, java.awt.Frame _frame, java.net.URL _codebase, boolean _autoplay) {
		// Translator and video helpers are created before the model or view is attached. This way
		// they already exist when the view is built and when the locale is set.
		translatorUtil = new TranslatorUtilClass(this);
		videoUtil = new VideoUtilClass();
		// The flag is true only when the osp_ejs system property is exactly "true". A missing
		// property gives null, and "true".equals(null) is false. Any exception thrown while
		// reading the property, such as a SecurityException, also leaves the flag false.
		try { this.setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch (Exception any) { this.setUnderEjs(false); }
		setCodebase(_codebase);
		setModel(_model);
		// The model keeps a back-reference to this simulation, so model code can reach it after
		// construction.
		_model._simulation = this;
		// One expression builds the view, stores it in the model's _view field and registers it
		// with the simulation. The view receives this simulation as its owner.
		setView(_model._view = new InferiorPtolemaicView(this,_viewName,_frame));
		// Only when running as an applet is the frame named orbitFrame handed to the applet's
		// captureWindow.
		if (_model._isApplet()) _model._getApplet().captureWindow(_model,"orbitFrame");
		// Display rate is fixed at 20 frames per second. How many model steps run per frame comes
		// from the model on the next line.
		setFPS(20);
		setStepsPerDisplay(_model._getStepsPerDisplay());
		// Either branch ends with autoplay off and exactly one reset. The _autoplay argument only
		// decides whether autoplay is cleared before or after the reset.
		if (_autoplay) { setAutoplay(false); reset(); } else { reset(); setAutoplay(false); }
		// Registers the HTML page under the title InferiorPtolemaic at the given resource path,
		// sized 560 by 378.
		addDescriptionPage("InferiorPtolemaic", "_AST120/InferiorPtolemaic/InferiorPtolemaic.html", 560, 378);
	}

	/**
	 * A new ArrayList is built on every call, so a caller can change the returned list without
	 * touching later results. The order is always orbitFrame, skyViewFrame, userDefinedFrame.
	 */
	public java.util.List<String> getWindowsList() {
		java.util.List<String> _currentWindow = new java.util.ArrayList<String>();
		_currentWindow.add("orbitFrame");
		_currentWindow.add("skyViewFrame");
		_currentWindow.add("userDefinedFrame");
		return _currentWindow;
	}

	/**
	 * Returns orbitFrame, the first entry of getWindowsList and the same frame the constructor
	 * captures when running as an applet.
	 */
	public String getMainWindow() {
		return "orbitFrame";
	}

	/**
	 * For every property set here, the key is View.<element>.<property>. The second argument to
	 * translateString is a literal that carries its own double quotes inside the Java string.
	 * Elements with no translatable property are only looked up, and the returned element is
	 * discarded.
	 */
	protected void setViewLocale() {
		// Calls are chained because setProperty returns the element, so title and size go to the
		// same frame. The size value is the string "553,516", quotes included.
		getView().getElement("orbitFrame").setProperty("title",translateString("View.orbitFrame.title","\"Orbit Frame\""))
						.setProperty("size",translateString("View.orbitFrame.size","\"553,516\""));
		// Looked up only; its returned element is not used.
		getView().getElement("orbitMenuBar");
		getView().getElement("orbitOptionsMenu").setProperty("text",translateString("View.orbitOptionsMenu.text","\"Orbit Options\""))
						.setProperty("tooltip",translateString("View.orbitOptionsMenu.tooltip","\"Display options for the Orbit Frame.\""));
		getView().getElement("showZodiacBox").setProperty("text",translateString("View.showZodiacBox.text","\"Show Zodiac in Background\""));
		// Inside the Java literal, \' is just an apostrophe, so the stored text reads Planet's.
		getView().getElement("showTraceBox").setProperty("text",translateString("View.showTraceBox.text","\"Show Trace of Planet\'s Orbit\""));
		getView().getElement("showSkyViewBox").setProperty("text",translateString("View.showSkyViewBox.text","\"Show Sky View\""));
		getView().getElement("showLinesBox").setProperty("text",translateString("View.showLinesBox.text","\"Show Lines\""));
		getView().getElement("showPointsBox").setProperty("text",translateString("View.showPointsBox.text","\"Show Center Points of Circles\""));
		getView().getElement("showEquantBox").setProperty("text",translateString("View.showEquantBox.text","\"Show Equant Circle\""));
		getView().getElement("showDeferentBox").setProperty("text",translateString("View.showDeferentBox.text","\"Show Deferent\""));
		getView().getElement("showEpicycleBox").setProperty("text",translateString("View.showEpicycleBox.text","\"Show Epicycle\""));
		getView().getElement("showSunOrbitBox").setProperty("text",translateString("View.showSunOrbitBox.text","\"Show Sun\'s Orbit\""));
		getView().getElement("selectPlanetMenu").setProperty("text",translateString("View.selectPlanetMenu.text","\"Select Planet\""))
						.setProperty("tooltip",translateString("View.selectPlanetMenu.tooltip","\"Select a planet to display its Ptolemaic orbit.\""));
		getView().getElement("mercuryButton").setProperty("text",translateString("View.mercuryButton.text","\"Mercury\""));
		getView().getElement("venusButton").setProperty("text",translateString("View.venusButton.text","\"Venus\""));
		getView().getElement("userDefButton").setProperty("text",translateString("View.userDefButton.text","\"User Defined\""));
		getView().getElement("tychonicOrbitMenu").setProperty("text",translateString("View.tychonicOrbitMenu.text","\"Tychonic Orbits\""))
						.setProperty("tooltip",translateString("View.tychonicOrbitMenu.tooltip","\"Select a planet to display its orbit in the system of Tycho Brahe.\""));
		getView().getElement("tychoMercuryButton").setProperty("text",translateString("View.tychoMercuryButton.text","\"Mercury\""));
		getView().getElement("tychoVenusButton").setProperty("text",translateString("View.tychoVenusButton.text","\"Venus\""));
		getView().getElement("tychoMarsButton").setProperty("text",translateString("View.tychoMarsButton.text","\"Mars\""));
		getView().getElement("tychoJupiterButton").setProperty("text",translateString("View.tychoJupiterButton.text","\"Jupiter\""));
		getView().getElement("tychoSaturnButton").setProperty("text",translateString("View.tychoSaturnButton.text","\"Saturn\""));
		getView().getElement("bottomPanel");
		getView().getElement("buttonPanel");
		// The play/pause button takes two icons, imageOn and imageOff, as well as a tooltip. All
		// are resource paths under org/opensourcephysics/resources.
		getView().getElement("playPauseButton").setProperty("tooltip",translateString("View.playPauseButton.tooltip","\"Play or pause the simulation.\""))
						.setProperty("imageOn",translateString("View.playPauseButton.imageOn","\"/org/opensourcephysics/resources/controls/images/play.gif\""))
						.setProperty("imageOff",translateString("View.playPauseButton.imageOff","\"/org/opensourcephysics/resources/controls/images/pause.gif\""));
		getView().getElement("stepButton").setProperty("image",translateString("View.stepButton.image","\"/org/opensourcephysics/resources/controls/images/stepforward.gif\""))
						.setProperty("tooltip",translateString("View.stepButton.tooltip","\"Advance the simulation by one step.\""));
		getView().getElement("resetButton2").setProperty("image",translateString("View.resetButton2.image","\"/org/opensourcephysics/resources/controls/images/reset.gif\""))
						.setProperty("tooltip",translateString("View.resetButton2.tooltip","\"Reset the simulation to its initial state.\""));
		getView().getElement("clearTraceButton").setProperty("image",translateString("View.clearTraceButton.image","\"/org/opensourcephysics/resources/controls/images/erase.gif\""))
						.setProperty("tooltip",translateString("View.clearTraceButton.tooltip","\"Clear trace of planet\'s orbit.\""));
		getView().getElement("simpleOrbitPanel");
		getView().getElement("simpleOrbitCheckbox").setProperty("text",translateString("View.simpleOrbitCheckbox.text","\"Use Simplified Orbits\""))
						.setProperty("tooltip",translateString("View.simpleOrbitCheckbox.tooltip","\"Use simplified orbits with no eccentric/equant.\""));
		getView().getElement("timeStepPanel");
		getView().getElement("timeStepLabel").setProperty("text",translateString("View.timeStepLabel.text","\" Time Step: \""))
						.setProperty("tooltip",translateString("View.timeStepLabel.tooltip","\"Size of time step.  Increase this value to make the simuluation run faster.\""));
		// The format "0.000" shows the time step to three decimals, for example 0.0125 shows as
		// 0.013. The slider below gets only a tooltip.
		getView().getElement("timeStepValue").setProperty("format",translateString("View.timeStepValue.format","\"0.000\""))
						.setProperty("tooltip",translateString("View.timeStepValue.tooltip","\"Size of time step.  Increase this value to make the simuluation run faster.\""));
		getView().getElement("timeStepSlider").setProperty("tooltip",translateString("View.timeStepSlider.tooltip","\"Size of time step.  Increase this value to make the simuluation run faster.\""));
		getView().getElement("orbitDrawingPanel");
		// The zodiac image path is relative (./InferiorPtolemaic/...) rather than absolute like
		// the control icons.
		getView().getElement("zodiacPlane").setProperty("imageFile",translateString("View.zodiacPlane.imageFile","\"./InferiorPtolemaic/ZodiacPlane.jpg\""));
		getView().getElement("sunGroup");
		getView().getElement("orbitSun");
		getView().getElement("lineSun");
		getView().getElement("diskSun");
		getView().getElement("sunPoint");
		getView().getElement("planetGroup");
		getView().getElement("circleEquant");
		getView().getElement("circleDeferent");
		getView().getElement("circleEpicycle");
		getView().getElement("lineDeferent");
		getView().getElement("lineEquant");
		getView().getElement("lineEpicycle");
		getView().getElement("linePosition");
		getView().getElement("equantPoint");
		getView().getElement("eccentricPoint");
		getView().getElement("deferentPoint");
		getView().getElement("diskPlanet");
		getView().getElement("trailPlanet");
		getView().getElement("diskEarth");
		// Sky view frame size is the string "1259,147", much wider than it is tall.
		getView().getElement("skyViewFrame").setProperty("title",translateString("View.skyViewFrame.title","\"Sky View Frame\""))
						.setProperty("size",translateString("View.skyViewFrame.size","\"1259,147\""));
		getView().getElement("skyViewDrawingPanel");
		getView().getElement("zodiacBackground").setProperty("imageFile",translateString("View.zodiacBackground.imageFile","\"./InferiorPtolemaic/Zodiac.jpg\""));
		getView().getElement("sunSV");
		getView().getElement("planetSV");
		getView().getElement("sunSVFront");
		getView().getElement("bottomPanelSV");
		getView().getElement("showZodiacSVCheckbox").setProperty("text",translateString("View.showZodiacSVCheckbox.text","\"Show Zodiac in Background\""))
						.setProperty("tooltip",translateString("View.showZodiacSVCheckbox.tooltip","\"Show stars/symbols of zodiac in background (alternative is black).\""));
		// The user-defined orbit parameter frame is sized "211,207". Its label/value pairs follow,
		// with the same tooltip on both members of each pair.
		getView().getElement("userDefinedFrame").setProperty("title",translateString("View.userDefinedFrame.title","\"Orbit Parameters\""))
						.setProperty("size",translateString("View.userDefinedFrame.size","\"211,207\""));
		getView().getElement("buttonsPanel");
		getView().getElement("defSizePanel");
		// Radii are in units of the Sun's orbit radius, which the tooltip gives as 1. The value
		// field uses format "0.0".
		getView().getElement("defSizeLabel").setProperty("text",translateString("View.defSizeLabel.text","\"Deferent Radius: \""))
						.setProperty("tooltip",translateString("View.defSizeLabel.tooltip","\"Radius of the planet\'s deferent (radius of Sun\'s orbit is 1).\""));
		getView().getElement("defSizeValue").setProperty("format",translateString("View.defSizeValue.format","\"0.0\""))
						.setProperty("tooltip",translateString("View.defSizeValue.tooltip","\"Radius of the planet\'s deferent (radius of Sun\'s orbit is 1).\""));
		getView().getElement("defSpeedPanel");
		// The Java literal contains \\, so the stored label text is Deferent $\omega$: with a
		// single backslash.
		getView().getElement("defSpeedLabel").setProperty("text",translateString("View.defSpeedLabel.text","\"Deferent $\\omega$: \""))
						.setProperty("tooltip",translateString("View.defSpeedLabel.tooltip","\"Angular speed of motion along deferent (Sun\'s angular speed is 1).\""));
		// Angular speeds use two decimals ("0.00"), while the radius fields above use one decimal.
		getView().getElement("defSpeedValue").setProperty("format",translateString("View.defSpeedValue.format","\"0.00\""))
						.setProperty("tooltip",translateString("View.defSpeedValue.tooltip","\"Angular speed of motion along deferent (Sun\'s angular speed is 1).\""));
		getView().getElement("epiSizePanel");
		getView().getElement("epiSizeLabel").setProperty("text",translateString("View.epiSizeLabel.text","\"Epicycle Radius: \""))
						.setProperty("tooltip",translateString("View.epiSizeLabel.tooltip","\"Radius of the planet\'s epicycle (radius of Sun\'s orbit is 1).\""));
		getView().getElement("epiSizeValue").setProperty("format",translateString("View.epiSizeValue.format","\"0.0\""))
						.setProperty("tooltip",translateString("View.epiSizeValue.tooltip","\"Radius of the planet\'s epicycle (radius of Sun\'s orbit is 1).\""));
		getView().getElement("epiSpeedPanel");
		getView().getElement("epiSpeedLabel").setProperty("text",translateString("View.epiSpeedLabel.text","\"Epicycle $\\omega$: \""))
						.setProperty("tooltip",translateString("View.epiSpeedLabel.tooltip","\"Angular speed of motion along epicycle (Sun\'s angular speed is 1).\""));
		getView().getElement("epiSpeedValue").setProperty("format",translateString("View.epiSpeedValue.format","\"0.00\""))
						.setProperty("tooltip",translateString("View.epiSpeedValue.tooltip","\"Angular speed of motion along epicycle (Sun\'s angular speed is 1).\""));
		getView().getElement("eccPanel");
		getView().getElement("eccLabel").setProperty("text",translateString("View.eccLabel.text","\"Eccentricity: \""))
						.setProperty("tooltip",translateString("View.eccLabel.tooltip","\"Distance from Earth to center of deferent (radius of Sun\'s orbit is 1).\""));
		// Eccentricity also uses "0.00"; the tooltip describes it as the distance from Earth to
		// the deferent's centre.
		getView().getElement("eccValue").setProperty("format",translateString("View.eccValue.format","\"0.00\""))
						.setProperty("tooltip",translateString("View.eccValue.tooltip","\"Distance from Earth to center of deferent (radius of Sun\'s orbit is 1).\""));
		getView().getElement("lonApPanel");
		getView().getElement("lonApLabel").setProperty("text",translateString("View.lonApLabel.text","\"Longitude of Apogee: \""))
						.setProperty("tooltip",translateString("View.lonApLabel.tooltip","\"Ecliptic longitude of planet\'s apogee (in degrees).\""));
		// Longitude of apogee is shown with one decimal, in degrees according to the tooltip.
		getView().getElement("lonApValue").setProperty("format",translateString("View.lonApValue.format","\"0.0\""))
						.setProperty("tooltip",translateString("View.lonApValue.tooltip","\"Ecliptic longitude of planet\'s apogee (in degrees).\""));
		getView().getElement("linkBoxPanel");
		// Only text and tooltip are set on the link checkbox here; no check state is set in this
		// class.
		getView().getElement("linkCheckBox").setProperty("text",translateString("View.linkCheckBox.text","\"Link Planet to Sun\""))
						.setProperty("tooltip",translateString("View.linkCheckBox.tooltip","\"Sets angular speed of deferent equal to angular speed of Sun.\""));
		// The superclass call comes after all element properties have been assigned.
		super.setViewLocale();
	}

}
