/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * An arrow from (x, y) by (sizex, sizey) in "color", scaled by scalex and scaley.
 */
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Line2D;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementArrow;

public class InteractiveArrow extends ElementArrow {
  public InteractiveArrow(ControlElement properties) { super(properties); }

  public double getSizeX() { return properties.getDouble("sizex", 0.1) * properties.getDouble("scalex", 1); }

  public double getSizeY() { return properties.getDouble("sizey", 0.1) * properties.getDouble("scaley", 1); }

  protected void drawLocal(Graphics2D g, AffineTransform t) {
    Color color = properties.getColor("color", Color.BLACK);
    if (color == null) return;
    g.setColor(color);
    g.draw(t.createTransformedShape(new Line2D.Double(0, 0, getSizeX(), getSizeY())));
    drawHead(g, t.transform(new java.awt.geom.Point2D.Double(0, 0), null),
        t.transform(new java.awt.geom.Point2D.Double(getSizeX(), getSizeY()), null), color);
  }
}
