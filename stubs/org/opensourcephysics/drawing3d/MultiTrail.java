/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * A 3D trail: the points (x, y, z) it is given, in segments, kept as a 2D trail keeps them.
 * Nothing is drawn.
 */
package org.opensourcephysics.drawing3d;

import java.util.List;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display3d.core.Element;
import org.opensourcephysics.drawing2d.ElementTrail;

public class MultiTrail extends Element {
  private final ElementTrail points;

  public MultiTrail(ControlElement properties) {
    super(properties);
    points = new ElementTrail(properties);
  }

  public void addPoint(double x, double y, double z) { points.addPoint(x, y, z); }

  public void newSegment() { points.newSegment(); }

  public void clear() { points.clear(); }

  public List<double[]> getPoints() { return points.getPoints(); }

  public int getSegmentCount() { return points.getSegmentCount(); }
}
