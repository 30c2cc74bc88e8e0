/*
 * Connects an EarthOrbit model to its view and to the simulation loop. The constructor links model
 * and simulation both ways, builds an EarthOrbitView and registers it, and sets the frame rate and
 * steps per display. It then resets once and adds a description page. getWindowsList and
 * getMainWindow name the orbit and sky-view frames. setViewLocale pushes translated titles, sizes,
 * labels, tooltips, icons and number formats onto named view elements, then lets the base class
 * finish the locale update.
 */
package _AST120.EarthOrbit_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * Has no access modifier, so only classes in this package can refer to it.
 */
class EarthOrbitSimulation extends Simulation {

  /**
   * Constructor EarthOrbitSimulation
   *
   * @param _model the Model
   * @param _view String
   * @param _frame the Frame
   * @param _codeBase the URL
   * @param _autoplay boolean
   */
  public EarthOrbitSimulation(EarthOrbit _model, String _viewName, Frame _frame, URL _codeBase, boolean _autoplay) {
    // The translation and video helpers are set up first, before the model and view are attached.
    translatorUtil = new TranslatorUtilClass(this);
    videoUtil = new VideoUtilClass();
    // The EJS flag is true only when the osp_ejs system property equals the string true. A missing
    // property gives false. If reading it throws, for example a SecurityException under a
    // restricted applet, the flag also falls back to false.
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); }
    catch(Exception _exc) { setUnderEjs(false); }
    // Stores the code base URL given by the caller before the model and view are connected.
    setCodebase(_codeBase);

    setModel(_model);
    // The model's back-reference to this simulation is set before the view is built, so the model
    // already points here when EarthOrbitView receives this simulation.
    _model._simulation = this;
    // The new view goes into the model's _view field and is then registered with this simulation,
    // so both hold the same instance.
    _model._view = new EarthOrbitView(this, _viewName, _frame);
    setView(_model._view);
    // The orbitDrawingFrame window is captured by the applet only when the model reports that it
    // runs as an applet. The same name is returned by getMainWindow.
    if (_model._isApplet()) {
      _model._getApplet().captureWindow(_model, "orbitDrawingFrame");
    }

    // Twenty frames per second. The number of model steps between redraws comes from the model
    // itself.
    setFPS(20);
    setStepsPerDisplay(_model._getStepsPerDisplay());
    // Both branches turn autoplay off and reset once. The flag only decides whether autoplay is
    // switched off before or after the reset.
    if(_autoplay) {
      setAutoplay(false);
      reset();
    }
    else {
      reset();
      setAutoplay(false);
    }
    // Adds a description page named EarthOrbit from a path under _AST120/. The applet registers
    // that folder as a resource search path.
    addDescriptionPage("EarthOrbit", "_AST120/EarthOrbit/EarthOrbit.html", 560, 378);
  }

  /**
   * Gets the names of the elements that display a model
   * @return List a list of Strings with their names
   */
  public List<String> getWindowsList() {
    // A fresh list is built on each call. It holds the orbit frame first and the sky-view frame
    // second.
    List<String> _list = new ArrayList<String>();
    _list.add("orbitDrawingFrame");
    _list.add("skyViewDrawingFrame");
    return _list;
  }

  /**
   * Gets the name of the main element that displays a model
   * @return String the name (a JFrame, JInternalFrame, or Frame)
   */
  public String getMainWindow() {
    // Must match the orbitDrawingFrame name used in the constructor's captureWindow call and in
    // getWindowsList.
    return "orbitDrawingFrame";
  }

  /**
   * Sets this Simulation's locale
   */
  protected void setViewLocale() {
    // Each translateString call takes a View.element.property key and a default value. setProperty
    // returns the element, so several properties can be chained on one element. The default size
    // of the orbit frame is 539,573.
    getView().getElement("orbitDrawingFrame").setProperty("title", translateString("View.orbitDrawingFrame.title","\"Orbit Frame\"")).setProperty("size", translateString("View.orbitDrawingFrame.size","\"539,573\""));
    // Elements with nothing to translate are still looked up by name, but nothing is set on them.
    getView().getElement("orbitDrawingPanel3D");
    getView().getElement("rotateStarsY");
    getView().getElement("rotateStarsZ");
    getView().getElement("starPoints");
    getView().getElement("brightStarPoints");
    getView().getElement("eclipticCylinder");
    getView().getElement("eclipticCylinderNT");
    getView().getElement("sunArrow");
    getView().getElement("rotateEquatorY");
    getView().getElement("celGrid");
    getView().getElement("equatorCylinder");
    getView().getElement("equatorCylinderNT");
    getView().getElement("eclipticGrid");
    getView().getElement("sunBall");
    getView().getElement("earthBall");
    getView().getElement("poleGroup");
    getView().getElement("axisLine");
    getView().getElement("northTip");
    getView().getElement("northPoleTrail");
    getView().getElement("southPoleTrail");
    getView().getElement("bottomPanel");
    getView().getElement("buttonsPanel");
    // The start/stop button gets a tooltip plus two icons, play for its on state and pause for its
    // off state. Both default to image paths under the library's controls resources.
    getView().getElement("startStopButton").setProperty("tooltip", translateString("View.startStopButton.tooltip","\"Start and stop the simulation.\"")).setProperty("imageOn", translateString("View.startStopButton.imageOn","\"/org/opensourcephysics/resources/controls/images/play.gif\"")).setProperty("imageOff", translateString("View.startStopButton.imageOff","\"/org/opensourcephysics/resources/controls/images/pause.gif\""));
    getView().getElement("stepButton").setProperty("image", translateString("View.stepButton.image","\"/org/opensourcephysics/resources/controls/images/stepforward.gif\"")).setProperty("tooltip", translateString("View.stepButton.tooltip","\"Advance the simulation by one time step.\""));
    getView().getElement("resetButton").setProperty("image", translateString("View.resetButton.image","\"/org/opensourcephysics/resources/controls/images/reset.gif\"")).setProperty("tooltip", translateString("View.resetButton.tooltip","\"Reset the simulation to its initial state.\""));
    getView().getElement("clearTracesButton").setProperty("image", translateString("View.clearTracesButton.image","\"/org/opensourcephysics/resources/controls/images/erase.gif\"")).setProperty("tooltip", translateString("View.clearTracesButton.tooltip","\"Clear all traces.\""));
    getView().getElement("slidersPanel");
    getView().getElement("timePanel");
    // The time label, slider and value field all share one tooltip text. It describes time in
    // years since the winter solstice.
    getView().getElement("timeLabel").setProperty("text", translateString("View.timeLabel.text","\"    Time: \"")).setProperty("tooltip", translateString("View.timeLabel.tooltip","\"Time (in years) since winter solstice.\""));
    getView().getElement("timeSlider").setProperty("tooltip", translateString("View.timeSlider.tooltip","\"Time (in years) since winter solstice.\""));
    // The default number formats give two decimals for time and radius, and one decimal for tilt.
    getView().getElement("timeValue").setProperty("format", translateString("View.timeValue.format","\"0.00\"")).setProperty("tooltip", translateString("View.timeValue.tooltip","\"Time (in years) since winter solstice.\""));
    getView().getElement("radiusPanel");
    getView().getElement("radiusLabel").setProperty("text", translateString("View.radiusLabel.text","\" Radius: \"")).setProperty("tooltip", translateString("View.radiusLabel.tooltip","\"0.00\""));
    // The radius slider and value field share a tooltip that gives the orbit radius in units where
    // the celestial sphere has radius 1.
    getView().getElement("radiusSlider").setProperty("tooltip", translateString("View.radiusSlider.tooltip","\"Radius of Earth's orbit (in units such that the celestial sphere has radius 1).\""));
    getView().getElement("radiusValue").setProperty("format", translateString("View.radiusValue.format","\"0.00\"")).setProperty("tooltip", translateString("View.radiusValue.tooltip","\"Radius of Earth's orbit (in units such that the celestial sphere has radius 1).\""));
    getView().getElement("tiltPanel");
    getView().getElement("tiltLabel").setProperty("text", translateString("View.tiltLabel.text","\" Tilt: \"")).setProperty("tooltip", translateString("View.tiltLabel.tooltip","\"Tilt of Earth's rotational axis relative to its orbital axis.\""));
    getView().getElement("tiltSlider").setProperty("tooltip", translateString("View.tiltSlider.tooltip","\"Tilt of Earth's rotational axis relative to its orbital axis.\""));
    getView().getElement("tiltValue").setProperty("format", translateString("View.tiltValue.format","\"0.0\"")).setProperty("tooltip", translateString("View.tiltValue.tooltip","\"Tilt of Earth's rotational axis relative to its orbital axis.\""));
    // The orbit frame's menu bar holds a Display Options menu of checkboxes. Each checkbox gets
    // translated text here.
    getView().getElement("orbitMenuBar");
    getView().getElement("displayOptionsMenu").setProperty("text", translateString("View.displayOptionsMenu.text","\"Display Options\""));
    getView().getElement("skyViewBox").setProperty("text", translateString("View.skyViewBox.text","\"Show Sky View\""));
    getView().getElement("equatorBox").setProperty("text", translateString("View.equatorBox.text","\"Show Equatorial Plane\""));
    getView().getElement("eqGridBox").setProperty("text", translateString("View.eqGridBox.text","\"Show Celestial Grid\""));
    getView().getElement("eclipticBox").setProperty("text", translateString("View.eclipticBox.text","\"Show Ecliptic Plane\""));
    getView().getElement("eclGridBox").setProperty("text", translateString("View.eclGridBox.text","\"Show Ecliptic Grid\""));
    getView().getElement("losBox").setProperty("text", translateString("View.losBox.text","\"Show Line of Sight Through Sun\""));
    getView().getElement("starsBox").setProperty("text", translateString("View.starsBox.text","\"Show Stars\""));
    getView().getElement("bstarsBox").setProperty("text", translateString("View.bstarsBox.text","\"Highlight Bright Stars\""));
    getView().getElement("axisBox").setProperty("text", translateString("View.axisBox.text","\"Show Earth's Axis of Rotation\""));
    // Unlike the other checkboxes, showNorthTip, tracePolesBox and useTransBox also receive a
    // translated tooltip.
    getView().getElement("showNorthTip").setProperty("text", translateString("View.showNorthTip.text","\"Highlight North End of Axis Line\"")).setProperty("tooltip", translateString("View.showNorthTip.tooltip","\"Put a red dot at the north end of Earth's rotational axis.\""));
    getView().getElement("tracePolesBox").setProperty("text", translateString("View.tracePolesBox.text","\"Trace Motion of Celestial Poles\"")).setProperty("tooltip", translateString("View.tracePolesBox.tooltip","\"Trace motion of north (red) and south (cyan) celestial poles.\""));
    getView().getElement("useTransBox").setProperty("text", translateString("View.useTransBox.text","\"Use Transparency\"")).setProperty("tooltip", translateString("View.useTransBox.tooltip","\"Fill in ecliptic and equatorial planes with partially transparent color.\""));
    // The Select Day menu has four entries: the two solstices and the two equinoxes.
    getView().getElement("selectDayMenu").setProperty("text", translateString("View.selectDayMenu.text","\"Select Day\""));
    getView().getElement("winterSolstice").setProperty("text", translateString("View.winterSolstice.text","\"Winter Solstice\""));
    getView().getElement("vernalEquinox").setProperty("text", translateString("View.vernalEquinox.text","\"Vernal Equinox\""));
    getView().getElement("summerSolstice").setProperty("text", translateString("View.summerSolstice.text","\"Summer Solstice\""));
    getView().getElement("autumnalEquinox").setProperty("text", translateString("View.autumnalEquinox.text","\"Autumnal Equinox\""));
    // The sky-view frame gets its own title and a default size of 1054,133.
    getView().getElement("skyViewDrawingFrame").setProperty("title", translateString("View.skyViewDrawingFrame.title","\"Sky View Frame\"")).setProperty("size", translateString("View.skyViewDrawingFrame.size","\"1054,133\""));
    getView().getElement("skyViewDrawingPanel");
    getView().getElement("eclipticStars");
    getView().getElement("brightStars");
    // Both west labels get the same default text. Their arrows are only looked up.
    getView().getElement("westLabel").setProperty("text", translateString("View.westLabel.text","West"));
    getView().getElement("westArrow");
    getView().getElement("reverseWestLabel").setProperty("text", translateString("View.reverseWestLabel.text","West"));
    getView().getElement("reverseWestArrow");
    getView().getElement("sunDisk");
    getView().getElement("skyViewMenuBar");
    // The sky-view menu repeats the star options under separate names and adds the west-arrow
    // toggle.
    getView().getElement("skyViewDisplayOptionsMenu").setProperty("text", translateString("View.skyViewDisplayOptionsMenu.text","\"Display Options\""));
    getView().getElement("starsBoxSV").setProperty("text", translateString("View.starsBoxSV.text","\"Show Stars\""));
    getView().getElement("bstarsBoxSV").setProperty("text", translateString("View.bstarsBoxSV.text","\"Highlight Bright Stars\""));
    getView().getElement("arrowBox").setProperty("text", translateString("View.arrowBox.text","\"Show West Arrow\""));
    // The base class's locale update runs only after every element here has received its
    // translated values.
    super.setViewLocale();
  }

}
