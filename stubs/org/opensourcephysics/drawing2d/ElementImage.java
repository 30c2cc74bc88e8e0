/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * An image file of sizeX by sizeY centred on (x, y), drawn only where the file is found.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.net.URL;
import javax.swing.ImageIcon;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

public class ElementImage extends Element {
  private String loaded;
  private Image image;

  public ElementImage(ControlElement properties) { super(properties); }

  protected void drawLocal(Graphics2D g, AffineTransform t) {
    String file = properties.getString("imageFile", null);
    if (file != null && !file.equals(loaded)) {
      loaded = file;
      URL url = ResourceLoader.getResource(file);
      image = url == null ? null : new ImageIcon(url).getImage();
    }
    if (image == null) return;
    Point2D corner = t.transform(new Point2D.Double(-getSizeX() / 2, getSizeY() / 2), null);
    Point2D opposite = t.transform(new Point2D.Double(getSizeX() / 2, -getSizeY() / 2), null);
    g.drawImage(image, (int) corner.getX(), (int) corner.getY(), (int) (opposite.getX() - corner.getX()),
        (int) (opposite.getY() - corner.getY()), null);
  }
}
