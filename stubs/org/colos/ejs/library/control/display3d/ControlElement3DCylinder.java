/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * Makes a 3D ElementCylinder that draws nothing (see ControlElement3D).
 */
package org.colos.ejs.library.control.display3d;

import org.opensourcephysics.display3d.core.Element;
import org.opensourcephysics.display3d.core.ElementCylinder;

public class ControlElement3DCylinder extends ControlElement3D {
  protected Element createElement() { return new ElementCylinder(this); }
}
