/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * A slider bound to a double: "minimum", "maximum", "value"; moving it sets the variable and
 * runs "dragaction" while dragging and "action" when released; "orientation" VERTICAL or
 * HORIZONTAL.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

public class ControlSlider extends ControlSwingElement {
  private final JSliderDouble slider = (JSliderDouble) component;

  public ControlSlider() {
    super(new JSliderDouble());
    slider.addChangeListener(event -> {
      if (!slider.isSettingFromProgram()) {
        userChanged(slider.getDoubleValue(), slider.getValueIsAdjusting() ? "dragaction" : "action");
      }
    });
  }

  protected void propertyChanged(String property, Object value) {
    if ("minimum".equals(property) || "maximum".equals(property)) {
      slider.setRange(getDouble("minimum", 0), getDouble("maximum", 1));
    } else if ("variable".equals(property) || ("value".equals(property) && getVariable() == null)) {
      slider.setDoubleValue(toDouble(value, 0));
    } else if ("orientation".equals(property)) {
      slider.setOrientation("VERTICAL".equalsIgnoreCase(getString(property, "")) ? JSlider.VERTICAL : JSlider.HORIZONTAL);
    } else {
      super.propertyChanged(property, value);
    }
  }
}
