/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * A particle: an ellipse of sizex by sizey centred on (x, y), filled with "color" and edged
 * with "secondaryColor". Dragging it is not part of the stand-in.
 */
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;

public class InteractiveParticle extends Element {
  public InteractiveParticle(ControlElement properties) { super(properties); }

  public double getSizeX() { return properties.getDouble("sizex", 0.1); }

  public double getSizeY() { return properties.getDouble("sizey", 0.1); }

  protected void drawLocal(Graphics2D g, AffineTransform t) {
    Shape shape = t.createTransformedShape(new Ellipse2D.Double(-getSizeX() / 2, -getSizeY() / 2, getSizeX(), getSizeY()));
    Color fill = properties.getColor("color", Color.BLUE), edge = properties.getColor("secondaryColor", Color.BLACK);
    if (fill != null) {
      g.setColor(fill);
      g.fill(shape);
    }
    if (edge != null) {
      g.setColor(edge);
      g.draw(shape);
    }
  }
}
