/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * Makes a Group; its children are drawn in the group's frame.
 */
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.Group;

public class ControlGroup2D extends ControlElement2D {
  protected Element createElement() { return new Group(this); }

  public void addChild(ControlElement child) { ((Group) element).addElement((Element) child.getObject()); }
}
