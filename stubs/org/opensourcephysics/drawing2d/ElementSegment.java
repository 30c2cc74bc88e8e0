/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * A segment from (x, y) by the vector (sizeX, sizeY).
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Line2D;

import org.colos.ejs.library.control.ControlElement;

public class ElementSegment extends Element {
  public ElementSegment(ControlElement properties) { super(properties); }

  protected void drawLocal(Graphics2D g, AffineTransform t) {
    paint(g, t, new Line2D.Double(0, 0, getSizeX(), getSizeY()));
  }
}
