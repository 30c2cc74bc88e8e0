/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * A 3D element. A renderer is not rebuilt: the element draws nothing and keeps the properties
 * that the view gives it (in the view element that made it), so that they can be read.
 */
package org.opensourcephysics.display3d.core;

import org.colos.ejs.library.control.ControlElement;

public class Element {
  protected final ControlElement properties;

  public Element(ControlElement properties) { this.properties = properties; }

  public boolean isVisible() { return properties.getBoolean("visible", true); }
}
