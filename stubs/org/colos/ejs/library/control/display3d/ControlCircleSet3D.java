/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * Makes a 3D Group that draws nothing (see ControlElement3D).
 */
package org.colos.ejs.library.control.display3d;

import org.opensourcephysics.display3d.core.Element;
import org.opensourcephysics.display3d.core.Group;

public class ControlCircleSet3D extends ControlElement3D {
  protected Element createElement() { return new Group(this); }
}
