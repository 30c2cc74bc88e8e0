/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * A menu in a menu bar or in another menu.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JMenu;

public class ControlMenu extends ControlSwingElement {
  public ControlMenu() { super(new JMenu()); }

  protected void propertyChanged(String property, Object value) {
    if ("text".equals(property)) ((JMenu) component).setText(getString(property, ""));
    else super.propertyChanged(property, value);
  }
}
