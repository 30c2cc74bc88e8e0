/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * A check box (see ControlToggle).
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

public class ControlCheckBox extends ControlToggle {
  public ControlCheckBox() { super(new JCheckBox()); }
}
