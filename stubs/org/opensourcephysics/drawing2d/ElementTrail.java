/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * A trail: the points it is given, in segments; drawn as connected lines (or, when
 * "connected" is false, as dots) in the line colour. The 3D trail keeps its points here too.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.colos.ejs.library.control.ControlElement;

public class ElementTrail extends Element {
  private final List<List<double[]>> segments = new ArrayList<List<double[]>>();

  public ElementTrail(ControlElement properties) {
    super(properties);
    clear();
  }

  /** Adds a point (x, y, and z in 3D) to the current segment; with "norepeat", not when it repeats the last one. */
  public synchronized void addPoint(double... point) {
    List<double[]> segment = segments.get(segments.size() - 1);
    double[] last = segment.isEmpty() ? null : segment.get(segment.size() - 1);
    if (Arrays.equals(last, point) && properties.getBoolean("norepeat", false)) return;
    segment.add(point);
  }

  /** Starts a new segment: the next point is not joined to the last one. */
  public synchronized void newSegment() {
    if (!segments.get(segments.size() - 1).isEmpty()) segments.add(new ArrayList<double[]>());
  }

  public synchronized void clear() {
    segments.clear();
    segments.add(new ArrayList<double[]>());
  }

  /** The points of all segments, in order. */
  public synchronized List<double[]> getPoints() {
    List<double[]> points = new ArrayList<double[]>();
    for (List<double[]> segment : segments) points.addAll(segment);
    return points;
  }

  public synchronized int getSegmentCount() {
    return segments.get(segments.size() - 1).isEmpty() ? segments.size() - 1 : segments.size();
  }

  protected synchronized void drawLocal(Graphics2D g, AffineTransform t) {
    Color color = properties.getColor("lineColor", Color.BLACK);
    if (color == null) return;
    g.setColor(color);
    boolean connected = properties.getBoolean("connected", true);
    for (List<double[]> segment : segments) {
      Path2D.Double path = new Path2D.Double();
      for (double[] point : segment) {
        if (connected && path.getCurrentPoint() != null) path.lineTo(point[0], point[1]);
        else if (connected) path.moveTo(point[0], point[1]);
        else {
          Point2D pixel = t.transform(new Point2D.Double(point[0], point[1]), null);
          g.fillRect((int) pixel.getX() - 1, (int) pixel.getY() - 1, 2, 2);
        }
      }
      if (connected) g.draw(t.createTransformedShape(path));
    }
  }
}
