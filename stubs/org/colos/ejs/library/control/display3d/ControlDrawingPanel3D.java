/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * A 3D drawing panel (DrawingPanel3D): a plain component in its window (see DrawingPanel3D).
 */
package org.colos.ejs.library.control.display3d;

import org.colos.ejs.library.control.swing.ControlSwingElement;
import org.opensourcephysics.display3d.core.DrawingPanel3D;

public class ControlDrawingPanel3D extends ControlSwingElement {
  public ControlDrawingPanel3D() { super(new DrawingPanel3D()); }
}
