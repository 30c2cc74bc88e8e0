/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * A radio button in a menu (see ControlToggle); the radio items of one menu form a group, so
 * that choosing one unselects the others.
 */
package org.colos.ejs.library.control.swing;

import java.util.HashMap;
import java.util.Map;
import javax.swing.ButtonGroup;
import javax.swing.JRadioButtonMenuItem;

import org.colos.ejs.library.control.ControlElement;

public class ControlRadioButtonMenuItem extends ControlToggle {
  private static final Map<ControlElement, ButtonGroup> groups = new HashMap<ControlElement, ButtonGroup>();

  public ControlRadioButtonMenuItem() { super(new JRadioButtonMenuItem()); }

  public ControlElement setProperty(String property, String value) {
    super.setProperty(property, value);
    if ("parent".equals(property) && parent != null) groups.computeIfAbsent(parent, key -> new ButtonGroup()).add(button);
    return this;
  }
}
