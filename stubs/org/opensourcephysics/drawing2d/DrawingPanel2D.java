/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * A panel that maps the world box (minimumX..maximumX, minimumY..maximumY; "square" keeps the
 * aspect) onto its pixels, paints its background and then its drawables, in the order they
 * were added, with Java2D.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

public class DrawingPanel2D extends JPanel {
  private final ControlElement properties;
  private final List<Element> elements = new ArrayList<Element>();

  public DrawingPanel2D(ControlElement properties) {
    this.properties = properties;
    setPreferredSize(new java.awt.Dimension(300, 300));
  }

  public void addElement(Element element) { elements.add(element); }

  /** The transformation from world coordinates to this panel's pixels. */
  public AffineTransform worldToPixels() {
    double minX = properties.getDouble("minimumX", -1), maxX = properties.getDouble("maximumX", 1);
    double minY = properties.getDouble("minimumY", -1), maxY = properties.getDouble("maximumY", 1);
    double scaleX = getWidth() / (maxX - minX), scaleY = getHeight() / (maxY - minY);
    double offsetX = 0, offsetY = 0;
    if (properties.getBoolean("square", false)) {
      double scale = Math.min(scaleX, scaleY);
      offsetX = (getWidth() - scale * (maxX - minX)) / 2;
      offsetY = (getHeight() - scale * (maxY - minY)) / 2;
      scaleX = scaleY = scale;
    }
    AffineTransform transform = AffineTransform.getTranslateInstance(offsetX, offsetY);
    transform.scale(scaleX, -scaleY);
    transform.translate(-minX, -maxY);
    return transform;
  }

  protected void paintComponent(Graphics graphics) {
    Graphics2D g = (Graphics2D) graphics;
    Color background = properties.getColor("background", Color.WHITE);
    g.setColor(background == null ? getBackground() : background);
    g.fillRect(0, 0, getWidth(), getHeight());
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    AffineTransform transform = worldToPixels();
    for (Element element : new ArrayList<Element>(elements)) element.draw(g, transform);
  }
}
