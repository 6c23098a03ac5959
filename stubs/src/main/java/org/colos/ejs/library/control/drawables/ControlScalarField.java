/*
 * Stand-in for the EJS scalar field element: a Plot2DWrapper showing the linked double[][] "z" over
 * minimumX..maximumX, minimumY..maximumY (-1..1 unless set) with minimumZ..maximumZ or autoscaleZ.
 * plotType (a number 0 grid, 1 interpolated, 2 contour, 3 surface, or a name) picks grid or interpolated
 * colours; colormode, expandedZ and showLegend are accepted.
 */
package org.colos.ejs.library.control.drawables;

import org.colos.ejs.library.control.ControlElement;

public class ControlScalarField extends ControlElement {
  private final Plot2DWrapper field = new Plot2DWrapper();

  public Object getObject() { return field; }

  protected void applyProperty(String property, Object value) {
    switch (property) {
      case "z": if (value instanceof double[][]) field.z = (double[][]) value; break;
      case "minimumX": field.minX = toDouble(value); break;
      case "maximumX": field.maxX = toDouble(value); break;
      case "minimumY": field.minY = toDouble(value); break;
      case "maximumY": field.maxY = toDouble(value); break;
      case "minimumZ": field.minZ = toDouble(value); break;
      case "maximumZ": field.maxZ = toDouble(value); break;
      case "autoscaleZ": field.autoscaleZ = toBoolean(value); break;
      case "plotType":
        String type = String.valueOf(value).toUpperCase();
        field.interpolated = value instanceof Number ? toInt(value) != 0 : !type.startsWith("GRID");
        break;
      case "showgrid": field.showGrid = toBoolean(value); break;
      case "gridcolor": field.gridColor = toColor(value); break;
      case "floorcolor": field.floor = toColor(value); break;
      case "ceilingcolor": field.ceiling = toColor(value); break;
      case "visible": field.visible = toBoolean(value); break;
      default:
    }
  }
}
