/*
 * Stand-in for the view's 3D set of circles: its object is a Group that draws one filled circle at
 * each (x[i], y[i], z[i]) (as many as the shortest of the arrays given), sizeX[i] across in world
 * units (a number applies to all; 0.1 when not set), in fillColor (a colour, or an Object[] of
 * colours, one each). With enabledPosition a circle can be dragged; the linked x, y and z arrays are
 * then set with its new position.
 */
package org.colos.ejs.library.control.display3d;

import java.awt.Color;
import java.util.List;
import java.util.function.UnaryOperator;

import org.opensourcephysics.display3d.core.DrawingPanel3D;
import org.opensourcephysics.display3d.core.Element3D;
import org.opensourcephysics.display3d.core.Group;

public class ControlCircleSet3D extends ControlElement3D {
  private final Circles circles = new Circles();

  protected Element3D element() { return circles; }

  protected void applyProperty(String property, Object value) {
    switch (property) {
      case "x": circles.xs = value instanceof double[] ? (double[]) value : null; break;
      case "y": circles.ys = value instanceof double[] ? (double[]) value : null; break;
      case "z": circles.zs = value instanceof double[] ? (double[]) value : null; break;
      case "sizeX": circles.sizes = value instanceof double[] ? (double[]) value : new double[] { toDouble(value) }; break;
      case "sizeY": case "sizeZ": break; // circles: sizeX gives the diameter
      case "fillColor": circles.colors = value instanceof Object[] ? (Object[]) value : new Object[] { toColor(value) }; break;
      default: super.applyProperty(property, value); return;
    }
    circles.repaint();
  }

  public void positionChanged(int index) {
    if (isLinked("x") && circles.xs != null) variableChanged("x", circles.xs);
    if (isLinked("y") && circles.ys != null) variableChanged("y", circles.ys);
    if (isLinked("z") && circles.zs != null) variableChanged("z", circles.zs);
  }

  private static class Circles extends Group {
    double[] xs, ys, zs, sizes = { 0.1 };
    Object[] colors = { Color.BLUE };

    private int count() {
      int n = Integer.MAX_VALUE;
      for (double[] array : new double[][] { xs, ys, zs }) if (array != null) n = Math.min(n, array.length);
      return n == Integer.MAX_VALUE ? 0 : n;
    }

    private static double get(double[] array, int i) { return array == null ? 0 : array[Math.min(i, array.length - 1)]; }

    protected void addPieces(DrawingPanel3D panel, UnaryOperator<double[]> place, List<DrawingPanel3D.Piece> pieces) {
      for (int i = 0, n = count(); i < n; i++) {
        Object color = colors.length == 0 ? null : colors[Math.min(i, colors.length - 1)];
        Color fill = color instanceof Color ? (Color) color : ControlElement3D.toColor(color);
        double diameter = Math.max(3, get(sizes, i) * panel.getPixelsPerUnit());
        panel.addDisc(pieces, place.apply(new double[] { get(xs, i), get(ys, i), get(zs, i) }), diameter,
            fill != null ? fill : Color.BLUE, this, i);
      }
    }

    public double[] getPosition(int index) { return new double[] { get(xs, index), get(ys, index), get(zs, index) }; }

    public void setPosition(int index, double[] position) {
      if (xs != null) (xs = xs.clone())[index] = position[0];
      if (ys != null) (ys = ys.clone())[index] = position[1];
      if (zs != null) (zs = zs.clone())[index] = position[2];
    }
  }
}
