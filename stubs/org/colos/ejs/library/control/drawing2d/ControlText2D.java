/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * Makes an ElementText.
 */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.ElementText;

public class ControlText2D extends ControlElement2D {
  protected Element createElement() { return new ElementText(this); }
}
