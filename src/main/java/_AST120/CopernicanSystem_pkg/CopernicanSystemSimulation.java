/*
 * Builds and configures one run of the Copernican orbit simulation, tying a CopernicanSystem model
 * to its CopernicanSystemView and supplying the translated text, tooltips, images and sizes that
 * the view shows. The constructor has to run in a set order: translation and video helpers first,
 * then codebase and model, then the two-way model/simulation link, then the view, and only then
 * frame rate, steps per display and the initial reset. The window names "orbitFrame",
 * "skyViewFrame" and "userDefinedFrame" recur in getWindowsList, getMainWindow, the applet capture
 * and setViewLocale, so the same string must be kept in all of these places.
 */
package _AST120.CopernicanSystem_pkg;

import java.util.ArrayList;
import java.util.List;

/**
 * Package-private subclass of the library Simulation that fills in the simulation-specific window
 * list, main window and localized view properties, while the base class drives stepping and
 * display.
 */
class CopernicanSystemSimulation extends org.colos.ejs.library.Simulation {

  /**
   * Wires model, view and simulation together and loads initial values; with either value of
   * _autoplay the simulation ends up with autoplay switched off after construction.
   */
  public CopernicanSystemSimulation(final CopernicanSystem _model, final String _viewName, final java.awt.Frame _frame,
      final java.net.URL _codebase, final boolean _autoplay) {
    // The translator is created before anything else because setViewLocale, reached through the
    // view, relies on translateString.
    this.translatorUtil = new org.colos.ejs.library.utils.TranslatorUtilClass(this);
    this.videoUtil = new org.colos.ejs.library.utils.VideoUtilClass();

		try {
			// Marks whether the code runs inside the authoring environment by checking that the
			// osp_ejs system property equals "true"; a missing property gives null, and
			// "true".equals(null) is false.
			this.setUnderEjs("true".equals(java.lang.System.getProperty("osp_ejs")));
		} catch (final Exception _exc) {
			this.setUnderEjs(false);
		}

    // Codebase and model are set before the view exists so that resources and model state are in
    // place when the view is built.
    this.setCodebase(_codebase);
    this.setModel(_model);

    // The model's back-reference is assigned before the view is constructed, and the new view is
    // stored on both the model (_view) and the simulation in a single expression.
    _model._simulation = this;
    this.setView(_model._view = new CopernicanSystemView(this, _viewName, _frame));
    // When running as an applet, the orbit window is captured by name; it must match the element
    // name "orbitFrame" used in setViewLocale and getMainWindow.
    if (_model._isApplet()) _model._getApplet().captureWindow(_model,"orbitFrame");
    // Caps redrawing at 20 frames per second, while the number of model steps between redraws
    // comes from the model.
    this.setFPS(20);
    this.setStepsPerDisplay(_model._getStepsPerDisplay());
    // Both branches call reset once and leave autoplay false; they differ only in whether autoplay
    // is switched off before or after the reset.
    if (_autoplay) {
      // we set autoplay to false and load initial values
      this.setAutoplay(false);
      this.reset();
    }
    else {
      this.reset(); // Load initial values and start executing (unless autoplay == false)
      this.setAutoplay(false);
    }
    // Registers one HTML description page, given by a path relative to the codebase, with a
    // preferred size of 560 by 378 pixels.
    this.addDescriptionPage("CopernicanSystem", "_AST120/CopernicanSystem/CopernicanSystem.html", 560, 378); // A simulation has 1 description contexts
  }

  @Override
  public List<String> getWindowsList() {
    List<String> _windows= new ArrayList<String>();
    _windows.add("orbitFrame");
    _windows.add("skyViewFrame");
    _windows.add("userDefinedFrame");
    return _windows;
  }

  @Override
  public String getMainWindow() {
    // Returns the same frame name that the applet captures in the constructor.
    return "orbitFrame";
  }

  @Override
  protected void setViewLocale() {
    // Sizes are passed as "width,height" strings, so the orbit window defaults to 510 by 500
    // pixels.
    this.getView().getElement("orbitFrame")
      .setProperty("title", this.translateString("View.orbitFrame.title", "\"Orbit Frame\""))
      .setProperty("size", this.translateString("View.orbitFrame.size", "\"510,500\""));
    this.getView().getElement("orbitMenuBar");
    this.getView().getElement("orbitOptionsMenu")
      .setProperty("text", this.translateString("View.orbitOptionsMenu.text", "\"Orbit Options\""))
      .setProperty("tooltip", this.translateString("View.orbitOptionsMenu.tooltip", "\"Display options for Orbit Frame.\""));
    this.getView().getElement("showZodiacBox")
      .setProperty("text", this.translateString("View.showZodiacBox.text", "\"Show Zodiac in Background\""));
    this.getView().getElement("showTraceBox")
      .setProperty("text", this.translateString("View.showTraceBox.text", "\"Show Planet's Orbit\""))
      .setProperty("tooltip", this.translateString("View.showTraceBox.tooltip", "\"Shows orbital circle for simple orbits, trace for non-simple orbits.\""));
    this.getView().getElement("showSkyViewBox")
      .setProperty("text", this.translateString("View.showSkyViewBox.text", "\"Show Sky View\""));
    this.getView().getElement("showLinesBox")
      .setProperty("text", this.translateString("View.showLinesBox.text", "\"Show Lines\""));
    this.getView().getElement("showPointsBox")
      .setProperty("text", this.translateString("View.showPointsBox.text", "\"Show Center Points of Circles\""));
    this.getView().getElement("showDeferentBox")
      .setProperty("text", this.translateString("View.showDeferentBox.text", "\"Show Deferent\""));
    this.getView().getElement("showEpicycleBox")
      .setProperty("text", this.translateString("View.showEpicycleBox.text", "\"Show Epicycle\""));
    this.getView().getElement("showEarthOrbitBox")
      .setProperty("text", this.translateString("View.showEarthOrbitBox.text", "\"Show Earth's Orbit\""));
    this.getView().getElement("showLOSBox")
      .setProperty("text", this.translateString("View.showLOSBox.text", "\"Show Line of Sight\""))
      .setProperty("tooltip", this.translateString("View.showLOSBox.tooltip", "\"Shows line of sight from Earth to planet.\""));
    this.getView().getElement("selectPlanetMenu")
      .setProperty("text", this.translateString("View.selectPlanetMenu.text", "\"Select Planet\""))
      .setProperty("tooltip", this.translateString("View.selectPlanetMenu.tooltip", "\"Select a planet to display its Copernican orbit.\""));
    this.getView().getElement("mercuryButton")
      .setProperty("text", this.translateString("View.mercuryButton.text", "\"Mercury\""));
    this.getView().getElement("venusButton")
      .setProperty("text", this.translateString("View.venusButton.text", "\"Venus\""));
    this.getView().getElement("marsButton")
      .setProperty("text", this.translateString("View.marsButton.text", "\"Mars\""));
    this.getView().getElement("jupiterButton")
      .setProperty("text", this.translateString("View.jupiterButton.text", "\"Jupiter\""));
    this.getView().getElement("saturnButton")
      .setProperty("text", this.translateString("View.saturnButton.text", "\"Saturn\""));
    this.getView().getElement("userDefButton")
      .setProperty("text", this.translateString("View.userDefButton.text", "\"User Defined\""));
    this.getView().getElement("bottomPanel");
    this.getView().getElement("buttonPanel");
    // The toggle button shows the play image in its on state and the pause image in its off state;
    // the images are resource paths on the classpath.
    this.getView().getElement("playPauseButton")
      .setProperty("tooltip", this.translateString("View.playPauseButton.tooltip", "\"Play or pause the simulation.\""))
      .setProperty("imageOn", this.translateString("View.playPauseButton.imageOn", "\"/org/opensourcephysics/resources/controls/images/play.gif\""))
      .setProperty("imageOff", this.translateString("View.playPauseButton.imageOff", "\"/org/opensourcephysics/resources/controls/images/pause.gif\""));
    this.getView().getElement("stepButton")
      .setProperty("image", this.translateString("View.stepButton.image", "\"/org/opensourcephysics/resources/controls/images/stepforward.gif\""))
      .setProperty("tooltip", this.translateString("View.stepButton.tooltip", "\"Advance the simulation by one step.\""));
    this.getView().getElement("resetButton2")
      .setProperty("image", this.translateString("View.resetButton2.image", "\"/org/opensourcephysics/resources/controls/images/reset.gif\""))
      .setProperty("tooltip", this.translateString("View.resetButton2.tooltip", "\"Reset the simulation to its initial state.\""));
    this.getView().getElement("clearTraceButton")
      .setProperty("image", this.translateString("View.clearTraceButton.image", "\"/org/opensourcephysics/resources/controls/images/erase.gif\""))
      .setProperty("tooltip", this.translateString("View.clearTraceButton.tooltip", "\"Clear trace of planet's orbit.\""));
    this.getView().getElement("simpleOrbitPanel");
    this.getView().getElement("simpleOrbitCheckbox")
      .setProperty("text", this.translateString("View.simpleOrbitCheckbox.text", "\"Use Simplified Orbits\""))
      .setProperty("tooltip", this.translateString("View.simpleOrbitCheckbox.tooltip", "\"Use simplified orbits with no eccentric/epicycle.\""));
    this.getView().getElement("timeStepPanel");
    this.getView().getElement("timeStepLabel")
      .setProperty("text", this.translateString("View.timeStepLabel.text", "\" Time Step: \""))
      .setProperty("tooltip", this.translateString("View.timeStepLabel.tooltip", "\"Size of time step.  Increase this value to make the simuluation run faster.\""));
    // Shows the time step with three fraction digits, so a step of 0.05 is displayed as 0.050; the
    // same tooltip is repeated on the label, the value field and the slider.
    this.getView().getElement("timeStepValue")
      .setProperty("format", this.translateString("View.timeStepValue.format", "\"0.000\""))
      .setProperty("tooltip", this.translateString("View.timeStepValue.tooltip", "\"Size of time step.  Increase this value to make the simuluation run faster.\""));
    this.getView().getElement("timeStepSlider")
      .setProperty("tooltip", this.translateString("View.timeStepSlider.tooltip", "\"Size of time step.  Increase this value to make the simuluation run faster.\""));
    this.getView().getElement("orbitDrawingPanel");
    // The zodiac image is loaded from a relative path, unlike the description page path, which
    // starts at the package folder.
    this.getView().getElement("zodiacPlane")
      .setProperty("imageFile", this.translateString("View.zodiacPlane.imageFile", "\"./CopernicanSystem/ZodiacPlane.jpg\""));
    this.getView().getElement("lineOfSight");
    this.getView().getElement("planetGroup");
    this.getView().getElement("circleDeferent");
    this.getView().getElement("circleEpicycle");
    this.getView().getElement("lineDeferent");
    this.getView().getElement("lineEpicycle");
    this.getView().getElement("linePosition");
    this.getView().getElement("eccentricPoint");
    this.getView().getElement("deferentPoint");
    this.getView().getElement("diskPlanet");
    this.getView().getElement("planetOrbit");
    this.getView().getElement("trailPlanet");
    this.getView().getElement("earthGroup");
    this.getView().getElement("orbitEarth");
    this.getView().getElement("lineSun");
    this.getView().getElement("diskEarth");
    this.getView().getElement("earthPoint");
    this.getView().getElement("diskSun");
    // A wide, short default of 1259 by 147 pixels suits a strip-shaped sky view.
    this.getView().getElement("skyViewFrame")
      .setProperty("title", this.translateString("View.skyViewFrame.title", "\"Sky View Frame\""))
      .setProperty("size", this.translateString("View.skyViewFrame.size", "\"1259,147\""));
    this.getView().getElement("skyViewDrawingPanel");
    // The sky view has its own zodiac background and checkbox, separate from the orbit frame's
    // zodiac plane.
    this.getView().getElement("zodiacBackground")
      .setProperty("imageFile", this.translateString("View.zodiacBackground.imageFile", "\"./CopernicanSystem/Zodiac.jpg\""));
    this.getView().getElement("sunSV");
    this.getView().getElement("planetSV");
    this.getView().getElement("sunSVFront");
    this.getView().getElement("bottomPanelSV");
    this.getView().getElement("showZodiacSVCheckbox")
      .setProperty("text", this.translateString("View.showZodiacSVCheckbox.text", "\"Show Zodiac in Background\""))
      .setProperty("tooltip", this.translateString("View.showZodiacSVCheckbox.tooltip", "\"Show stars/symbols of zodiac in background (alternative is black).\""));
    // The third window in getWindowsList holds the editable orbit parameters that follow: deferent
    // size and speed, epicycle size and speed, eccentricity and longitude of apogee.
    this.getView().getElement("userDefinedFrame")
      .setProperty("title", this.translateString("View.userDefinedFrame.title", "\"Orbit Parameters\""))
      .setProperty("size", this.translateString("View.userDefinedFrame.size", "\"235,221\""));
    this.getView().getElement("buttonsPanel");
    this.getView().getElement("defSizePanel");
    this.getView().getElement("defSizeLabel")
      .setProperty("text", this.translateString("View.defSizeLabel.text", "\"Deferent/Orbit Radius: \""))
      .setProperty("tooltip", this.translateString("View.defSizeLabel.tooltip", "\"Radius of the planet's deferent or simple orbit (radius of Earth's orbit is 1).\""));
    // Parameter values are shown with two fraction digits, for example 1.5 is displayed as 1.50,
    // except longitude of apogee, which uses one digit.
    this.getView().getElement("defSizeValue")
      .setProperty("format", this.translateString("View.defSizeValue.format", "\"0.00\""))
      .setProperty("tooltip", this.translateString("View.defSizeValue.tooltip", "\"Radius of the planet's deferent or simple orbit (radius of Earth's orbit is 1).\""));
    this.getView().getElement("defSpeedPanel");
    // The Java escape "\\" becomes a single backslash, so the default label text contains
    // $\omega$.
    this.getView().getElement("defSpeedLabel")
      .setProperty("text", this.translateString("View.defSpeedLabel.text", "\"Deferent/Orbit $\\omega$: \""))
      .setProperty("tooltip", this.translateString("View.defSpeedLabel.tooltip", "\"Angular speed of motion along deferent or simple orbit (earth's angular speed is 1).\""));
    this.getView().getElement("defSpeedValue")
      .setProperty("format", this.translateString("View.defSpeedValue.format", "\"0.00\""))
      .setProperty("tooltip", this.translateString("View.defSpeedValue.tooltip", "\"Angular speed of motion along deferent or simple orbit (earth's angular speed is 1).\""));
    this.getView().getElement("epiSizePanel");
    this.getView().getElement("epiSizeLabel")
      .setProperty("text", this.translateString("View.epiSizeLabel.text", "\"Epicycle Radius: \""))
      .setProperty("tooltip", this.translateString("View.epiSizeLabel.tooltip", "\"Radius of the planet's epicycle (radius of Earth's orbit is 1).\""));
    this.getView().getElement("epiSizeValue")
      .setProperty("format", this.translateString("View.epiSizeValue.format", "\"0.00\""))
      .setProperty("tooltip", this.translateString("View.epiSizeValue.tooltip", "\"Radius of the planet's epicycle (radius of Earth's orbit is 1).\""));
    this.getView().getElement("epiSpeedPanel");
    this.getView().getElement("epiSpeedLabel")
      .setProperty("text", this.translateString("View.epiSpeedLabel.text", "\"Epicycle $\\omega$: \""))
      .setProperty("tooltip", this.translateString("View.epiSpeedLabel.tooltip", "\"Angular speed of motion along epicycle (Earth's angular speed is 1).\""));
    this.getView().getElement("epiSpeedValue")
      .setProperty("format", this.translateString("View.epiSpeedValue.format", "\"0.00\""))
      .setProperty("tooltip", this.translateString("View.epiSpeedValue.tooltip", "\"Angular speed of motion along epicycle (Earth's angular speed is 1).\""));
    this.getView().getElement("eccPanel");
    this.getView().getElement("eccLabel")
      .setProperty("text", this.translateString("View.eccLabel.text", "\"Eccentricity: \""))
      .setProperty("tooltip", this.translateString("View.eccLabel.tooltip", "\"Distance from center of Earth's orbit to center of deferent/orbit (radius of Earth's orbit is 1).\""));
    this.getView().getElement("eccValue")
      .setProperty("format", this.translateString("View.eccValue.format", "\"0.00\""))
      .setProperty("tooltip", this.translateString("View.eccValue.tooltip", "\"Distance from center of Earth's orbit to center of deferent/orbit (radius of Earth's orbit is 1).\""));
    this.getView().getElement("lonApPanel");
    this.getView().getElement("lonApLabel")
      .setProperty("text", this.translateString("View.lonApLabel.text", "\"Longitude of Apogee: \""))
      .setProperty("tooltip", this.translateString("View.lonApLabel.tooltip", "\"Ecliptic longitude of planet's aphelion (in degrees).\""));
    this.getView().getElement("lonApValue")
      .setProperty("format", this.translateString("View.lonApValue.format", "\"0.0\""))
      .setProperty("tooltip", this.translateString("View.lonApValue.tooltip", "\"Ecliptic longitude of planet's aphelion (in degrees).\""));
    this.getView().getElement("linkBoxPanel");
    this.getView().getElement("linkCheckBox")
      .setProperty("text", this.translateString("View.linkCheckBox.text", "\"Use Linked Values for Epicycle\""))
      .setProperty("tooltip", this.translateString("View.linkCheckBox.tooltip", "\"Sets radius of epicycle to 1/3 eccentricity and angular speed of epicycle to twice that of deferent.\""));
    // The superclass is called only after every element has its properties set.
    super.setViewLocale();
  }

}
