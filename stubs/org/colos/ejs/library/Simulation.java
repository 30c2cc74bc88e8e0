/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * Runs a model with its view: reset and initialization, and the play loop on a Swing timer that
 * runs model.step() stepsPerDisplay times a tick, then model.update() and view.update().
 */
package org.colos.ejs.library;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import javax.swing.Timer;

import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

public abstract class Simulation {
  private static String pathToLibrary;
  protected TranslatorUtilClass translatorUtil;
  protected VideoUtilClass videoUtil;
  private AbstractModel model;
  private View view;
  private URL codebase;
  private boolean underEjs, autoplay;
  private int fps = 10, stepsPerDisplay = 1;
  private final Timer timer = new Timer(100, e -> tick());

  public static void setPathToLibrary(String path) { pathToLibrary = path; }

  public void setUnderEjs(boolean value) { underEjs = value; }

  public void setCodebase(URL url) { codebase = url; }

  public void setModel(AbstractModel model) { this.model = model; }

  public AbstractModel getModel() { return model; }

  /** Keeps the view and applies its texts (setViewLocale), now that its elements exist. */
  public void setView(View view) {
    this.view = view;
    setViewLocale();
  }

  public View getView() { return view; }

  public void setFPS(int fps) {
    this.fps = Math.max(1, fps);
    timer.setDelay(1000 / this.fps);
  }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = Math.max(1, steps); }

  public void setAutoplay(boolean play) { autoplay = play; }

  public boolean isPlaying() { return timer.isRunning(); }

  public boolean isPaused() { return !timer.isRunning(); }

  public void play() {
    if (timer.isRunning()) return;
    timer.start();
    view.update();
  }

  public void pause() {
    if (!timer.isRunning()) return;
    timer.stop();
    if (view != null) view.update();
  }

  /** One step of the model, then the update of model and view. */
  public void step() {
    model.step();
    updateAfterModelAction();
  }

  private void tick() {
    for (int i = 0; i < stepsPerDisplay && timer.isRunning(); i++) model.step();
    updateAfterModelAction();
  }

  /** Back to the initial values: pause, the model's and view's reset, then the initialization. */
  public void reset() {
    pause();
    model.reset();
    if (view != null) view.reset();
    initialize();
    if (autoplay) play();
  }

  public void initialize() {
    model.initialize();
    updateAfterModelAction();
  }

  /** After the user acted: derived values follow in the model, then in the view. */
  public void updateAfterModelAction() {
    model.update();
    if (view != null) view.update();
  }

  /** The main window's name; the simulations override it. */
  public String getMainWindow() { return null; }

  public List<String> getWindowsList() { return new ArrayList<String>(); }

  /** The simulations override it to apply their translated texts. */
  protected void setViewLocale() { }

  /** The plain English text of the runtime's own messages. */
  public static String getEjsString(String key) {
    if ("ODEError.Continue".equals(key)) return "The ODE solver reported an error. Ignore further errors?";
    if ("Error".equals(key)) return "Error";
    return key;
  }

  /** No translations ship: the default text is the answer. */
  public String translateString(String key, String defaultValue) { return defaultValue; }

  public void processArguments(String[] args) { }

  public void initEmersion() { }

  public void addDescriptionPage(String title, String path, int width, int height) { }
}
