/*
 * Stand-in helper: what the 3D elements of a view share: position (x,y,z), sizes, fill colour,
 * visibility and dragging (enabledPosition, movesGroup) applied to their object. When the user drags
 * the object, the linked x, y and z are set first, then the press/drag/release actions run.
 */
package org.colos.ejs.library.control.display3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display3d.core.Element3D;

public abstract class ControlElement3D extends ControlElement implements Element3D.Listener {

  /** The element's object, the one the view casts to. */
  protected abstract Element3D element();

  public Object getObject() {
    Element3D element = element();
    element.setListener(this);
    return element;
  }

  protected void applyProperty(String property, Object value) {
    Element3D element = element();
    switch (property) {
      case "x": element.x = toDouble(value); break;
      case "y": element.y = toDouble(value); break;
      case "z": element.z = toDouble(value); break;
      case "sizeX": element.sizeX = toDouble(value); break;
      case "sizeY": element.sizeY = toDouble(value); break;
      case "sizeZ": element.sizeZ = toDouble(value); break;
      case "visible": element.visible = toBoolean(value); break;
      case "fillColor": element.fillColor = toColor(value); break;
      case "enabledPosition": element.enabledPosition = toBoolean(value); break;
      case "movesGroup": element.movesGroup = toBoolean(value); break;
      default: return;
    }
    element.repaint();
  }

  protected void refreshed() { element().repaint(); }

  public void positionChanged(int index) {
    Element3D element = element();
    if (isLinked("x")) variableChanged("x", element.x);
    if (isLinked("y")) variableChanged("y", element.y);
    if (isLinked("z")) variableChanged("z", element.z);
  }

  public void mouseAction(String kind, int index) {
    switch (kind) {
      case "press": fireActions("pressAction", "pressaction"); break;
      case "drag": fireActions("dragAction", "dragaction"); break;
      default: fireActions("releaseAction", "releaseaction");
    }
  }
}
