/*
 * Stand-in for the drawing panel: a JPanel that maps world coordinates (minimum/maximum X and Y, or
 * autoscale over its drawables' bounds with margin percentages, never narrower than a minimum or maximum
 * the view sets; square aspect; log scale in Y) onto the area inside its gutters and paints its drawables
 * there, with corner messages and, on request, the mouse's world coordinates. A press goes to the
 * topmost drawable that takes it; otherwise the panel's own mouse actions run (press, drag, release)
 * with getMouseX/getMouseY set.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.text.DecimalFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.JPanel;

public class DrawingPanel2D extends JPanel {
  public static final int TL = 0, TR = 1, BL = 2, BR = 3;

  private final List<Drawable2D> drawables = new ArrayList<Drawable2D>();
  private final String[] messages = new String[4];
  private final Deque<AffineTransform> transformations = new ArrayDeque<AffineTransform>();
  private AffineTransform transformation = new AffineTransform();
  private double minX = -1, maxX = 1, minY = -1, maxY = 1, marginX, marginY;
  private boolean autoscaleX, autoscaleY, square, logScaleY, showCoordinates, mouseDown;
  private boolean minXSet, maxXSet, minYSet, maxYSet; // set by the view: an autoscaled axis shows at least these
  protected int[] gutters = { 0, 0, 0, 0 }; // left, top, right, bottom
  private DecimalFormat xFormat, yFormat;
  // the current mapping: world (log10 in Y when logScaleY) -> pixel
  private double xmin, xmax, ymin, ymax, scaleX = 1, scaleY = 1;
  private double mouseX, mouseY;
  private Drawable2D grabbed;
  private Consumer<String> mouseActions;

  public DrawingPanel2D() {
    setBackground(Color.WHITE);
    MouseAdapter mouse = new MouseAdapter() {
      public void mousePressed(MouseEvent e) { pressed(e.getX(), e.getY()); }
      public void mouseDragged(MouseEvent e) { dragged(e.getX(), e.getY()); }
      public void mouseReleased(MouseEvent e) { released(e.getX(), e.getY()); }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
  }

  // --- configuration (the control element sets these)

  public void addDrawable(Drawable2D drawable) {
    if (!drawables.contains(drawable)) drawables.add(drawable);
    repaint();
  }

  public void setMinimumX(double value) { minX = value; minXSet = true; repaint(); }
  public void setMaximumX(double value) { maxX = value; maxXSet = true; repaint(); }
  public void setMinimumY(double value) { minY = value; minYSet = true; repaint(); }
  public void setMaximumY(double value) { maxY = value; maxYSet = true; repaint(); }
  public void setAutoscaleX(boolean value) { autoscaleX = value; repaint(); }
  public void setAutoscaleY(boolean value) { autoscaleY = value; repaint(); }
  /** Margins added to an autoscaled range, in percent of the range. */
  public void setMarginX(double x) { marginX = x; repaint(); }
  public void setMarginY(double y) { marginY = y; repaint(); }
  public void setSquareAspect(boolean value) { square = value; repaint(); }
  public void setLogScaleY(boolean value) { logScaleY = value; repaint(); }
  public boolean isLogScaleY() { return logScaleY; }
  public void setGutters(int left, int top, int right, int bottom) { gutters = new int[] { left, top, right, bottom }; repaint(); }
  public void setMessage(int corner, String text) { messages[corner] = text == null || text.isEmpty() ? null : text; repaint(); }
  public void setShowCoordinates(boolean value) { showCoordinates = value; }
  public void setXFormat(DecimalFormat format) { xFormat = format; }
  public void setYFormat(DecimalFormat format) { yFormat = format; }
  /** Receives "press", "drag" and "release" when a mouse action on the panel is not taken by a drawable. */
  public void setMouseActions(Consumer<String> actions) { mouseActions = actions; }

  // --- coordinates

  public double getMouseX() { return mouseX; }
  public double getMouseY() { return mouseY; }
  public double getPixelsPerUnitX() { return Math.abs(scaleX); }
  public double getPixelsPerUnitY() { return Math.abs(scaleY); }
  /** The world range shown: {xmin, xmax, ymin, ymax} (data units in Y, also in log scale). */
  public double[] getWorld() { return new double[] { xmin, xmax, unlogY(ymin), unlogY(ymax) }; }

  private double logY(double y) { return logScaleY ? Math.log10(y > 0 ? y : Double.MIN_VALUE) : y; }
  private double unlogY(double y) { return logScaleY ? Math.pow(10, y) : y; }

  /** World -> pixel, through the current group transformation and log-Y. */
  public Point2D toPixel(double x, double y) {
    Point2D p = transformation.transform(new Point2D.Double(x, y), null);
    return new Point2D.Double(gutters[0] + (p.getX() - xmin) * scaleX, gutters[1] + (ymax - logY(p.getY())) * scaleY);
  }

  /** Pixel -> world, in panel coordinates (no group transformation). */
  public double[] toWorld(int px, int py) {
    return new double[] { xmin + (px - gutters[0]) / scaleX, unlogY(ymax - (py - gutters[1]) / scaleY) };
  }

  public void pushTransformation(AffineTransform t) {
    transformations.push(transformation);
    transformation = new AffineTransform(transformation);
    transformation.concatenate(t);
  }

  public void popTransformation() {
    if (!transformations.isEmpty()) transformation = transformations.pop();
  }

  /** Works out the world range shown and the scales from the settings and the drawables' bounds. */
  protected void computeScales() {
    xmin = minX;
    xmax = maxX;
    ymin = minY;
    ymax = maxY;
    if (autoscaleX || autoscaleY) {
      double[] b = null;
      double positive = Double.MAX_VALUE; // the smallest positive y, where drawables give it as bounds[4]
      for (Drawable2D drawable : drawables) {
        double[] d = drawable.getBounds();
        if (d == null || Double.isNaN(d[0]) || Double.isNaN(d[2])) continue;
        if (d.length > 4) positive = Math.min(positive, d[4]);
        if (b == null) b = d.clone();
        else b = new double[] { Math.min(b[0], d[0]), Math.max(b[1], d[1]), Math.min(b[2], d[2]), Math.max(b[3], d[3]) };
      }
      if (b != null && autoscaleX) {
        double m = (b[1] - b[0]) * marginX / 100;
        xmin = minXSet ? Math.min(minX, b[0] - m) : b[0] - m;
        xmax = maxXSet ? Math.max(maxX, b[1] + m) : b[1] + m;
      }
      if (b != null && autoscaleY) {
        double low = logScaleY && b[2] <= 0 ? (positive < b[3] ? positive : b[3] > 0 ? b[3] * 1e-3 : 0.1) : b[2], high = b[3];
        if (logScaleY && !(high > low)) high = 10 * low; // nothing positive to show: one decade
        double m = (logY(high) - logY(low)) * marginY / 100;
        ymin = unlogY(logY(low) - m);
        ymax = unlogY(logY(high) + m);
        if (minYSet && (minY > 0 || !logScaleY)) ymin = Math.min(minY, ymin);
        if (maxYSet && (maxY > 0 || !logScaleY)) ymax = Math.max(maxY, ymax);
      }
    }
    ymin = logY(ymin);
    ymax = logY(ymax);
    if (Math.abs(xmax - xmin) < 1e-12 * Math.max(1, Math.abs(xmin))) { xmin -= 0.5; xmax += 0.5; }
    if (Math.abs(ymax - ymin) < 1e-12 * Math.max(1, Math.abs(ymin))) { ymin -= 0.5; ymax += 0.5; }
    int w = Math.max(1, getWidth() - gutters[0] - gutters[2]), h = Math.max(1, getHeight() - gutters[1] - gutters[3]);
    if (square && !logScaleY) { // the same pixels per unit in x and y: the range that fits less widens
      double s = Math.min(w / Math.abs(xmax - xmin), h / Math.abs(ymax - ymin));
      double ex = (w / s - Math.abs(xmax - xmin)) / 2 * Math.signum(xmax - xmin);
      double ey = (h / s - Math.abs(ymax - ymin)) / 2 * Math.signum(ymax - ymin);
      xmin -= ex;
      xmax += ex;
      ymin -= ey;
      ymax += ey;
    }
    scaleX = w / (xmax - xmin); // negative when minimum > maximum: the axis runs the other way
    scaleY = h / (ymax - ymin);
  }

  // --- painting

  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    g.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL, RenderingHints.VALUE_STROKE_PURE);
    computeScales();
    paintBehind(g);
    Shape clip = g.getClip();
    g.clipRect(gutters[0], gutters[1], getWidth() - gutters[0] - gutters[2] + 1, getHeight() - gutters[1] - gutters[3] + 1);
    for (Drawable2D drawable : new ArrayList<Drawable2D>(drawables)) {
      transformation = new AffineTransform();
      transformations.clear();
      Graphics2D dg = (Graphics2D) g.create();
      drawable.draw(this, dg);
      dg.dispose();
    }
    transformation = new AffineTransform();
    g.setClip(clip);
    paintInFront(g);
    paintMessages(g);
    g.dispose();
  }

  /** Painted before the drawables (the plotting panel's axes). */
  protected void paintBehind(Graphics2D g) { }

  /** Painted after the drawables (the plotting panel's frame and titles). */
  protected void paintInFront(Graphics2D g) { }

  private void paintMessages(Graphics2D g) {
    String[] shown = messages.clone();
    if (showCoordinates && mouseDown) {
      shown[BL] = format(xFormat, "x=", mouseX) + "  " + format(yFormat, "y=", mouseY);
    }
    g.setFont(getFont().deriveFont(Font.PLAIN, 12f));
    FontMetrics fm = g.getFontMetrics();
    int left = gutters[0] + 4, right = getWidth() - gutters[2] - 4, top = gutters[1] + 4, bottom = getHeight() - gutters[3] - 4;
    for (int corner = 0; corner < 4; corner++) {
      if (shown[corner] == null) continue;
      int w = fm.stringWidth(shown[corner]) + 8, h = fm.getHeight() + 2;
      int x = corner == TL || corner == BL ? left : right - w, y = corner == TL || corner == TR ? top : bottom - h;
      g.setColor(new Color(255, 255, 204));
      g.fillRect(x, y, w, h);
      g.setColor(Color.BLACK);
      g.drawRect(x, y, w, h);
      g.drawString(shown[corner], x + 4, y + fm.getAscent() + 1);
    }
  }

  private static String format(DecimalFormat format, String label, double value) {
    return format != null ? format.format(value) : label + new DecimalFormat("0.00").format(value);
  }

  // --- mouse

  private void pressed(int px, int py) {
    computeScales();
    setMouse(px, py);
    mouseDown = true;
    grabbed = null;
    for (int i = drawables.size() - 1; i >= 0 && grabbed == null; i--) {
      if (drawables.get(i).mousePressed(this, px, py)) grabbed = drawables.get(i);
    }
    if (grabbed == null && mouseActions != null) mouseActions.accept("press");
    repaint();
  }

  private void dragged(int px, int py) {
    setMouse(px, py);
    if (grabbed != null) grabbed.mouseDragged(this, px, py);
    else if (mouseActions != null) mouseActions.accept("drag");
    repaint();
  }

  private void released(int px, int py) {
    setMouse(px, py);
    mouseDown = false;
    if (grabbed != null) grabbed.mouseReleased(this, px, py);
    else if (mouseActions != null) mouseActions.accept("release");
    grabbed = null;
    repaint();
  }

  private void setMouse(int px, int py) {
    double[] world = toWorld(px, py);
    mouseX = world[0];
    mouseY = world[1];
  }
}
