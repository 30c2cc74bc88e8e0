/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * Makes a 3D ElementText that draws nothing (see ControlElement3D).
 */
package org.colos.ejs.library.control.display3d;

import org.opensourcephysics.display3d.core.Element;
import org.opensourcephysics.display3d.core.ElementText;

public class ControlElement3DText extends ControlElement3D {
  protected Element createElement() { return new ElementText(this); }
}
