/*
 * Stand-in for the OSP binary lattice: an int[][] of cells (data[i][j], i along x, j along y) drawn over
 * minimum X..maximum X and minimum Y..maximum Y, 1s as black squares, 0s white. Clicks are left to the
 * panel's mouse actions.
 */
package org.opensourcephysics.display2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;

import org.opensourcephysics.drawing2d.Drawable2D;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class BinaryLattice implements Drawable2D {
  private int[][] data;
  private double minX = 0, maxX = 1, minY = 0, maxY = 1;

  public void setData(int[][] value) { data = value; }
  public void setMinimumX(double value) { minX = value; }
  public void setMaximumX(double value) { maxX = value; }
  public void setMinimumY(double value) { minY = value; }
  public void setMaximumY(double value) { maxY = value; }

  public double[] getBounds() { return new double[] { minX, maxX, minY, maxY }; }

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    if (data == null || data.length == 0 || data[0].length == 0) return;
    int nx = data.length, ny = data[0].length;
    BufferedImage image = new BufferedImage(nx, ny, BufferedImage.TYPE_INT_RGB);
    for (int i = 0; i < nx; i++) {
      for (int j = 0; j < Math.min(ny, data[i].length); j++) {
        image.setRGB(i, ny - 1 - j, data[i][j] != 0 ? Color.BLACK.getRGB() : Color.WHITE.getRGB());
      }
    }
    Point2D a = panel.toPixel(minX, maxY), b = panel.toPixel(maxX, minY);
    g.drawImage(image, (int) Math.round(a.getX()), (int) Math.round(a.getY()), (int) Math.round(b.getX()),
        (int) Math.round(b.getY()), 0, 0, nx, ny, null);
  }
}
