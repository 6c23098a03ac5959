/*
 * Stand-in helper: the element of a view whose object is a 2D Element (shape, arrow, segment, text,
 * spring, trail, group, polygon). Applies the properties they share and, when the user drags the element,
 * sets the linked x and y (or sizeX and sizeY when its tip is dragged), then runs its actions:
 * pressAction on press, dragAction on each drag, releaseAction on release.
 */
package org.colos.ejs.library.control.drawing2d;

import java.awt.Font;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementSpring;
import org.opensourcephysics.drawing2d.ElementText;

public abstract class ControlElement2D extends ControlElement {
  protected final Element element = createElement();

  protected ControlElement2D() {
    element.setListener((e, action) -> interacted(action));
  }

  protected abstract Element createElement();

  public Object getObject() { return element; }

  private void interacted(int action) {
    switch (action) {
      case Element.PRESS:
        fireActions("pressAction", "pressaction");
        break;
      case Element.DRAG:
        if (element.isDraggingSize()) {
          variableChanged("sizeX", element.getSizeX());
          variableChanged("sizeY", element.getSizeY());
        } else {
          variableChanged("x", element.getX());
          variableChanged("y", element.getY());
        }
        fireActions("dragAction", "dragaction");
        break;
      default:
        fireActions("releaseAction", "releaseaction", "action");
    }
  }

  protected void applyProperty(String property, Object value) { apply(element, property, value); }

  /** Applies a property every kind of element may have; false if it is not one of them. */
  static boolean apply(Element e, String property, Object value) {
    switch (property) {
      case "x": e.setX(toDouble(value)); break;
      case "y": e.setY(toDouble(value)); break;
      case "sizeX": e.setSizeX(toDouble(value)); break;
      case "sizeY": e.setSizeY(toDouble(value)); break;
      case "visible": e.setVisible(toBoolean(value)); break;
      case "measured": e.setMeasured(toBoolean(value)); break;
      case "pixelSize": e.setPixelSize(toBoolean(value)); break;
      case "enabled": case "enabledPosition": e.setEnabledPosition(toBoolean(value)); break;
      case "enabledSize": e.setEnabledSize(toBoolean(value)); break;
      case "sensitivity": e.setSensitivity(toInt(value)); break;
      case "lineColor": e.setLineColor(toColor(value)); break;
      case "fillColor": e.setFillColor(toColor(value)); break;
      case "lineWidth": e.setLineWidth(toDouble(value)); break;
      case "elementposition": e.setElementPosition(String.valueOf(value)); break;
      case "style":
        if (e instanceof ElementShape) ((ElementShape) e).setStyle(String.valueOf(value));
        if (e instanceof ElementArrow) ((ElementArrow) e).setStyle(String.valueOf(value));
        break;
      case "scalex": if (e instanceof ElementArrow) ((ElementArrow) e).setScaleX(toDouble(value)); break;
      case "scaley": if (e instanceof ElementArrow) ((ElementArrow) e).setScaleY(toDouble(value)); break;
      case "radius": if (e instanceof ElementSpring) ((ElementSpring) e).setRadius(toDouble(value)); break;
      case "text": if (e instanceof ElementText) ((ElementText) e).setText(toText(value)); break;
      case "font":
        if (e instanceof ElementText) ((ElementText) e).setFont(Font.decode(String.valueOf(value).replace(',', '-')));
        break;
      default: return false;
    }
    return true;
  }
}
