/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * A window: title, size, location, layout, visible, resizable; closing a window with "exit"
 * runs its "onExit" action and ends the program (not inside an applet); closing a window whose
 * "visible" follows a variable sets that variable to false.
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.RootPaneContainer;
import javax.swing.WindowConstants;

import org.colos.ejs.library.control.ControlElement;

public class ControlFrame extends ControlSwingElement {
  private final JFrame frame = new JFrame();
  private boolean captured, shown;

  public ControlFrame() {
    super(new JPanel(new BorderLayout()));
    frame.setContentPane(component);
    frame.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) { closing(); }
    });
  }

  public Object getObject() { return frame; }

  public java.awt.Component getComponent() { return frame; }

  private void closing() {
    shown = false;
    if (getVariable("visible") != null) userChangedProperty("visible", false); // as its check box would
    if (!getBoolean("exit", false)) return;
    runAction("onExit");
    frame.dispose();
    if (!control.getSimulation().getModel()._isApplet()) System.exit(0);
  }

  protected void propertyChanged(String property, Object value) {
    if ("title".equals(property)) frame.setTitle(getString(property, ""));
    else if ("layout".equals(property)) component.setLayout(layout(getString(property, "border"), component));
    else if ("resizable".equals(property)) frame.setResizable(getBoolean(property, true));
    else if ("size".equals(property) && getPair(property) != null) frame.setSize(getPair(property)[0], getPair(property)[1]);
    else if ("location".equals(property) && getPair(property) != null) frame.setLocation(getPair(property)[0], getPair(property)[1]);
    else super.propertyChanged(property, value);
    if ("size".equals(property) || "location".equals(property)) setVisible(shown);
  }

  /** A window shows once its location and size are applied (the views set "visible" first). */
  protected void setVisible(boolean visible) {
    shown = visible;
    if (!captured && (!visible || (has("location") && has("size")))) frame.setVisible(visible);
  }

  /** A window without a location or a size shows once its view is built and updated. */
  protected void updated() {
    if (shown && !captured && !frame.isVisible()) frame.setVisible(true);
  }

  public void addChild(ControlElement child) {
    if (child.getObject() instanceof JMenuBar) {
      frame.setJMenuBar((JMenuBar) child.getObject());
      frame.validate();
    } else {
      super.addChild(child);
    }
  }

  /** Moves the window's content and menu bar into an applet; the window is not shown again. */
  public void captureInto(RootPaneContainer applet) {
    captured = true;
    frame.setVisible(false);
    JMenuBar menuBar = frame.getJMenuBar();
    frame.setJMenuBar(null);
    frame.setContentPane(new JPanel());
    applet.setContentPane(component);
    applet.getRootPane().setJMenuBar(menuBar);
    frame.dispose();
  }
}
