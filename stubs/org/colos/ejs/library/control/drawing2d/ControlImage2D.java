/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * Makes an ElementImage.
 */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.ElementImage;

public class ControlImage2D extends ControlElement2D {
  protected Element createElement() { return new ElementImage(this); }
}
