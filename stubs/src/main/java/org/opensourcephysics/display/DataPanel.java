/*
 * Stand-in for the OSP data panel: a JPanel holding a JTable (in a scroll pane) of rows of numbers.
 * Rows are appended at the bottom (the oldest go beyond maxPoints); an optional first column shows the
 * row number. Column names and formats are given with that row-number column first ("row#,n,x[n]").
 */
package org.opensourcephysics.display;

import java.awt.BorderLayout;
import java.awt.Color;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

public class DataPanel extends JPanel {
  private final List<double[]> rows = new ArrayList<double[]>();
  private final JTable table;
  private String[] names = new String[0];
  private DecimalFormat[] formats = new DecimalFormat[0];
  private boolean rowNumber = true;
  private int maxPoints = Integer.MAX_VALUE, first = 0, columns = 0;

  private final AbstractTableModel model = new AbstractTableModel() {
    public int getRowCount() { return rows.size(); }
    public int getColumnCount() { return columns + (rowNumber ? 1 : 0); }
    public String getColumnName(int column) {
      int index = column + (rowNumber ? 0 : 1);
      return index < names.length ? names[index] : index == 0 ? "row" : "C" + index;
    }
    public Object getValueAt(int row, int column) {
      int index = column + (rowNumber ? 0 : 1);
      double[] values = rows.get(row);
      if (index > values.length) return "";
      double value = index == 0 ? first + row : values[index - 1];
      return index < formats.length && formats[index] != null ? formats[index].format(value) : String.valueOf(value);
    }
  };

  public DataPanel() {
    super(new BorderLayout());
    table = new JTable(model);
    table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
    add(new JScrollPane(table), BorderLayout.CENTER);
  }

  public void appendRow(double[] row) {
    rows.add(row.clone());
    while (rows.size() > maxPoints) { rows.remove(0); first++; }
    if (row.length > columns) { columns = row.length; model.fireTableStructureChanged(); }
    else model.fireTableDataChanged();
    table.scrollRectToVisible(table.getCellRect(rows.size() - 1, 0, true));
  }

  public void clearData() {
    rows.clear();
    first = 0;
    model.fireTableDataChanged();
  }

  /** "row#,a,b": the row number's name first. */
  public void setColumnNames(String text) {
    names = text.split(",");
    for (int i = 0; i < names.length; i++) names[i] = names[i].trim();
    model.fireTableStructureChanged();
  }

  /** "0,0.00,0.000E0": decimal formats, the row number's first. */
  public void setColumnFormats(String text) {
    String[] parts = text.split(",");
    formats = new DecimalFormat[parts.length];
    for (int i = 0; i < parts.length; i++) {
      try { formats[i] = new DecimalFormat(parts[i].trim()); } catch (IllegalArgumentException exc) { formats[i] = null; }
    }
    model.fireTableDataChanged();
  }

  public void setRowNumberVisible(boolean visible) {
    rowNumber = visible;
    model.fireTableStructureChanged();
  }

  public void setMaximumPoints(int max) { maxPoints = max > 0 ? max : Integer.MAX_VALUE; }

  public void setBackground(Color color) {
    super.setBackground(color);
    if (table != null) table.setBackground(color);
  }
}
