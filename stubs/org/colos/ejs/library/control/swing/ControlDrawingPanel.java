/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * A 2D drawing panel (DrawingPanel2D); its drawables are added as children and it repaints
 * after every update of the view.
 */
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public class ControlDrawingPanel extends ControlSwingElement {
  private final DrawingPanel2D panel;

  public ControlDrawingPanel() {
    super(null);
    component = panel = new DrawingPanel2D(this);
  }

  public void addChild(ControlElement child) {
    if (child.getObject() instanceof Element) panel.addElement((Element) child.getObject());
    else super.addChild(child);
  }

  protected void updated() { panel.repaint(); }
}
