/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * A set of "elementnumber" particles at the x, y arrays (or numbers), of sizex by sizey,
 * filled with "color".
 */
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Set;

public class ElementSet extends Set {
  public ElementSet(ControlElement properties) { super(properties); }

  protected void drawLocal(Graphics2D g, AffineTransform t) {
    Color fill = properties.getColor("color", Color.BLUE);
    if (fill == null) return;
    g.setColor(fill);
    for (int i = 0; i < properties.getInt("elementnumber", 0); i++) {
      double width = value("sizex", i, 0.05), height = value("sizey", i, 0.05);
      g.fill(t.createTransformedShape(new Ellipse2D.Double(value("x", i, 0) - width / 2, value("y", i, 0) - height / 2, width, height)));
    }
  }
}
