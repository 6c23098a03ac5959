/*
 * Stand-in for the array panel element: its object is an ArrayPanel showing the linked array (data).
 * An edit writes the array's element, sets the linked variable and runs the action. columnNames, format
 * and columnsLocked take Java-like array texts ("new String[]{\"a\",\"b\"}", "new boolean[]{true,false}").
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.opensourcephysics.display.ArrayPanel;

public class ControlArrayPanel extends ControlSwingElement {
  private static final Pattern QUOTED = Pattern.compile("\"([^\"]*)\"");
  private final ArrayPanel panel = new ArrayPanel();

  public ControlArrayPanel() {
    panel.setListener(() -> {
      variableChanged("data", panel.getData());
      fireActions("action");
    });
  }

  public Component getComponent() { return panel; }

  protected boolean isTextProperty(String property) { return "columnsLocked".equals(property) || super.isTextProperty(property); }

  protected void applyProperty(String property, Object value) {
    switch (property) {
      case "data": panel.setData(value); break;
      case "transposed": panel.setTransposed(toBoolean(value)); break;
      case "editable": panel.setEditable(toBoolean(value)); break;
      case "firstRowIndex": panel.setFirstRowIndex(toInt(value)); break;
      case "columnNames":
        String[] names = strings(value);
        for (int i = 0; i < names.length; i++) names[i] = toText(names[i]);
        panel.setColumnNames(names);
        break;
      case "format": // one format, one per column, or one text of per-column formats ("0,0,0.000")
        String[] formats = strings(value);
        panel.setFormats(formats.length == 1 && formats[0].contains(",") ? formats[0].split(",") : formats);
        break;
      case "columnsLocked":
        List<Boolean> flags = new ArrayList<Boolean>();
        for (String word : String.valueOf(value).replaceAll(".*\\{|\\}.*", "").split(",")) flags.add(toBoolean(word));
        boolean[] locked = new boolean[flags.size()];
        for (int i = 0; i < locked.length; i++) locked[i] = flags.get(i);
        panel.setColumnsLocked(locked);
        break;
      default: super.applyProperty(property, value);
    }
  }

  /** The strings of "new String[]{\"a\",\"b\"}", or the text itself. */
  private static String[] strings(Object value) {
    if (value instanceof String[]) return ((String[]) value).clone();
    String text = String.valueOf(value);
    if (!text.trim().startsWith("new ")) return new String[] { text };
    List<String> list = new ArrayList<String>();
    Matcher m = QUOTED.matcher(text);
    while (m.find()) list.add(m.group(1));
    return list.toArray(new String[0]);
  }
}
