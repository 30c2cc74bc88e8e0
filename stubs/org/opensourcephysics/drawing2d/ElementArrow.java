/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * An arrow from (x, y) by the vector (sizeX, sizeY), with a head of 10 pixels at its tip.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;

import org.colos.ejs.library.control.ControlElement;

public class ElementArrow extends ElementSegment {
  public ElementArrow(ControlElement properties) { super(properties); }

  protected void drawLocal(Graphics2D g, AffineTransform t) {
    super.drawLocal(g, t);
    drawHead(g, t.transform(new Point2D.Double(0, 0), null), t.transform(new Point2D.Double(getSizeX(), getSizeY()), null),
        properties.getColor("fillColor", properties.getColor("lineColor", Color.BLACK)));
  }

  /** A filled head at the tip of the arrow from tail to tip (in pixels). */
  protected static void drawHead(Graphics2D g, Point2D tail, Point2D tip, Color color) {
    double length = tail.distance(tip);
    if (length == 0 || color == null) return;
    double ux = (tip.getX() - tail.getX()) / length, uy = (tip.getY() - tail.getY()) / length;
    double head = Math.min(10, length / 2);
    Path2D.Double path = new Path2D.Double();
    path.moveTo(tip.getX(), tip.getY());
    path.lineTo(tip.getX() - head * ux - head / 2 * uy, tip.getY() - head * uy + head / 2 * ux);
    path.lineTo(tip.getX() - head * ux + head / 2 * uy, tip.getY() - head * uy - head / 2 * ux);
    path.closePath();
    g.setColor(color);
    g.fill(path);
  }
}
