/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * The common part of the 3D elements: each makes an element that keeps its properties (the
 * bound ones re-read on every update of the view) and draws nothing.
 */
package org.colos.ejs.library.control.display3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display3d.core.Element;

public abstract class ControlElement3D extends ControlElement {
  protected final Element element = createElement();

  protected abstract Element createElement();

  public Object getObject() { return element; }
}
