/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * A check box in a menu (see ControlToggle).
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBoxMenuItem;

public class ControlCheckBoxMenuItem extends ControlToggle {
  public ControlCheckBoxMenuItem() { super(new JCheckBoxMenuItem()); }
}
