/*
 * Stand-in for the EJS data table: a DataPanel (a Swing table). The "input" (a linked double[] or a
 * model method giving one) is appended as a row at each update, every stride-th input only; with
 * norepeat an input equal to the previous one is skipped. The model may also append rows itself.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.util.Arrays;

import org.opensourcephysics.display.DataPanel;

public class ControlDataTable extends ControlSwingElement {
  private final DataPanel panel = new DataPanel() {
    public void appendRow(double[] row) {
      super.appendRow(row);
      last = row.clone();
    }
    public void clearData() {
      super.clearData();
      last = null;
      inputs = 0;
    }
  };
  private double[] last;
  private boolean norepeat;
  private int stride = 1, inputs;

  public Component getComponent() { return panel; }

  protected void clearData() { panel.clearData(); }

  protected void applyProperty(String property, Object value) {
    switch (property) {
      case "input":
        if (!(value instanceof double[])) break;
        double[] row = (double[]) value;
        if (norepeat && Arrays.equals(row, last)) break;
        if (inputs++ % stride == 0) panel.appendRow(row);
        else last = row.clone();
        break;
      case "stride": stride = Math.max(1, toInt(value)); break;
      case "norepeat": norepeat = toBoolean(value); break;
      case "maxPoints": panel.setMaximumPoints(toInt(value)); break;
      case "columnNames": panel.setColumnNames(toText(value)); break;
      case "columnFormat": panel.setColumnFormats(String.valueOf(value)); break;
      case "showRowNumber": panel.setRowNumberVisible(toBoolean(value)); break;
      default: super.applyProperty(property, value);
    }
  }
}
