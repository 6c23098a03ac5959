/*
 * Stand-in helper: the 2D set elements; the object is a drawing2d Set. Each property is an array
 * (one value per element) or a single value for all. The number of elements is numberOfElements, or else
 * the length of the arrays given. Dragging element i writes index i of the linked arrays x and y (sizeX and
 * sizeY when its tip is dragged) or the linked single values; a press sets elementSelected to i.
 */
package org.colos.ejs.library.control.drawing2d;

import java.lang.reflect.Array;
import java.util.LinkedHashMap;
import java.util.Map;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.Set;

public abstract class ControlSet2D extends ControlElement {
  private final Set set = new Set(this::createElement);
  private final Map<String, Object> values = new LinkedHashMap<String, Object>();
  private boolean counted;

  protected ControlSet2D() {
    set.setListener((e, action) -> interacted(e, action));
  }

  protected abstract Element createElement();

  public Object getObject() { return set; }

  private void interacted(Element e, int action) {
    int index = set.getInteractedIndex();
    switch (action) {
      case Element.PRESS:
        variableChanged("elementSelected", index);
        fireActions("pressAction", "pressaction");
        break;
      case Element.DRAG:
        boolean size = e.isDraggingSize();
        changed(size ? "sizeX" : "x", index, size ? e.getSizeX() : e.getX());
        changed(size ? "sizeY" : "y", index, size ? e.getSizeY() : e.getY());
        fireActions("dragAction", "dragaction");
        break;
      default:
        fireActions("releaseAction", "releaseaction", "action");
    }
  }

  /** Writes the dragged element's new value into its linked array (or the linked single value). */
  private void changed(String property, int index, double value) {
    Object current = values.get(property);
    if (current instanceof double[] && index < ((double[]) current).length) {
      ((double[]) current)[index] = value;
      variableChanged(property, current);
    } else variableChanged(property, value);
  }

  protected void applyProperty(String property, Object value) {
    switch (property) {
      case "numberOfElements":
        counted = true;
        resize(toInt(value));
        return;
      case "elementSelected":
        return;
      default:
    }
    values.put(property, value);
    if (!counted && isArray(value) && Array.getLength(value) != set.getNumberOfElements()) resize(Array.getLength(value));
    else apply(property, value);
  }

  private void resize(int n) {
    if (n == set.getNumberOfElements()) return;
    set.setNumberOfElements(n);
    for (Map.Entry<String, Object> entry : values.entrySet()) apply(entry.getKey(), entry.getValue());
  }

  private void apply(String property, Object value) {
    boolean array = isArray(value);
    int length = array ? Array.getLength(value) : 0;
    for (int i = 0; i < set.getNumberOfElements(); i++) {
      if (array && i >= length) break;
      ControlElement2D.apply(set.getElement(i), property, array ? Array.get(value, i) : value);
    }
  }

  private static boolean isArray(Object value) { return value != null && value.getClass().isArray(); }
}
