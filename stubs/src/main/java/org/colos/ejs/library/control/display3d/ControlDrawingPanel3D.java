/*
 * Stand-in for the view's 3D drawing panel: a DrawingPanel3D (one fixed projection of the box between
 * minimumX..maximumZ) that holds the 3D elements whose parent it is. decorationType AXES adds the
 * axes. The camera properties, projectionMode, squareAspect and allowQuickRedraw are accepted and
 * change nothing.
 */
package org.colos.ejs.library.control.display3d;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.swing.ControlSwingElement;
import org.opensourcephysics.display3d.core.DrawingPanel3D;
import org.opensourcephysics.display3d.core.Element3D;

public class ControlDrawingPanel3D extends ControlSwingElement {
  private final DrawingPanel3D panel = new DrawingPanel3D();

  public Component getComponent() { return panel; }

  protected void applyProperty(String property, Object value) {
    switch (property) {
      case "minimumX": panel.setRange(0, false, toDouble(value)); break;
      case "maximumX": panel.setRange(0, true, toDouble(value)); break;
      case "minimumY": panel.setRange(1, false, toDouble(value)); break;
      case "maximumY": panel.setRange(1, true, toDouble(value)); break;
      case "minimumZ": panel.setRange(2, false, toDouble(value)); break;
      case "maximumZ": panel.setRange(2, true, toDouble(value)); break;
      case "decorationType": panel.setAxes("AXES".equalsIgnoreCase(String.valueOf(value).trim())); break;
      case "projectionMode": case "squareAspect": case "allowQuickRedraw": case "cameraAzimuth": case "cameraAltitude":
      case "cameraFocusX": case "cameraFocusY": case "cameraFocusZ": case "cameraRotation": case "cameraDistanceToScreen":
        break; // one fixed projection here
      default: super.applyProperty(property, value);
    }
  }

  protected void addChild(ControlElement child) {
    if (child.getObject() instanceof Element3D) panel.addElement((Element3D) child.getObject());
  }

  protected void refreshed() { panel.repaint(); }
}
