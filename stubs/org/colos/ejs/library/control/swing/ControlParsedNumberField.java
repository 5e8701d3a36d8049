// Stand-in written for this project: replaces the simulation runtime's number field element,
// which no reachable registry serves.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

/**
 * A field that shows its variable with its format, a DecimalFormat pattern whose leading text is
 * a label. On Enter it reads the number typed, with or without the label, writes the variable
 * and runs its action; text with no number changes nothing.
 */
public class ControlParsedNumberField extends ControlElement {
  private final JTextField field = new JTextField();
  private String label = "";
  private DecimalFormat format = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));

  public ControlParsedNumberField() {
    field.addActionListener(e -> entered());
  }

  @Override
  public Object getObject() { return field; }

  @Override
  protected void applyProperty(String property, Object value) {
    switch (property) {
      case "format":
        String pattern = text(value);
        int number = pattern.replaceAll("[#0.].*", "").length();
        label = pattern.substring(0, number);
        format = new DecimalFormat(pattern.substring(number), DecimalFormatSymbols.getInstance(Locale.US));
        show();
        break;
      case "variable": show(); break;
      case "editable": field.setEditable(toBoolean(value)); break;
      default: super.applyProperty(property, value);
    }
  }

  private void show() {
    if (value("variable") != null) field.setText(label + format.format(toDouble(value("variable"))));
  }

  private void entered() {
    String typed = field.getText().trim();
    if (!label.isBlank() && typed.startsWith(label.trim())) typed = typed.substring(label.trim().length()).trim();
    try {
      if (field.isEditable()) userChange("variable", Double.parseDouble(typed), "action");
    } catch (NumberFormatException e) {
      // No number: the value is kept.
    }
    show();
  }
}
