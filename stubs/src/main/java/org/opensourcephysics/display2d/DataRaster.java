/*
 * Stand-in for the OSP data raster: keeps the points (x, y) appended with a colour index and draws each
 * as one pixel in its index's colour (setColor, or the colour elements give that index, so a trail of the
 * same index matches). The pixels are kept in an image that is only redrawn in full when the panel's
 * scale changes. The extent (minimum and maximum X and Y), when set, gives the raster's bounds for autoscale.
 */
package org.opensourcephysics.display2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Drawable2D;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class DataRaster implements Drawable2D {
  private final Map<Integer, Color> colors = new HashMap<Integer, Color>();
  private double[] xs = new double[1024], ys = new double[1024];
  private int[] indexes = new int[1024];
  private int count;
  private double[] extent;
  private BufferedImage image;
  private int drawn;
  private double[] scale = {}; // the mapping the image was drawn with

  public void append(int index, double x, double y) {
    if (count == xs.length) {
      xs = Arrays.copyOf(xs, 2 * count);
      ys = Arrays.copyOf(ys, 2 * count);
      indexes = Arrays.copyOf(indexes, 2 * count);
    }
    xs[count] = x;
    ys[count] = y;
    indexes[count++] = index;
  }

  public void clear() {
    count = 0;
    image = null;
  }

  public void setColor(int index, Color color) {
    colors.put(index, color);
    image = null;
  }

  /** {xmin, xmax, ymin, ymax}; null for none. */
  public void setExtent(double[] value) { extent = value; }

  public double[] getBounds() { return extent; }

  private int rgb(int index) {
    Color color = colors.get(index);
    return (color != null ? color : ControlElement.toColor(index)).getRGB();
  }

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    Point2D origin = panel.toPixel(0, 0), unit = panel.toPixel(1, 1);
    double[] now = { origin.getX(), origin.getY(), unit.getX(), unit.getY(), panel.getWidth(), panel.getHeight() };
    if (image == null || !Arrays.equals(now, scale)) {
      image = new BufferedImage(Math.max(1, panel.getWidth()), Math.max(1, panel.getHeight()), BufferedImage.TYPE_INT_ARGB);
      scale = now;
      drawn = 0;
    }
    for (; drawn < count; drawn++) {
      Point2D p = panel.toPixel(xs[drawn], ys[drawn]);
      int px = (int) Math.floor(p.getX()), py = (int) Math.floor(p.getY());
      if (px >= 0 && py >= 0 && px < image.getWidth() && py < image.getHeight()) image.setRGB(px, py, rgb(indexes[drawn]));
    }
    g.drawImage(image, 0, 0, null);
  }
}
