/*
 * Stand-in for the array panel: a Swing table of a double[] or double[][] (each inner array a row, or a
 * column when transposed), with an index column counted from firstRowIndex, column names, number formats
 * (one, or one per column with the index column first) and locked columns. Columns keep a readable width;
 * when they do not fit, the table scrolls sideways. An edit of a cell writes the array's element and
 * tells the listener.
 */
package org.opensourcephysics.display;

import java.awt.BorderLayout;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;

public class ArrayPanel extends JPanel {
  private Object data = new double[0];
  private boolean transposed, editable = true;
  private int firstRowIndex;
  private String[] names = new String[0], formats = { "0.000" };
  private boolean[] locked = new boolean[0];
  private Runnable listener;
  private int rows = -1, columns = -1;
  private final Model model = new Model();
  private final JTable table = new JTable(model) {
    // columns keep their readable width: the table fills the window only when they fit, else it scrolls sideways
    public boolean getScrollableTracksViewportWidth() {
      return getPreferredSize().width < getParent().getWidth();
    }
  };

  public ArrayPanel() {
    super(new BorderLayout());
    add(new JScrollPane(table), BorderLayout.CENTER);
    table.setDefaultRenderer(Object.class, new DefaultTableCellRenderer() {
      protected void setValue(Object value) {
        setHorizontalAlignment(RIGHT);
        super.setValue(value);
      }
    });
  }

  public void setData(Object array) {
    boolean same = array == data;
    data = array;
    if (same && model.getRowCount() == rows && model.getColumnCount() == columns) table.repaint();
    else refreshTable();
  }

  public Object getData() { return data; }
  public void setTransposed(boolean value) { transposed = value; refreshTable(); }
  public void setEditable(boolean value) { editable = value; }
  public void setFirstRowIndex(int value) { firstRowIndex = value; table.repaint(); }
  public void setColumnNames(String[] value) { names = value; columns = -1; refreshTable(); }
  public void setFormats(String[] value) { formats = value; table.repaint(); }
  public void setColumnsLocked(boolean[] value) { locked = value; }
  /** Runs after the user edits a cell (the array already holds the new value). */
  public void setListener(Runnable value) { listener = value; }

  /** Shows the array's current values (and its current dimensions). */
  public void refreshTable() {
    int r = model.getRowCount(), c = model.getColumnCount();
    if (r != rows || c != columns) {
      rows = r;
      columns = c;
      model.fireTableStructureChanged();
    } else model.fireTableDataChanged();
  }

  private double[][] matrix() {
    if (data instanceof double[][]) return (double[][]) data;
    if (data instanceof double[]) return new double[][] { (double[]) data };
    return new double[0][];
  }

  private class Model extends AbstractTableModel {
    // the matrix's [i][j] is row i, column j; transposed: column i, row j (a double[] is one column)
    private boolean byColumns() { return transposed || data instanceof double[]; }

    public int getRowCount() {
      double[][] m = matrix();
      return byColumns() ? (m.length == 0 ? 0 : m[0].length) : m.length;
    }

    public int getColumnCount() {
      double[][] m = matrix();
      return 1 + (byColumns() ? m.length : (m.length == 0 ? 0 : m[0].length));
    }

    public String getColumnName(int column) {
      return column < names.length ? names[column] : column == 0 ? "" : Integer.toString(column - 1);
    }

    public Object getValueAt(int row, int column) {
      String pattern = formats.length == 1 ? (column == 0 ? "0" : formats[0]) : formats[Math.min(column, formats.length - 1)];
      DecimalFormat format = new DecimalFormat(pattern.trim(), DecimalFormatSymbols.getInstance(Locale.US));
      if (column == 0) return format.format(row + firstRowIndex);
      double[][] m = matrix();
      try {
        double value = byColumns() ? m[column - 1][row] : m[row][column - 1];
        return Double.isNaN(value) ? "NaN" : format.format(value);
      } catch (ArrayIndexOutOfBoundsException exc) { return ""; }
    }

    public boolean isCellEditable(int row, int column) {
      return editable && column > 0 && !(column - 1 < locked.length && locked[column - 1]);
    }

    public void setValueAt(Object value, int row, int column) {
      double number;
      try { number = Double.parseDouble(String.valueOf(value).trim()); }
      catch (NumberFormatException exc) { return; }
      double[][] m = matrix();
      if (byColumns()) m[column - 1][row] = number;
      else m[row][column - 1] = number;
      fireTableCellUpdated(row, column);
      if (listener != null) listener.run();
    }
  }
}
