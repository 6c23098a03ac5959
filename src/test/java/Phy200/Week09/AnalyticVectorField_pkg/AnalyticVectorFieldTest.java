/*
 * Checks the analytic vector field by rendering the plotting panel into an off-screen image on the
 * event thread, then sampling pixel colours around chosen world points. The default field must be
 * red far out, blue close in and absent at the origin. Typed component formulas must change what
 * is drawn.
 */
package Phy200.Week09.AnalyticVectorField_pkg;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class AnalyticVectorFieldTest {
  /**
   * G is the grid spacing 10/14; FAR = 13G − 5 ≈ 4.29 is the second-to-last grid point, where an
   * arrow is drawn.
   */
  private static final double G = 10.0/14, FAR = 13*G-5; // the field's 15 x 15 grid over [-5,5]
  private BufferedImage image;
  private PlottingPanel2D panel;

  private void paint(AnalyticVectorField m) throws Exception {
    panel = m._view.plottingPanel;
    SwingUtilities.invokeAndWait(() -> {
      image = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
      panel.paint(image.getGraphics());
    });
  }

  /** Whether a pixel within 3 of the world point is mostly red (+1) or mostly blue (-1). */
  private boolean drawnIn(double x, double y, int redOrBlue) {
    Point2D p = panel.toPixel(x, y);
    for (int i = -3; i <= 3; i++) for (int j = -3; j <= 3; j++) {
      Color c = new Color(image.getRGB((int) Math.round(p.getX())+i, (int) Math.round(p.getY())+j));
      // A pixel counts only when one channel exceeds the other by more than 100, so grey or white
      // pixels never match.
      if ((redOrBlue > 0 ? c.getRed()-c.getBlue() : c.getBlue()-c.getRed()) > 100) return true;
    }
    return false;
  }

  @Test
  public void theFieldYXIsColouredByItsMagnitude() throws Exception {
    AnalyticVectorField m = new AnalyticVectorField();
    paint(m);
    assertTrue(drawnIn(FAR, FAR, 1)); // |F| = |r|: strong far out
    assertTrue(drawnIn(G, 0, -1)); // weak near the origin
    assertFalse(drawnIn(0, 0, -1)); // and none at all there
  }

  @Test
  public void typedComponentsTakeEffect() throws Exception {
    AnalyticVectorField m = new AnalyticVectorField();
    SwingUtilities.invokeAndWait(() -> {
      for (JTextField field : new JTextField[] { m._view.xFunction, m._view.yFunction }) {
        field.setText("0");
        field.postActionEvent();
      }
    });
    paint(m);
    // With both components 0, no red or blue remains; typing x*y alone makes the far corner strong
    // again.
    assertFalse(drawnIn(FAR, FAR, 1) || drawnIn(G, 0, -1));
    SwingUtilities.invokeAndWait(() -> { m._view.xFunction.setText("x*y"); m._view.xFunction.postActionEvent(); });
    paint(m);
    assertTrue(drawnIn(FAR, FAR, 1));
  }
}
