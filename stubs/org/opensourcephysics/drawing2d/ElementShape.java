/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * An ellipse of sizeX by sizeY centred on (x, y).
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;

import org.colos.ejs.library.control.ControlElement;

public class ElementShape extends Element {
  public ElementShape(ControlElement properties) { super(properties); }

  protected void drawLocal(Graphics2D g, AffineTransform t) {
    double width = getSizeX(), height = getSizeY();
    paint(g, t, new Ellipse2D.Double(-width / 2, -height / 2, width, height));
  }
}
