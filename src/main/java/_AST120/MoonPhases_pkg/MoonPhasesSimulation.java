/*
 * Connects the MoonPhases model to its view and sets up how the simulation runs. The constructor
 * sets the translation and video helpers, the under-EJS flag, the codebase and the model. It then
 * creates the view, writes both the view and itself back into the model's fields, sets the frame
 * rate and steps per display, resets with autoplay off and registers a description page. The list
 * of windows, the main window and setViewLocale describe the two frames. setViewLocale applies
 * translated titles, sizes, labels, tooltips, number formats and image paths to named view
 * elements.
 */
package _AST120.MoonPhases_pkg;

// ----------------------------
// Simulation class
// ----------------------------

class MoonPhasesSimulation extends org.colos.ejs.library.Simulation {

  public MoonPhasesSimulation (MoonPhases _model, String _viewName, java.awt.Frame _parent, java.net.URL _codebase, boolean _autoplayFirst) {
    super();
    translatorUtil = new org.colos.ejs.library.utils.TranslatorUtilClass(this);
    videoUtil = new org.colos.ejs.library.utils.VideoUtilClass();
    try {
      // When the property is absent, "true".equals(null) is false; an exception while reading it
      // also counts as not running under EJS.
      setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch (Exception exc) { setUnderEjs(false);	} // Assume it is not under EJS

    setCodebase(_codebase);
    setModel(_model);
    // The model's _simulation and _view are filled here, before the MoonPhases constructor
    // returns, so the view is built with the model already linked.
    _model._simulation = this;
    setView(_model._view = new MoonPhasesView (this,_viewName,_parent));
    // Under an applet, the applet captures the same "orbitFrame" window that getMainWindow names.
    if (_model._isApplet()) _model._getApplet().captureWindow(_model,"orbitFrame");
    // At 10 frames per second and one model step per display, the model advances 10 steps a
    // second, so one 708-step orbit takes 70.8 seconds.
    setFPS(10);
    setStepsPerDisplay( _model._getStepsPerDisplay());
    // Both branches call reset() and leave autoplay off; they differ only in order, so the
    // simulation always starts paused.
    if (_autoplayFirst) { setAutoplay(false); reset(); }
    else                { reset(); setAutoplay(false); }

  // -------- Description pages -------------
  addDescriptionPage("Moon Phases","_AST120/MoonPhases/MoonPhases.html",560,378);
}

// Information methods
  public java.util.List<String> getWindowsList() {return new java.util.ArrayList<String>()
    {{add("orbitFrame");
      // A new list is built on every call, holding the orbit frame and the moon view frame.
      add("moonViewFrame");
    }};}

public String getMainWindow() {return "orbitFrame";}

protected void setViewLocale() {
    // Each translateString call takes a key of the form View.<element>.<property> and the default
    // used when no translation exists; each setProperty returns the element, so calls chain.
    getView().getElement("orbitFrame").setProperty("title", translateString("View.orbitFrame.title","\"Orbit Frame\"")).setProperty("size", translateString("View.orbitFrame.size","\"653,602\""));
    getView().getElement("orbitDrawingPanel").setProperty("size", translateString("View.orbitDrawingPanel.size","\"600,600\""));
    getView().getElement("orbitCircle");
    getView().getElement("brightMoon");
    getView().getElement("darkMoon");
    getView().getElement("earthMoonLine");
    getView().getElement("brightEarth");
    getView().getElement("darkEarth");
    getView().getElement("sunBeam1");
    getView().getElement("sunBeam2");
    getView().getElement("sunBeam3");
    getView().getElement("sunBeam4");
    getView().getElement("sunBeam5");
    getView().getElement("sunlightLabel").setProperty("text", translateString("View.sunlightLabel.text","\"Sunlight\""));
    getView().getElement("observerSpot");
    getView().getElement("lightCone");
    getView().getElement("orbitMenuBar");
    getView().getElement("optionsMenu").setProperty("text", translateString("View.optionsMenu.text","\"Display Options\""));
    getView().getElement("showMoon").setProperty("text", translateString("View.showMoon.text","\"Show Moon View\""));
    getView().getElement("showObserver").setProperty("text", translateString("View.showObserver.text","\"Show Observer on Earth\""));
    getView().getElement("showOrbit").setProperty("text", translateString("View.showOrbit.text","\"Show Moon's Orbit\""));
    getView().getElement("showCone").setProperty("text", translateString("View.showCone.text","\"Show Light Cone\""));
    getView().getElement("controlPanel");
    getView().getElement("sliderPanel");
    getView().getElement("angleControl");
    // The angle tooltips say degrees, which matches the display value angle that _constraints1
    // converts from radians.
    getView().getElement("angleLabel").setProperty("text", translateString("View.angleLabel.text","\" Orbit Angle: \"")).setProperty("tooltip", translateString("View.angleLabel.tooltip","\"Sun-Earth-Moon Angle (degrees) \""));
    getView().getElement("angleSlider").setProperty("tooltip", translateString("View.angleSlider.tooltip","\"Sun-Earth-Moon Angle (degrees) \""));
    getView().getElement("angleValue").setProperty("format", translateString("View.angleValue.format","\"0.0\"")).setProperty("tooltip", translateString("View.angleValue.tooltip","\"Sun-Earth-Moon Angle (degrees) \""));
    getView().getElement("timeControl");
    // The 0–24 h range stated here matches how _evolution1 wraps time.
    getView().getElement("timeLabel").setProperty("text", translateString("View.timeLabel.text","\" Local Time: \"")).setProperty("tooltip", translateString("View.timeLabel.tooltip","\"Local Mean Solar Time for Observer (0-24 h)\""));
    getView().getElement("timeSlider").setProperty("tooltip", translateString("View.timeSlider.tooltip","\"Local Mean Solar Time for Observer (0-24 h)\""));
    getView().getElement("timeValue").setProperty("format", translateString("View.timeValue.format","\"0.0\"")).setProperty("tooltip", translateString("View.timeValue.tooltip","\"Local Mean Solar Time for Observer (0-24 h)\""));
    getView().getElement("buttonPanel").setProperty("size", translateString("View.buttonPanel.size","\"80,23\""));
    getView().getElement("playButton").setProperty("tooltip", translateString("View.playButton.tooltip","\"Starts and stops the similation.\"")).setProperty("imageOn", translateString("View.playButton.imageOn","\"/org/opensourcephysics/resources/controls/images/play.gif\"")).setProperty("imageOff", translateString("View.playButton.imageOff","\"/org/opensourcephysics/resources/controls/images/pause.gif\""));
    getView().getElement("stepButton").setProperty("image", translateString("View.stepButton.image","\"/org/opensourcephysics/resources/controls/images/stepforward.gif\"")).setProperty("tooltip", translateString("View.stepButton.tooltip","\"Single steps the simulation.\""));
    getView().getElement("moonViewFrame").setProperty("title", translateString("View.moonViewFrame.title","\"Moon View Frame\"")).setProperty("size", translateString("View.moonViewFrame.size","\"395,412\""));
    getView().getElement("moonViewDrawingPanel");
    // The relative image path matches the FullMoon.jpg entry in the model's resource list.
    getView().getElement("moonPicture").setProperty("imageFile", translateString("View.moonPicture.imageFile","\"./MoonPhases/FullMoon.jpg\""));
    getView().getElement("darknessPolygon");
    // The parent's locale handling runs only after this class has set its own element properties.
    super.setViewLocale();
}
} // end of MoonPhasesSimulation class
