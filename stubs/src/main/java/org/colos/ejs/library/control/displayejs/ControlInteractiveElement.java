/*
 * Stand-in helper: the control side of the interactive display's elements. Applies the properties
 * they share (x, y, sizex, sizey, color, secondaryColor, stroke, style, visible, enabled, pixelSize)
 * and runs their mouse: a press runs pressaction; a drag sets the linked variables of what moved
 * (x and y by default), then runs dragaction; the release runs action.
 */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveElement;

public abstract class ControlInteractiveElement extends ControlElement {
  private final InteractiveElement element;

  protected ControlInteractiveElement(InteractiveElement element) {
    this.element = element;
    element.setMouseListener(kind -> {
      switch (kind) {
        case "press": fireActions("pressaction", "pressAction"); break;
        case "drag": moved(); fireActions("dragaction", "dragAction"); break;
        default: fireActions("action", "releaseAction");
      }
    });
  }

  public Object getObject() { return element; }

  /** The user dragged the element: sets the linked variables of what moved. */
  protected void moved() {
    variableChanged("x", element.getX());
    variableChanged("y", element.getY());
  }

  protected void applyProperty(String property, Object value) {
    switch (property) {
      case "x": element.setX(toDouble(value)); break;
      case "y": element.setY(toDouble(value)); break;
      case "sizex": element.setSizeX(toDouble(value)); break;
      case "sizey": element.setSizeY(toDouble(value)); break;
      case "color": element.setColor(toColor(value)); break;
      case "secondaryColor": element.setSecondaryColor(toColor(value)); break;
      case "stroke": element.setStroke((float) toDouble(value)); break;
      case "style": element.setStyle(String.valueOf(value)); break;
      case "visible": element.setVisible(toBoolean(value)); break;
      case "enabled": element.setEnabled(toBoolean(value)); break;
      case "pixelSize": element.setPixelSize(toBoolean(value)); break;
      default:
    }
  }
}
