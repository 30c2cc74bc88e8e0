/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * A set of numberOfElements ellipses; x, y (or the rows of "position"), sizeX, sizeY (times
 * scalex, scaley), the colours and "visible" are arrays (one value an element) or single values
 * (the same for all). The set's "transformation" turns each element about its own position.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;

import org.colos.ejs.library.control.ControlElement;

public class Set extends Element {
  public Set(ControlElement properties) { super(properties); }

  public double getX() { return 0; }

  public double getY() { return 0; }

  protected double getTransformation() { return 0; }

  /** The value of an array property for element i, or the property's number for all. */
  protected double value(String property, int i, double defaultValue) {
    Object value = properties.get(property);
    Object rows = properties.get("position");
    if (rows instanceof double[][] && (property.equals("x") || property.equals("y"))) {
      return i < ((double[][]) rows).length ? ((double[][]) rows)[i][property.equals("x") ? 0 : 1] : defaultValue;
    }
    if (value instanceof double[]) return i < ((double[]) value).length ? ((double[]) value)[i] : defaultValue;
    return properties.getDouble(property, defaultValue);
  }

  /** Element i's ellipse of the given size, turned by the set's transformation about its position. */
  protected Shape ellipse(AffineTransform t, int i, double width, double height) {
    AffineTransform local = new AffineTransform(t);
    local.translate(value("x", i, 0), value("y", i, 0));
    local.rotate(properties.getDouble("transformation", 0));
    return local.createTransformedShape(new Ellipse2D.Double(-width / 2, -height / 2, width, height));
  }

  protected void drawLocal(Graphics2D g, AffineTransform t) {
    int n = properties.getInt("numberOfElements", 0);
    Object fills = properties.get("fillColor"), visible = properties.get("visible");
    for (int i = 0; i < n; i++) {
      if (visible instanceof boolean[] && !((boolean[]) visible)[i]) continue; // one visibility an element
      double width = value("sizeX", i, 0.1) * properties.getDouble("scalex", 1);
      double height = value("sizeY", i, 0.1) * properties.getDouble("scaley", 1);
      Shape shape = ellipse(t, i, width, height);
      if (fills instanceof Color[]) { // one colour an element
        g.setColor(((Color[]) fills)[i]);
        g.fill(shape);
      } else {
        paint(g, new AffineTransform(), shape);
      }
    }
  }
}
