/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * A 3D element that draws nothing (see Element).
 */
package org.opensourcephysics.display3d.core;

import org.colos.ejs.library.control.ControlElement;

public class ElementCircle extends Element {
  public ElementCircle(ControlElement properties) { super(properties); }
}
