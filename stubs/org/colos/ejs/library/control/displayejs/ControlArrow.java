/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * Makes an InteractiveArrow.
 */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.drawing2d.ControlElement2D;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.drawing2d.Element;

public class ControlArrow extends ControlElement2D {
  protected Element createElement() { return new InteractiveArrow(this); }
}
