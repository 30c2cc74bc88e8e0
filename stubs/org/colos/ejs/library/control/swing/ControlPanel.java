/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * A panel: layout and border ("ROUNDED_LINE", "LOWERED_ETCHED").
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Color;
import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;

public class ControlPanel extends ControlSwingElement {
  public ControlPanel() { super(new JPanel(new BorderLayout())); }

  protected void propertyChanged(String property, Object value) {
    if ("layout".equals(property)) component.setLayout(layout(getString(property, "border"), component));
    else if ("borderType".equals(property)) {
      String type = getString(property, "");
      if (type.startsWith("ROUNDED")) component.setBorder(new LineBorder(Color.GRAY, 1, true));
      else if (type.contains("ETCHED")) component.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
    } else {
      super.propertyChanged(property, value);
    }
  }
}
