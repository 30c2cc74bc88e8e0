/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * A label: text (with $\omega$ and $\Omega$ shown as the Greek letters), image and alignment.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class ControlLabel extends ControlSwingElement {
  private final JLabel label = (JLabel) component;

  public ControlLabel() { super(new JLabel()); }

  protected void propertyChanged(String property, Object value) {
    if ("text".equals(property)) label.setText(getString(property, "").replace("$\\omega$", "\u03c9").replace("$\\Omega$", "\u03a9"));
    else if ("image".equals(property)) label.setIcon(icon(getString(property, "")));
    else if ("alignment".equals(property)) label.setHorizontalAlignment(alignment(getString(property, "CENTER")));
    else super.propertyChanged(property, value);
  }

  static int alignment(String text) {
    if ("RIGHT".equalsIgnoreCase(text)) return SwingConstants.RIGHT;
    if ("LEFT".equalsIgnoreCase(text)) return SwingConstants.LEFT;
    return SwingConstants.CENTER;
  }
}
