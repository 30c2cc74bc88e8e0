/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * A field for a number bound to a variable, shown with "format". While the user types, the
 * variable is blocked (the view's blockVariable) so that updates do not overwrite the text;
 * Enter commits a number and runs "action"; text that is not a number is refused and the field
 * shows the model's value again.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import javax.swing.JTextField;

import org.colos.ejs.library.View;

public class ControlParsedNumberField extends ControlSwingElement {
  private final JTextField field = (JTextField) component;
  private DecimalFormat format = new DecimalFormat("0.000", DecimalFormatSymbols.getInstance(Locale.US));
  private boolean editing;

  public ControlParsedNumberField() {
    super(new JTextField() {
      public Dimension getPreferredSize() { // the whole formatted value fits
        Dimension size = super.getPreferredSize();
        Insets insets = getInsets();
        size.width = Math.max(size.width, getFontMetrics(getFont()).stringWidth(getText()) + insets.left + insets.right + 2);
        return size;
      }
    });
    field.addActionListener(event -> commit());
    field.addKeyListener(new KeyAdapter() {
      public void keyTyped(KeyEvent event) {
        if (editing || event.getKeyChar() == '\n' || !field.isEditable()) return;
        editing = true;
        if (getVariable() != null) ((View) control).blockVariable(getVariable());
      }
    });
  }

  private void commit() {
    editing = false;
    double number;
    try {
      number = Double.parseDouble(field.getText().trim());
    } catch (NumberFormatException exc) {
      if (getVariable() != null) control.restoreFromModel(getVariable());
      show(control.getObject(getVariable()));
      return;
    }
    userChanged(number, "action");
    show(getVariable() != null ? get("variable") : number); // as the model left it
  }

  private void show(Object value) {
    if (editing || value == null) return;
    field.setText(format.format(toDouble(value, 0)));
    if (field.getWidth() > 0 && field.getWidth() < field.getPreferredSize().width) { // a field is its own validate root
      field.invalidate();
      ((javax.swing.JComponent) field.getParent()).revalidate();
    }
  }

  protected void propertyChanged(String property, Object value) {
    if ("variable".equals(property) || ("value".equals(property) && getVariable() == null)) show(value);
    else if ("format".equals(property)) {
      format = new DecimalFormat(getString(property, "0.000"), DecimalFormatSymbols.getInstance(Locale.US));
      show(getVariable() != null ? get("variable") : get("value"));
    } else if ("editable".equals(property)) field.setEditable(getBoolean(property, true));
    else if ("columns".equals(property)) field.setColumns(getInt(property, 5));
    else if ("alignment".equals(property)) field.setHorizontalAlignment(ControlLabel.alignment(getString(property, "LEFT")));
    else super.propertyChanged(property, value);
  }
}
