/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * A slider over a range of doubles (minimum to maximum in STEPS steps) that keeps the exact
 * double value it was given.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

public class JSliderDouble extends JSlider {
  static final int STEPS = 1000;
  private double minimum = 0, maximum = 1, value;
  private boolean settingFromProgram;

  public JSliderDouble() { super(0, STEPS, 0); }

  public double getDoubleValue() { return value; }

  protected void fireStateChanged() {
    if (!settingFromProgram) value = minimum + (maximum - minimum) * getValue() / STEPS;
    super.fireStateChanged();
  }

  boolean isSettingFromProgram() { return settingFromProgram; }

  void setRange(double min, double max) {
    minimum = min;
    maximum = max;
    setDoubleValue(value);
  }

  void setDoubleValue(double newValue) {
    value = newValue;
    settingFromProgram = true;
    double fraction = maximum == minimum ? 0 : (newValue - minimum) / (maximum - minimum);
    setValue((int) Math.round(STEPS * Math.max(0, Math.min(1, fraction))));
    settingFromProgram = false;
  }
}
