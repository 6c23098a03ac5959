/*
 * Stand-in helper: what every element of the 3D stand-in shares: its position (x,y,z) in the
 * coordinates of its group or panel, its sizes, fill colour and visibility, whether the user may drag
 * it (and whether a drag moves its group instead), and a listener that its control element sets to
 * hear of drags. Each element adds the pieces it is drawn with to the panel's list.
 */
package org.opensourcephysics.display3d.core;

import java.awt.Color;
import java.util.List;
import java.util.function.UnaryOperator;

public abstract class Element3D {
  /** Told by the panel when the user drags the element (index: the member of a set). */
  public interface Listener {
    /** The element's position (getPosition) was changed by a drag. */
    void positionChanged(int index);
    /** "press", "drag" or "release" on the element. */
    void mouseAction(String kind, int index);
  }

  public double x, y, z, sizeX = 1, sizeY = 1, sizeZ = 1;
  public Color fillColor;
  public boolean visible = true, enabledPosition, movesGroup;
  private Listener listener;
  Group group;
  DrawingPanel3D panel;

  public void setListener(Listener listener) { this.listener = listener; }

  /** The panel the element (or its group) is in; null before it is placed. */
  public DrawingPanel3D getPanel() { return group != null ? group.getPanel() : panel; }

  public void repaint() {
    DrawingPanel3D panel = getPanel();
    if (panel != null) panel.repaint();
  }

  /**
   * Adds the pieces the element is drawn with. place maps a point in the element's coordinates
   * (those of its group) to world coordinates; it may change the array it is given.
   */
  protected abstract void addPieces(DrawingPanel3D panel, UnaryOperator<double[]> place, List<DrawingPanel3D.Piece> pieces);

  public double[] getPosition(int index) { return new double[] { x, y, z }; }

  public void setPosition(int index, double[] position) {
    x = position[0];
    y = position[1];
    z = position[2];
  }

  void positionChanged(int index) { if (listener != null) listener.positionChanged(index); }

  void mouseAction(String kind, int index) { if (listener != null) listener.mouseAction(kind, index); }

  /** The world point of (x,y,z) + (dx,dy,dz) in the element's coordinates. */
  protected double[] at(UnaryOperator<double[]> place, double dx, double dy, double dz) {
    return place.apply(new double[] { x + dx, y + dy, z + dz });
  }

  /**
   * A prism with a regular base of the given number of sides inscribed in the ellipse of sizeX by
   * sizeY around (x,y), from z - sizeZ/2 to z + sizeZ/2: a box (4 sides, turned 45 degrees) or a
   * cylinder (many). Its faces are shaded by how they face the light.
   */
  protected void addPrism(DrawingPanel3D panel, UnaryOperator<double[]> place, List<DrawingPanel3D.Piece> pieces,
      int sides, Color color, boolean outlined) {
    double[][] bottom = new double[sides][], top = new double[sides][];
    for (int i = 0; i < sides; i++) {
      double angle = 2 * Math.PI * (i + 0.5) / sides;
      double cx = Math.cos(angle), cy = Math.sin(angle);
      if (sides == 4) { // the corners of the box
        cx = Math.signum(cx) * 0.5;
        cy = Math.signum(cy) * 0.5;
      } else {
        cx *= 0.5;
        cy *= 0.5;
      }
      bottom[i] = at(place, cx * sizeX, cy * sizeY, -sizeZ / 2);
      top[i] = at(place, cx * sizeX, cy * sizeY, sizeZ / 2);
    }
    face(panel, pieces, bottom, color, true);
    face(panel, pieces, top, color, true);
    for (int i = 0; i < sides; i++) {
      int j = (i + 1) % sides;
      face(panel, pieces, new double[][] { bottom[i], bottom[j], top[j], top[i] }, color, outlined);
    }
  }

  private static final double[] LIGHT = normalized(new double[] { -0.3, -0.5, 0.8 });

  private void face(DrawingPanel3D panel, List<DrawingPanel3D.Piece> pieces, double[][] points, Color color, boolean outlined) {
    double[] a = points[0], b = points[1], c = points[2];
    double[] u = { b[0] - a[0], b[1] - a[1], b[2] - a[2] }, v = { c[0] - a[0], c[1] - a[1], c[2] - a[2] };
    double[] n = normalized(new double[] { u[1] * v[2] - u[2] * v[1], u[2] * v[0] - u[0] * v[2], u[0] * v[1] - u[1] * v[0] });
    double light = 0.55 + 0.45 * Math.abs(n[0] * LIGHT[0] + n[1] * LIGHT[1] + n[2] * LIGHT[2]);
    Color shade = new Color((int) (color.getRed() * light), (int) (color.getGreen() * light),
        (int) (color.getBlue() * light), color.getAlpha());
    panel.addPolygon(pieces, points, shade, outlined ? color.darker() : shade, this, 0);
  }

  static double[] normalized(double[] v) {
    double length = Math.sqrt(v[0] * v[0] + v[1] * v[1] + v[2] * v[2]);
    return length == 0 ? v : new double[] { v[0] / length, v[1] / length, v[2] / length };
  }
}
