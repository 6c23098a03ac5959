/*
 * Stand-in for the 3D vector field: arrows over a grid that spans its panel's box. The arrow at grid
 * point (i,j,l) of n by m by k points starts at minimum + (maximum - minimum) * (i/(n-1), j/(m-1),
 * l/(k-1)) and is length times (xcomponent, ycomponent, zcomponent) there. Its colour goes from blue
 * to red as the magnitude (if given, else the arrow's own length) goes from minimum to maximum.
 * autoscale and invisibleLevel are accepted and change nothing here.
 */
package org.opensourcephysics.drawing3d;

import java.awt.Color;
import java.util.List;
import java.util.function.UnaryOperator;

import org.opensourcephysics.display3d.core.DrawingPanel3D;
import org.opensourcephysics.display3d.core.Element3D;

public class VectorField extends Element3D {
  public double[][][] xComponent, yComponent, zComponent, magnitude;
  public double length = 1, minimum = 0, maximum = 1;

  protected void addPieces(DrawingPanel3D panel, UnaryOperator<double[]> place, List<DrawingPanel3D.Piece> pieces) {
    if (xComponent == null || yComponent == null || zComponent == null) return;
    int n = xComponent.length;
    for (int i = 0; i < n; i++) {
      int m = xComponent[i].length;
      for (int j = 0; j < m; j++) {
        int k = xComponent[i][j].length;
        for (int l = 0; l < k; l++) {
          double vx = xComponent[i][j][l], vy = yComponent[i][j][l], vz = zComponent[i][j][l];
          double[] from = { grid(panel, 0, i, n), grid(panel, 1, j, m), grid(panel, 2, l, k) };
          double[] to = { from[0] + length * vx, from[1] + length * vy, from[2] + length * vz };
          double level = magnitude != null ? magnitude[i][j][l] : Math.sqrt(vx * vx + vy * vy + vz * vz);
          panel.addArrow(pieces, place.apply(from), place.apply(to), color(level), 1f, 1, this, 0);
        }
      }
    }
  }

  private static double grid(DrawingPanel3D panel, int axis, int index, int count) {
    double min = panel.getMinimum(axis), max = panel.getMaximum(axis);
    return count < 2 ? (min + max) / 2 : min + (max - min) * index / (count - 1);
  }

  private Color color(double level) {
    double s = maximum > minimum ? (level - minimum) / (maximum - minimum) : 1;
    s = Math.max(0, Math.min(1, s));
    return new Color((float) s, 0f, (float) (1 - s));
  }
}
