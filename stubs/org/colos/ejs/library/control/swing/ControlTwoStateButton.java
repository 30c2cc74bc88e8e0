/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * A button with two states, bound to a boolean: while it is true the button shows "imageOn"
 * and a click runs "actionOn"; while false, "imageOff" and "actionOff".
 */
package org.colos.ejs.library.control.swing;

public class ControlTwoStateButton extends ControlButton {
  private boolean on = true;

  protected void clicked() {
    String action = on ? "actionOn" : "actionOff";
    if (!isBound("variable")) setOn(!on);
    userActed(action);
  }

  private void setOn(boolean state) {
    on = state;
    button.setIcon(icon(getString(on ? "imageOn" : "imageOff", "")));
  }

  protected void propertyChanged(String property, Object value) {
    if ("variable".equals(property)) setOn(Boolean.TRUE.equals(value));
    else if (property.startsWith("image")) setOn(on);
    else {
      super.propertyChanged(property, value);
    }
  }
}
