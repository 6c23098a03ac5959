/*
 * Stand-in for the EJS arrow element: an InteractiveArrow (x, y, sizex, sizey, scalex, scaley; style
 * ARROW, SEGMENT or BOX). When enabled its tip is dragged: the linked sizex and sizey follow, then
 * dragaction runs.
 */
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveArrow;

public class ControlArrow extends ControlInteractiveElement {

  public ControlArrow() { super(new InteractiveArrow()); }

  protected void moved() {
    InteractiveArrow arrow = (InteractiveArrow) getObject();
    variableChanged("sizex", arrow.getSizeX());
    variableChanged("sizey", arrow.getSizeY());
  }

  protected void applyProperty(String property, Object value) {
    InteractiveArrow arrow = (InteractiveArrow) getObject();
    switch (property) {
      case "scalex": arrow.setScaleX(toDouble(value)); break;
      case "scaley": arrow.setScaleY(toDouble(value)); break;
      default: super.applyProperty(property, value);
    }
  }
}
