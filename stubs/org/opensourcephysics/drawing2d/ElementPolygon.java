/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * A polygon through the points of "data" (rows of x, y), relative to (x, y); closed unless
 * "closed" is false (then it is a line, not filled).
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Path2D;

import org.colos.ejs.library.control.ControlElement;

public class ElementPolygon extends Element {
  public ElementPolygon(ControlElement properties) { super(properties); }

  protected void drawLocal(Graphics2D g, AffineTransform t) {
    Object data = properties.get("data");
    if (!(data instanceof double[][]) || ((double[][]) data).length == 0) return;
    double[][] points = (double[][]) data;
    Path2D.Double path = new Path2D.Double();
    path.moveTo(points[0][0], points[0][1]);
    for (int i = 1; i < points.length; i++) path.lineTo(points[i][0], points[i][1]);
    if (properties.getBoolean("closed", true)) {
      path.closePath();
      paint(g, t, path);
    } else if (properties.getColor("lineColor", Color.BLACK) != null) { // an open polygon is a line
      g.setColor(properties.getColor("lineColor", Color.BLACK));
      g.draw(t.createTransformedShape(path));
    }
  }
}
