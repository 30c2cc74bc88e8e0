/*
 * Connects a VenusPhases model to its view and the simulation library. The constructor links model
 * and view both ways, sets the frame rate and steps per display, runs an initial reset and
 * registers a description page. The other methods name the three windows and pass the view's
 * visible texts through the translator.
 */
package _AST120.VenusPhases_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

class VenusPhasesSimulation extends Simulation { 
  /**
   * VenusPhasesSimulation Constructor.
   */
  public VenusPhasesSimulation(VenusPhases _model, String windowName, Frame _frame, URL _codebase, boolean _autoplay) {
    super();
    translatorUtil = new TranslatorUtilClass(this);
    videoUtil = new VideoUtilClass();
    try {
      String jnlpVal = System.getProperty("osp_ejs");
      // Only the exact value "true" counts; a missing property, or any exception while reading it,
      // means false.
      setUnderEjs(jnlpVal == null ? false : jnlpVal.equals("true"));
    } catch(Exception exc) {
      setUnderEjs(false);
    }
    setCodebase(_codebase); setModel(_model);

    // Set before the view is built, so the model already refers to this simulation while the view
    // is created.
    _model._simulation = this;

    _model._view = new VenusPhasesView(this,windowName,_frame);
    setView(_model._view);
    // In an applet, the orbitFrame window is passed to the applet's captureWindow.
    if (_model._isApplet()) _model._getApplet().captureWindow(_model,"orbitFrame");

    // 20 frames per second with one model step per frame gives 20 steps per second, so ang
    // advances 0.4 rad/s.
    setFPS(20);
    setStepsPerDisplay(_model._getStepsPerDisplay());
    // Both branches call reset() and setAutoplay(false) and differ only in order, so neither
    // passes true to setAutoplay, even when _autoplay is true.
    if (_autoplay) {
      setAutoplay(false);
      reset();
    } else {
      reset();
      setAutoplay(false);
    }
    // Registers the HTML description page with a size of 560 by 378.
    addDescriptionPage("VenusPhases","_AST120/VenusPhases/VenusPhases.html",560,378);
  }

  /**
   * These names must match the view's window elements; orbitFrame is also the main window and the
   * name the applet passes.
   */
  public List<String> getWindowsList() {
    List<String> _windows = new ArrayList<String>();
    _windows.add("orbitFrame");
    _windows.add("telescopeFrame");
    _windows.add("galileoFrame");
    return _windows;
  }

  public String getMainWindow() { return "orbitFrame"; }

  protected void setViewLocale() {
    // Each translateString call takes a resource key and a quoted default text. Size values are
    // "width,height" strings; the orbit frame's 694 by 617 matches the applet dimension.
    getView().getElement("orbitFrame").setProperty("title",translateString("View.orbitFrame.title","\"Orbit Frame\""))
     .setProperty("size",translateString("View.orbitFrame.size","\"694,617\""));
    // Elements with no translatable text are only looked up, and nothing is set on them.
    getView().getElement("orbitDrawingPanel");
    getView().getElement("venusOrbit");
    getView().getElement("earthOrbit");
    getView().getElement("sunOrbit");
    getView().getElement("venusDeferent");
    getView().getElement("venusEpicycle");
    getView().getElement("venusBright");
    getView().getElement("venusDark");
    getView().getElement("sunDisk");
    getView().getElement("earthBright");
    getView().getElement("earthDark");
    getView().getElement("lightBand");
    getView().getElement("bottomPanel");
    getView().getElement("buttonsPanel");
    getView().getElement("playPauseButton").setProperty("tooltip",translateString("View.playPauseButton.tooltip","\"Play/pause simulation\""))
     .setProperty("imageOn",translateString("View.playPauseButton.imageOn","\"/org/opensourcephysics/resources/controls/images/play.gif\""))
     .setProperty("imageOff",translateString("View.playPauseButton.imageOff","\"/org/opensourcephysics/resources/controls/images/pause.gif\""));
    getView().getElement("stepButton").setProperty("image",translateString("View.stepButton.image","\"/org/opensourcephysics/resources/controls/images/stepforward.gif\""))
     .setProperty("tooltip",translateString("View.stepButton.tooltip","\"Advance simulation by one step\""));
    getView().getElement("resetButton").setProperty("image",translateString("View.resetButton.image","\"/org/opensourcephysics/resources/controls/images/reset.gif\""))
     .setProperty("tooltip",translateString("View.resetButton.tooltip","\"Reset angles to zero.\""));
    getView().getElement("fullReset").setProperty("image",translateString("View.fullReset.image","\"/org/opensourcephysics/resources/controls/images/initial.gif\""))
     .setProperty("tooltip",translateString("View.fullReset.tooltip","\"Reset simulation to initial state.\""));
    getView().getElement("angleSlider").setProperty("tooltip",translateString("View.angleSlider.tooltip","\"Slider adjusts location of Venus in its orbit/epicycle.\""));
    getView().getElement("orbitMenuBar");
    getView().getElement("selectSystemMenu").setProperty("text",translateString("View.selectSystemMenu.text","\"Select System\""));
    getView().getElement("copernicanRadioButton").setProperty("text",translateString("View.copernicanRadioButton.text","\"Copernican\""));
    getView().getElement("ptolemaicRadioButton").setProperty("text",translateString("View.ptolemaicRadioButton.text","\"Ptolemaic\""));
    getView().getElement("genOptionsMenu").setProperty("text",translateString("View.genOptionsMenu.text","\"General Options\""));
    getView().getElement("showTelescopeView").setProperty("text",translateString("View.showTelescopeView.text","\"Show Telescope View of Venus\""));
    getView().getElement("showLightBand").setProperty("text",translateString("View.showLightBand.text","\"Show Light Band\""));
    getView().getElement("showGalileoDrawing").setProperty("text",translateString("View.showGalileoDrawing.text","\"Show Galileo's Drawings of Venus\""));
    getView().getElement("copernicanOptions").setProperty("text",translateString("View.copernicanOptions.text","\"Copernican Options\""));
    getView().getElement("showVenusOrbit").setProperty("text",translateString("View.showVenusOrbit.text","\"Show Orbit of Venus\""));
    getView().getElement("showEarthOrbit").setProperty("text",translateString("View.showEarthOrbit.text","\"Show Earth's Orbit (Copernican)\""));
    getView().getElement("ptolemaicOptions").setProperty("text",translateString("View.ptolemaicOptions.text","\"Ptolemaic Options\""));
    getView().getElement("showVenusDeferent").setProperty("text",translateString("View.showVenusDeferent.text","\"Show Deferent of Venus (Ptolemaic)\""));
    getView().getElement("showVenusEpicycle").setProperty("text",translateString("View.showVenusEpicycle.text","\"Show Epicycle of Venus\""));
    getView().getElement("showSunOrbit").setProperty("text",translateString("View.showSunOrbit.text","\"Show Sun's Orbit (Ptolemaic)\""));
    getView().getElement("telescopeFrame").setProperty("title",translateString("View.telescopeFrame.title","\"Telescope View Frame\""))
     .setProperty("size",translateString("View.telescopeFrame.size","\"386,381\""));
    getView().getElement("telescopeDrawingPanel");
    getView().getElement("venusBrightTelescope");
    getView().getElement("galileoFrame").setProperty("title",translateString("View.galileoFrame.title","\"Galileo's Drawings of Venus\""))
     .setProperty("size",translateString("View.galileoFrame.size","\"385,193\""));
    getView().getElement("galileoPanel");
    // The image path is relative, so finding it depends on the search paths added in main or in
    // the applet's init.
    getView().getElement("galileoVenus").setProperty("imageFile",translateString("View.galileoVenus.imageFile","\"./VenusPhases/GalileoVenus.jpg\""));
    // The superclass step runs after all element texts have been set.
    super.setViewLocale();
  }


}
