/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * Makes an ElementTrail that adds (inputX, inputY) on every update of the view while "active";
 * the view's resetTraces() clears it.
 */
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.EjsControl;
import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.ElementTrail;

public class ControlTrail2D extends ControlElement2D implements EjsControl.Trace {
  protected Element createElement() { return new ElementTrail(this); }

  protected void updated() {
    if (getBoolean("active", true) && has("inputX") && has("inputY")) {
      ((ElementTrail) element).addPoint(getDouble("inputX", 0), getDouble("inputY", 0));
    }
  }

  public void clearTrace() { ((ElementTrail) element).clear(); }
}
