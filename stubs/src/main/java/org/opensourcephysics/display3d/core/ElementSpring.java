/*
 * Stand-in for the 3D spring: a helix of the given radius (a fixed number of turns) around the axis
 * from (x,y,z) to (x+sizeX, y+sizeY, z+sizeZ), drawn as a line in its colour.
 */
package org.opensourcephysics.display3d.core;

import java.awt.Color;
import java.util.List;
import java.util.function.UnaryOperator;

public class ElementSpring extends Element3D {
  private static final int TURNS = 12, POINTS_PER_TURN = 16;
  public double radius = 0.1;

  protected void addPieces(DrawingPanel3D panel, UnaryOperator<double[]> place, List<DrawingPanel3D.Piece> pieces) {
    double[] axis = { sizeX, sizeY, sizeZ };
    if (axis[0] == 0 && axis[1] == 0 && axis[2] == 0) return;
    // two unit vectors across the axis
    double[] other = Math.abs(axis[0]) < Math.abs(axis[2]) || Math.abs(axis[0]) < Math.abs(axis[1]) ? new double[] { 1, 0, 0 }
        : new double[] { 0, 0, 1 };
    double[] u = normalized(cross(axis, other)), w = normalized(cross(axis, u));
    Color color = fillColor != null ? fillColor : Color.BLACK;
    int n = TURNS * POINTS_PER_TURN;
    double[] previous = null;
    for (int k = 0; k <= n; k++) {
      double s = (double) k / n, angle = 2 * Math.PI * TURNS * s;
      double r = k == 0 || k == n ? 0 : radius; // the ends sit on the axis
      double c = r * Math.cos(angle), d = r * Math.sin(angle);
      double[] point = at(place, s * axis[0] + c * u[0] + d * w[0], s * axis[1] + c * u[1] + d * w[1],
          s * axis[2] + c * u[2] + d * w[2]);
      if (previous != null) panel.addSegment(pieces, previous, point, color, 1.5f, 1, this, 0);
      previous = point;
    }
  }

  private static double[] cross(double[] a, double[] b) {
    return new double[] { a[1] * b[2] - a[2] * b[1], a[2] * b[0] - a[0] * b[2], a[0] * b[1] - a[1] * b[0] };
  }
}
