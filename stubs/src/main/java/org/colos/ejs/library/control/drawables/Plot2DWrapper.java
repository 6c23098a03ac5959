/*
 * Stand-in for the EJS scalar field's drawable: a double[][] z (z[i][j] at the grid point i along x,
 * j along y; the grid's first and last points on the extent's edges) drawn as a colour map over the
 * extent, blue (minimum Z) through white to red (maximum Z), with floor and ceiling colours outside;
 * autoscaleZ takes the range from the data. The grid plot type shows one colour per grid point; the
 * others (interpolated, contour, surface) are drawn as an interpolated colour map. showgrid draws the
 * cells' edges.
 */
package org.colos.ejs.library.control.drawables;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

import org.opensourcephysics.drawing2d.Drawable2D;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class Plot2DWrapper implements Drawable2D {
  double[][] z;
  double minX = -1, maxX = 1, minY = -1, maxY = 1, minZ = -1, maxZ = 1;
  boolean autoscaleZ = true, interpolated, showGrid, visible = true;
  Color floor, ceiling, gridColor = Color.LIGHT_GRAY;

  private int nx() { return z == null ? 0 : z.length; }
  private int ny() { return z == null || z.length == 0 ? 0 : z[0].length; }

  /** The world x of grid index i. */
  public double indexToX(int i) { return minX + i * (maxX - minX) / Math.max(1, nx() - 1); }

  /** The world y of grid index j. */
  public double indexToY(int j) { return minY + j * (maxY - minY) / Math.max(1, ny() - 1); }

  public double[] getBounds() { return new double[] { minX, maxX, minY, maxY }; }

  /** Blue at 0 through white at 0.5 to red at 1. */
  private static Color shade(double t) {
    int light = (int) Math.round(255 * (1 - Math.abs(2 * t - 1)));
    return t < 0.5 ? new Color(light, light, 255) : new Color(255, light, light);
  }

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    int nx = nx(), ny = ny();
    if (!visible || nx == 0 || ny == 0) return;
    double low = minZ, high = maxZ;
    if (autoscaleZ) {
      low = Double.MAX_VALUE;
      high = -Double.MAX_VALUE;
      for (double[] column : z) for (double v : column) if (Double.isFinite(v)) { low = Math.min(low, v); high = Math.max(high, v); }
    }
    BufferedImage image = new BufferedImage(nx, ny, BufferedImage.TYPE_INT_ARGB);
    for (int i = 0; i < nx; i++) {
      for (int j = 0; j < Math.min(ny, z[i].length); j++) {
        double v = z[i][j], t = high > low ? (v - low) / (high - low) : 0.5;
        Color c = Double.isNaN(v) ? Color.WHITE : t < 0 ? (floor != null ? floor : shade(0)) : t > 1 ? (ceiling != null ? ceiling : shade(1)) : shade(t);
        image.setRGB(i, ny - 1 - j, c.getRGB());
      }
    }
    // each image pixel is centred on its grid point; the drawing is clipped to the extent
    double dx = (maxX - minX) / Math.max(1, nx - 1), dy = (maxY - minY) / Math.max(1, ny - 1);
    Point2D a = panel.toPixel(minX - dx / 2, maxY + dy / 2), b = panel.toPixel(maxX + dx / 2, minY - dy / 2);
    Point2D c = panel.toPixel(minX, maxY), d = panel.toPixel(maxX, minY);
    Graphics2D clipped = (Graphics2D) g.create();
    clipped.clip(new Rectangle2D.Double(Math.min(c.getX(), d.getX()), Math.min(c.getY(), d.getY()), Math.abs(d.getX() - c.getX()), Math.abs(d.getY() - c.getY())));
    clipped.setRenderingHint(RenderingHints.KEY_INTERPOLATION,
        interpolated ? RenderingHints.VALUE_INTERPOLATION_BILINEAR : RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR);
    clipped.drawImage(image, (int) Math.round(a.getX()), (int) Math.round(a.getY()), (int) Math.round(b.getX()),
        (int) Math.round(b.getY()), 0, 0, nx, ny, null);
    if (showGrid && gridColor != null) {
      clipped.setColor(gridColor);
      clipped.setStroke(new BasicStroke(1));
      for (int i = 0; i <= nx; i++) clipped.draw(new Line2D.Double(panel.toPixel(minX + (i - 0.5) * dx, minY), panel.toPixel(minX + (i - 0.5) * dx, maxY)));
      for (int j = 0; j <= ny; j++) clipped.draw(new Line2D.Double(panel.toPixel(minX, minY + (j - 0.5) * dy), panel.toPixel(maxX, minY + (j - 0.5) * dy)));
    }
    clipped.dispose();
  }
}
