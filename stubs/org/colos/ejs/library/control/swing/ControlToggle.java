/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * The common part of the elements that are on or off (check box, check box and radio menu
 * items): text, "selected" or a bound boolean "variable"; a click by the user sets the variable
 * and runs "action", then "actionon"/"actionOn" or "actionOff".
 */
package org.colos.ejs.library.control.swing;

import javax.swing.AbstractButton;

public abstract class ControlToggle extends ControlSwingElement {
  protected final AbstractButton button;

  protected ControlToggle(AbstractButton button) {
    super(button);
    this.button = button;
    button.addActionListener(event -> clicked());
  }

  protected void clicked() {
    boolean on = button.isSelected();
    if (on) userChanged(on, "action", "actionon", "actionOn");
    else userChanged(on, "action", "actionOff");
  }

  protected void propertyChanged(String property, Object value) {
    if ("text".equals(property)) button.setText(getString(property, ""));
    else if ("selected".equals(property) && getVariable() == null) button.setSelected(getBoolean(property, false));
    else if ("variable".equals(property)) button.setSelected(Boolean.TRUE.equals(value));
    else super.propertyChanged(property, value);
  }
}
