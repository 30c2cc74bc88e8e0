/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * Makes a Set; its "position" is the rows of a bound array (a layout word elsewhere).
 */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.Set;
import org.opensourcephysics.drawing2d.Element;

public class ControlShapeSet2D extends ControlElement2D {
  protected Element createElement() { return new Set(this); }

  protected boolean isConstantOnly(String property) {
    return !"position".equals(property) && super.isConstantOnly(property);
  }
}
