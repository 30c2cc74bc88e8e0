/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * A text centred on (x, y), in the fill colour (else the line colour).
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;

import org.colos.ejs.library.control.ControlElement;

public class ElementText extends Element {
  public ElementText(ControlElement properties) { super(properties); }

  public String getText() { return properties.getString("text", ""); }

  protected void drawLocal(Graphics2D g, AffineTransform t) {
    Color color = properties.getColor("fillColor", properties.getColor("lineColor", Color.BLACK));
    if (color == null) return;
    Point2D at = t.transform(new Point2D.Double(0, 0), null);
    FontMetrics metrics = g.getFontMetrics();
    g.setColor(color);
    g.drawString(getText(), (float) (at.getX() - metrics.stringWidth(getText()) / 2.0),
        (float) (at.getY() + metrics.getAscent() / 2.0));
  }
}
