/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * What the generated views offer: the elements they build, and the copy of their variables
 * to and from the model.
 */
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  ControlElement getElement(String name);
  java.awt.Component getComponent(String name);
  void update();
  void reset();
  void resetTraces();
  void read();
  void read(String variable);
  void propagateValues();
  void blockVariable(String variable);
}
