/*
 * Stand-in for the EJS particle set element: an ElementSet of elementnumber particles at the linked
 * x and y arrays, sizes a number or an array, colour a colour or an array of colours. When enabled,
 * a dragged particle's new position is written into the arrays, which are then set as changed.
 */
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.ElementSet;

public class ControlParticleSet extends ControlInteractiveElement {

  public ControlParticleSet() { super(new ElementSet()); }

  protected void moved() {
    ElementSet set = (ElementSet) getObject();
    if (set.getXs() != null) variableChanged("x", set.getXs());
    else variableChanged("x", set.getX());
    if (set.getYs() != null) variableChanged("y", set.getYs());
    else variableChanged("y", set.getY());
  }

  protected void applyProperty(String property, Object value) {
    ElementSet set = (ElementSet) getObject();
    boolean array = value instanceof double[];
    switch (property) {
      case "elementnumber": set.setNumberOfElements(toInt(value)); break;
      case "x": if (array) set.setXs((double[]) value); else { set.setXs(null); set.setX(toDouble(value)); } break;
      case "y": if (array) set.setYs((double[]) value); else { set.setYs(null); set.setY(toDouble(value)); } break;
      case "sizex": if (array) set.setSizeXs((double[]) value); else { set.setSizeXs(null); set.setSizeX(toDouble(value)); } break;
      case "sizey": if (array) set.setSizeYs((double[]) value); else { set.setSizeYs(null); set.setSizeY(toDouble(value)); } break;
      case "color":
        if (value instanceof Object[]) set.setColors((Object[]) value);
        else { set.setColors(null); set.setColor(toColor(value)); }
        break;
      default: super.applyProperty(property, value);
    }
  }
}
