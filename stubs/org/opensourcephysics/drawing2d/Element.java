/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * A 2D drawable. It reads its properties from the element of the view that made it: x, y,
 * sizeX, sizeY, visible, lineColor, fillColor, lineWidth, drawingFill, drawingLines, and
 * "transformation", a rotation in radians about its position (x, y).
 */
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;

import org.colos.ejs.library.control.ControlElement;

public abstract class Element {
  protected final ControlElement properties;

  protected Element(ControlElement properties) { this.properties = properties; }

  public boolean isVisible() { return properties.getBoolean("visible", true); }

  public double getX() { return properties.getDouble("x", 0); }

  public double getY() { return properties.getDouble("y", 0); }

  public double getSizeX() { return properties.getDouble("sizeX", 0.1); }

  public double getSizeY() { return properties.getDouble("sizeY", 0.1); }

  /** The rotation in radians about the element's position. */
  protected double getTransformation() { return properties.getDouble("transformation", 0); }

  /** Draws the element, if visible, in its own frame: t, moved to (x, y) and rotated. */
  public void draw(Graphics2D g, AffineTransform t) {
    if (!isVisible()) return;
    AffineTransform local = new AffineTransform(t);
    local.translate(getX(), getY());
    local.rotate(getTransformation());
    g.setStroke(new BasicStroke((float) properties.getDouble("lineWidth", 1)));
    drawLocal(g, local);
  }

  /** Draws the element with its position at the origin of t. */
  protected abstract void drawLocal(Graphics2D g, AffineTransform t);

  /** Fills (drawingFill) and outlines (drawingLines) a shape given in world coordinates. */
  protected void paint(Graphics2D g, AffineTransform t, Shape shape) {
    Shape onScreen = t.createTransformedShape(shape);
    Color fill = properties.getColor("fillColor", Color.BLUE);
    if (fill != null && properties.getBoolean("drawingFill", true)) {
      g.setColor(fill);
      g.fill(onScreen);
    }
    Color line = properties.getColor("lineColor", Color.BLACK);
    if (line != null && properties.getBoolean("drawingLines", true)) {
      g.setColor(line);
      g.draw(onScreen);
    }
  }
}
