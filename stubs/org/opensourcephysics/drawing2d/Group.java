/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * A group of 2D drawables, drawn in the group's frame: moved to (x, y) and rotated by its
 * "transformation" (radians).
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.control.ControlElement;

public class Group extends Element {
  private final List<Element> elements = new ArrayList<Element>();

  public Group(ControlElement properties) { super(properties); }

  public void addElement(Element element) { elements.add(element); }

  protected void drawLocal(Graphics2D g, AffineTransform t) {
    for (Element element : elements) element.draw(g, t);
  }
}
