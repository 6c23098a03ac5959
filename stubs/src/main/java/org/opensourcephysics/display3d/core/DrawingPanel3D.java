/*
 * Stand-in for the 3D drawing panel: a plain JPanel, not a renderer. It shows the box between its
 * minimum and maximum X, Y and Z with one fixed oblique (cabinet) projection: X to the right, Z up, Y
 * receding up and to the right at 45 degrees, halved; one scale for all axes, fitted to the panel. It
 * draws the box's edges (and, for decoration AXES, the three axes along its edges) and its elements,
 * all cut into pieces that are painted back to front. A press on a draggable element drags it in the
 * plane of the screen (world X and Z); the element's listeners are told.
 */
package org.opensourcephysics.display3d.core;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.UnaryOperator;

import javax.swing.JPanel;

public class DrawingPanel3D extends JPanel {
  private static final double K = 0.5 * Math.cos(Math.PI / 4); // screen shift per unit of Y, in X and in Z
  private static final int MARGIN = 20;

  /** A piece of a drawing: a shape on the screen, its colours and depth, and the element it belongs to. */
  public static final class Piece {
    final Shape shape;
    final Color fill, line;
    final float width;
    final double depth;
    final Element3D owner;
    final int index;

    Piece(Shape shape, Color fill, Color line, float width, double depth, Element3D owner, int index) {
      this.shape = shape;
      this.fill = fill;
      this.line = line;
      this.width = width;
      this.depth = depth;
      this.owner = owner;
      this.index = index;
    }
  }

  private final List<Element3D> elements = new ArrayList<Element3D>();
  private List<Piece> pieces = new ArrayList<Piece>();
  private double minX = -1, maxX = 1, minY = -1, maxY = 1, minZ = -1, maxZ = 1;
  private boolean axes;
  private double scale = 1, centerX, centerY; // the pixel of world (0,0,0)
  // the drag under way
  private Element3D grabbed, moved;
  private int grabbedIndex, pressX, pressY;
  private double[] start;

  public DrawingPanel3D() {
    setBackground(Color.WHITE);
    MouseAdapter mouse = new MouseAdapter() {
      public void mousePressed(MouseEvent e) { pressed(e.getX(), e.getY()); }
      public void mouseDragged(MouseEvent e) { dragged(e.getX(), e.getY()); }
      public void mouseReleased(MouseEvent e) { released(); }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
  }

  // --- configuration (the control element sets these)

  public void addElement(Element3D element) {
    if (elements.contains(element)) return;
    elements.add(element);
    element.panel = this;
    repaint();
  }

  public void setRange(int axis, boolean maximum, double value) {
    switch (axis) {
      case 0: if (maximum) maxX = value; else minX = value; break;
      case 1: if (maximum) maxY = value; else minY = value; break;
      default: if (maximum) maxZ = value; else minZ = value;
    }
    repaint();
  }

  public double getMinimum(int axis) { return axis == 0 ? minX : axis == 1 ? minY : minZ; }
  public double getMaximum(int axis) { return axis == 0 ? maxX : axis == 1 ? maxY : maxZ; }

  public void setAxes(boolean axes) {
    this.axes = axes;
    repaint();
  }

  // --- the projection

  /** The pixel of a world point. */
  public Point2D project(double[] p) {
    return new Point2D.Double(centerX + scale * (p[0] + K * p[1]), centerY - scale * (p[2] + K * p[1]));
  }

  /** Distance from the viewer along the projection direction: larger is further away. */
  public static double depth(double[] p) { return p[1] - K * p[0] - K * p[2]; }

  public double getPixelsPerUnit() { return scale; }

  private void fit() {
    double left = minX + K * Math.min(minY, maxY), right = maxX + K * Math.max(minY, maxY);
    double bottom = minZ + K * Math.min(minY, maxY), top = maxZ + K * Math.max(minY, maxY);
    double w = Math.max(1, getWidth() - 2 * MARGIN), h = Math.max(1, getHeight() - 2 * MARGIN);
    scale = Math.min(w / Math.max(1e-9, right - left), h / Math.max(1e-9, top - bottom));
    centerX = getWidth() / 2.0 - scale * (left + right) / 2;
    centerY = getHeight() / 2.0 + scale * (bottom + top) / 2;
  }

  // --- pieces the elements are drawn with

  /** A filled polygon through world points, outlined in line (null: no outline). */
  public void addPolygon(List<Piece> list, double[][] points, Color fill, Color line, Element3D owner, int index) {
    Path2D.Double path = new Path2D.Double();
    double depth = 0;
    for (int i = 0; i < points.length; i++) {
      Point2D p = project(points[i]);
      if (i == 0) path.moveTo(p.getX(), p.getY());
      else path.lineTo(p.getX(), p.getY());
      depth += depth(points[i]) / points.length;
    }
    path.closePath();
    list.add(new Piece(path, fill, line, 1f, depth, owner, index));
  }

  /** A line from world point a to b, cut into parts so that it is painted at the right depths. */
  public void addSegment(List<Piece> list, double[] a, double[] b, Color color, float width, int parts,
      Element3D owner, int index) {
    for (int k = 0; k < parts; k++) {
      double[] p = between(a, b, (double) k / parts), q = between(a, b, (double) (k + 1) / parts);
      Point2D pp = project(p), pq = project(q);
      list.add(new Piece(new Line2D.Double(pp, pq), null, color, width, (depth(p) + depth(q)) / 2, owner, index));
    }
  }

  /** An arrow from world point a to b: a line and, at b, a head whose size follows the arrow's length on screen. */
  public void addArrow(List<Piece> list, double[] a, double[] b, Color color, float width, int parts,
      Element3D owner, int index) {
    Point2D pa = project(a), pb = project(b);
    double dx = pb.getX() - pa.getX(), dy = pb.getY() - pa.getY(), length = Math.hypot(dx, dy);
    if (length < 1e-9) return;
    addSegment(list, a, b, color, width, parts, owner, index);
    double head = Math.min(10, 0.35 * length), ux = dx / length, uy = dy / length;
    Path2D.Double path = new Path2D.Double();
    path.moveTo(pb.getX(), pb.getY());
    path.lineTo(pb.getX() - head * ux - head * 0.5 * uy, pb.getY() - head * uy + head * 0.5 * ux);
    path.lineTo(pb.getX() - head * ux + head * 0.5 * uy, pb.getY() - head * uy - head * 0.5 * ux);
    path.closePath();
    list.add(new Piece(path, color, color, 1f, depth(b), owner, index));
  }

  /** A filled circle of the given diameter in pixels around a world point. */
  public void addDisc(List<Piece> list, double[] center, double diameter, Color fill, Element3D owner, int index) {
    Point2D p = project(center);
    Shape disc = new Ellipse2D.Double(p.getX() - diameter / 2, p.getY() - diameter / 2, diameter, diameter);
    list.add(new Piece(disc, fill, fill.darker(), 1f, depth(center), owner, index));
  }

  static double[] between(double[] a, double[] b, double s) {
    return new double[] { a[0] + s * (b[0] - a[0]), a[1] + s * (b[1] - a[1]), a[2] + s * (b[2] - a[2]) };
  }

  // --- painting

  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    fit();
    List<Piece> list = new ArrayList<Piece>();
    decoration(list);
    UnaryOperator<double[]> world = p -> p;
    for (Element3D element : elements) if (element.visible) element.addPieces(this, world, list);
    Collections.sort(list, (a, b) -> Double.compare(b.depth, a.depth));
    for (Piece piece : list) {
      if (piece.fill != null) {
        g.setColor(piece.fill);
        g.fill(piece.shape);
      }
      if (piece.line != null) {
        g.setColor(piece.line);
        g.setStroke(new BasicStroke(piece.width, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
        g.draw(piece.shape);
      }
    }
    pieces = list;
    if (axes) {
      g.setColor(Color.BLACK);
      label(g, "X", new double[] { maxX, minY, minZ });
      label(g, "Y", new double[] { minX, maxY, minZ });
      label(g, "Z", new double[] { minX, minY, maxZ });
    }
    g.dispose();
  }

  /** The box's twelve edges; for AXES, the three edges from the lowest corner drawn as coloured axes. */
  private void decoration(List<Piece> list) {
    double[] xs = { minX, maxX }, ys = { minY, maxY }, zs = { minZ, maxZ };
    Color edge = Color.LIGHT_GRAY;
    for (int i = 0; i < 2; i++) {
      for (int j = 0; j < 2; j++) {
        Color x = axes && i == 0 && j == 0 ? Color.RED : edge, y = axes && i == 0 && j == 0 ? Color.GREEN : edge;
        Color z = axes && i == 0 && j == 0 ? Color.BLUE : edge;
        float width = axes && i == 0 && j == 0 ? 2f : 1f;
        addSegment(list, new double[] { xs[0], ys[i], zs[j] }, new double[] { xs[1], ys[i], zs[j] }, x, width, 4, null, 0);
        addSegment(list, new double[] { xs[i], ys[0], zs[j] }, new double[] { xs[i], ys[1], zs[j] }, y, width, 4, null, 0);
        addSegment(list, new double[] { xs[i], ys[j], zs[0] }, new double[] { xs[i], ys[j], zs[1] }, z, width, 4, null, 0);
      }
    }
  }

  private void label(Graphics2D g, String text, double[] point) {
    Point2D p = project(point);
    g.drawString(text, (float) p.getX() + 4, (float) p.getY() - 4);
  }

  // --- dragging: in the screen's plane, world X follows the mouse across and world Z up and down.
  // The moved element's (or group's) own axes are taken as the world's: no group above it is turned.

  private void pressed(int px, int py) {
    grabbed = null;
    for (int i = pieces.size() - 1; i >= 0 && grabbed == null; i--) {
      Piece piece = pieces.get(i);
      if (piece.owner == null || !piece.owner.enabledPosition) continue;
      boolean hit = piece.fill != null ? piece.shape.contains(px, py)
          : new BasicStroke(6f).createStrokedShape(piece.shape).contains(px, py);
      if (hit) {
        grabbed = piece.owner;
        grabbedIndex = piece.index;
      }
    }
    if (grabbed == null) return;
    moved = grabbed.movesGroup && grabbed.group != null ? grabbed.group : grabbed;
    start = moved.getPosition(grabbedIndex);
    pressX = px;
    pressY = py;
    grabbed.mouseAction("press", grabbedIndex);
  }

  private void dragged(int px, int py) {
    if (grabbed == null) return;
    double[] position = start.clone();
    position[0] += (px - pressX) / scale;
    position[2] -= (py - pressY) / scale;
    moved.setPosition(grabbedIndex, position);
    moved.positionChanged(grabbedIndex);
    grabbed.mouseAction("drag", grabbedIndex);
    repaint();
  }

  private void released() {
    if (grabbed == null) return;
    Element3D element = grabbed;
    grabbed = null;
    element.mouseAction("release", grabbedIndex);
  }
}
