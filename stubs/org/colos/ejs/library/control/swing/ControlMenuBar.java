/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * A window's menu bar.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JMenuBar;

public class ControlMenuBar extends ControlSwingElement {
  public ControlMenuBar() { super(new JMenuBar()); }
}
