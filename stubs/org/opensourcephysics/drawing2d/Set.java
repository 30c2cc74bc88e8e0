/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * A set of numberOfElements ellipses; x, y, sizeX, sizeY (times scalex, scaley), the colours
 * and "visible" are arrays (one value an element) or single values (the same for all). The set's
 * "transformation" rotates them about the origin.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;

import org.colos.ejs.library.control.ControlElement;

public class Set extends Element {
  public Set(ControlElement properties) { super(properties); }

  public double getX() { return 0; }

  public double getY() { return 0; }

  /** The value of an array property for element i, or the property's number for all. */
  protected double value(String property, int i, double defaultValue) {
    Object value = properties.get(property);
    if (value instanceof double[]) return i < ((double[]) value).length ? ((double[]) value)[i] : defaultValue;
    return properties.getDouble(property, defaultValue);
  }

  protected void drawLocal(Graphics2D g, AffineTransform t) {
    int n = properties.getInt("numberOfElements", 0);
    Object fills = properties.get("fillColor"), visible = properties.get("visible");
    for (int i = 0; i < n; i++) {
      if (visible instanceof boolean[] && !((boolean[]) visible)[i]) continue; // one visibility an element
      double width = value("sizeX", i, 0.1) * properties.getDouble("scalex", 1);
      double height = value("sizeY", i, 0.1) * properties.getDouble("scaley", 1);
      Ellipse2D.Double shape = new Ellipse2D.Double(value("x", i, 0) - width / 2, value("y", i, 0) - height / 2, width, height);
      if (fills instanceof Color[]) { // one colour an element
        g.setColor(((Color[]) fills)[i]);
        g.fill(t.createTransformedShape(shape));
      } else {
        paint(g, t, shape);
      }
    }
  }
}
