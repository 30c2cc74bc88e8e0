/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * A 3D trail: the points (x, y, z) it is given, in segments. Nothing is drawn.
 */
package org.opensourcephysics.drawing3d;

import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display3d.core.Element;

public class MultiTrail extends Element {
  private final List<List<double[]>> segments = new ArrayList<List<double[]>>();

  public MultiTrail(ControlElement properties) {
    super(properties);
    clear();
  }

  /** Adds a point to the current segment; with "norepeat", not when it repeats the last one. */
  public synchronized void addPoint(double x, double y, double z) {
    List<double[]> segment = segments.get(segments.size() - 1);
    double[] last = segment.isEmpty() ? null : segment.get(segment.size() - 1);
    if (last != null && last[0] == x && last[1] == y && last[2] == z && properties.getBoolean("norepeat", false)) return;
    segment.add(new double[] {x, y, z});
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
}
