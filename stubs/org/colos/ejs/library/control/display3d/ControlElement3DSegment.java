/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * Makes a 3D ElementSegment that draws nothing (see ControlElement3D).
 */
package org.colos.ejs.library.control.display3d;

import org.opensourcephysics.display3d.core.Element;
import org.opensourcephysics.display3d.core.ElementSegment;

public class ControlElement3DSegment extends ControlElement3D {
  protected Element createElement() { return new ElementSegment(this); }
}
