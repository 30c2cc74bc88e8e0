/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * Makes a 3D ElementArrow that draws nothing (see ControlElement3D).
 */
package org.colos.ejs.library.control.display3d;

import org.opensourcephysics.display3d.core.Element;
import org.opensourcephysics.display3d.core.ElementArrow;

public class ControlElement3DArrow extends ControlElement3D {
  protected Element createElement() { return new ElementArrow(this); }
}
