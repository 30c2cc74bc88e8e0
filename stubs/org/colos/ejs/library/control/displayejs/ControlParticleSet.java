/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * Makes an ElementSet.
 */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.drawing2d.ControlElement2D;
import org.opensourcephysics.displayejs.ElementSet;
import org.opensourcephysics.drawing2d.Element;

public class ControlParticleSet extends ControlElement2D {
  protected Element createElement() { return new ElementSet(this); }
}
