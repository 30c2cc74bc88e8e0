/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * The base of the generated applets: a JApplet that builds its model in init(), takes the main
 * window's content into itself (captureWindow) and ends the model when the host stops it.
 */
package org.colos.ejs.library;

import java.awt.Component;
import java.awt.Frame;
import javax.swing.JApplet;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.swing.ControlFrame;

@SuppressWarnings({"deprecation", "removal"})
public class LauncherApplet extends JApplet {
  protected AbstractModel _model;
  protected Simulation _simulation;
  protected View _view;

  public void init() { }

  /** The frame that holds the applet, if there is one. */
  public Frame getParentFrame() {
    Component window = SwingUtilities.getWindowAncestor(this);
    return window instanceof Frame ? (Frame) window : null;
  }

  /** Moves the content of the model's window into this applet; the window stays hidden. */
  public void captureWindow(AbstractModel model, String windowName) {
    ControlFrame frame = (ControlFrame) model.getView().getElement(windowName);
    frame.captureInto(this);
    validate();
  }

  public void stop() {
    if (_model != null) _model._onExit();
  }
}
