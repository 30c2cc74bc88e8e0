/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * Makes a MultiTrail that adds (inputX, inputY, inputZ) on every update of the view while
 * "active"; the view's resetTraces() clears it.
 */
package org.colos.ejs.library.control.display3d;

import org.colos.ejs.library.control.EjsControl;
import org.opensourcephysics.display3d.core.Element;
import org.opensourcephysics.drawing3d.MultiTrail;

public class ControlElement3DTrail extends ControlElement3D implements EjsControl.Trace {
  protected Element createElement() { return new MultiTrail(this); }

  protected void updated() {
    if (getBoolean("active", true) && has("inputX") && has("inputY") && has("inputZ")) {
      ((MultiTrail) element).addPoint(getDouble("inputX", 0), getDouble("inputY", 0), getDouble("inputZ", 0));
    }
  }

  public void clearTrace() { ((MultiTrail) element).clear(); }
}
