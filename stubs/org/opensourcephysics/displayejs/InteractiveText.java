/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * A text centred on (x, y), in "color".
 */
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;

public class InteractiveText extends Element {
  public InteractiveText(ControlElement properties) { super(properties); }

  public String getText() { return properties.getString("text", ""); }

  protected void drawLocal(Graphics2D g, AffineTransform t) {
    Color color = properties.getColor("color", Color.BLACK);
    if (color == null) return;
    Point2D at = t.transform(new Point2D.Double(0, 0), null);
    g.setColor(color);
    g.drawString(getText(), (float) (at.getX() - g.getFontMetrics().stringWidth(getText()) / 2.0),
        (float) (at.getY() + g.getFontMetrics().getAscent() / 2.0));
  }
}
