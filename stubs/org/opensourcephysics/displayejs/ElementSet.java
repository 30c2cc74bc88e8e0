/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * A set of "elementnumber" particles at the x, y arrays (or numbers), of sizex by sizey (times
 * scalex, scaley), filled with "color".
 */
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Set;

public class ElementSet extends Set {
  public ElementSet(ControlElement properties) { super(properties); }

  protected void drawLocal(Graphics2D g, AffineTransform t) {
    Color fill = properties.getColor("color", Color.BLUE);
    if (fill == null) return;
    g.setColor(fill);
    for (int i = 0; i < properties.getInt("elementnumber", 0); i++) {
      double width = value("sizex", i, 0.05) * properties.getDouble("scalex", 1);
      double height = value("sizey", i, 0.05) * properties.getDouble("scaley", 1);
      g.fill(ellipse(t, i, width, height));
    }
  }
}
