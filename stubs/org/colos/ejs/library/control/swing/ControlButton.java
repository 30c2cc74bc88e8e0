/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * A push button: text, image, action. An image that is not found is not shown; the tooltip
 * still names the button.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

public class ControlButton extends ControlSwingElement {
  protected final JButton button = (JButton) component;

  public ControlButton() {
    super(new JButton());
    button.addActionListener(event -> clicked());
  }

  protected void clicked() { userActed("action"); }

  protected void propertyChanged(String property, Object value) {
    if ("text".equals(property)) button.setText(getString(property, ""));
    else if ("image".equals(property)) button.setIcon(icon(getString(property, "")));
    else super.propertyChanged(property, value);
  }
}
