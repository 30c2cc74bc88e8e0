/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * The common part of the 2D drawables' elements: the drawable is added to the parent panel
 * or group; its properties are read when it is drawn.
 */
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;

public abstract class ControlElement2D extends ControlElement {
  protected final Element element = createElement();

  protected abstract Element createElement();

  public Object getObject() { return element; }
}
