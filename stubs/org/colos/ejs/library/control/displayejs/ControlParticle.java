/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * Makes an InteractiveParticle.
 */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.drawing2d.ControlElement2D;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.drawing2d.Element;

public class ControlParticle extends ControlElement2D {
  protected Element createElement() { return new InteractiveParticle(this); }
}
