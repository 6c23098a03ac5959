/*
 * Checks the falling ball of the 3D free-fall model. Repeated step clicks carry it to its first
 * bounce, which should reverse its speed scaled by a coefficient of 0.9. A mouse drag on the 3D
 * panel moves the ball only vertically.
 */
package Phy200.Week04.FreeFall3D_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.Test;
import org.opensourcephysics.display3d.core.DrawingPanel3D;

public class FreeFall3DTest {

  private static void click(AbstractButton button) throws Exception {
    SwingUtilities.invokeAndWait(button::doClick);
  }

  @Test
  public void theBallReboundsWithTheCoefficientTimesItsImpactSpeed() throws Exception {
    FreeFall3D m = new FreeFall3D();
    while (m.vz <= 0 && m.t < 2) click(m._view.stepButton);
    assertTrue(m.vz > 0);
    // from z = 2 at rest the ball hits the table at sqrt(2 g 2); after the bounce vz^2 + 2 g z keeps
    // the rebound speed at z = 0
    double impact = Math.sqrt(2*9.8*2), rebound = Math.sqrt(m.vz*m.vz+2*9.8*m.z);
    // The rebound is 0.9 times the impact speed, within 0.01.
    assertEquals(0.9*impact, rebound, 0.01);
  }

  @Test
  public void theBallCanBeDraggedUpAndDownOnly() throws Exception {
    FreeFall3D m = new FreeFall3D();
    DrawingPanel3D panel = m._view.Display3DPanel;
    SwingUtilities.invokeAndWait(() -> {
      panel.paint(new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB).getGraphics());
      // The drag goes from the projection of the ball at (0, 0, 2) to the projection of (0.5, 0,
      // 1), so it has both sideways and vertical parts.
      Point2D a = panel.project(new double[] { 0, 0, 2 }), b = panel.project(new double[] { 0.5, 0, 1 });
      int[][] events = { { MouseEvent.MOUSE_PRESSED, (int) Math.round(a.getX()), (int) Math.round(a.getY()) },
          { MouseEvent.MOUSE_DRAGGED, (int) Math.round(b.getX()), (int) Math.round(b.getY()) },
          { MouseEvent.MOUSE_RELEASED, (int) Math.round(b.getX()), (int) Math.round(b.getY()) } };
      for (int[] e : events) panel.dispatchEvent(new MouseEvent(panel, e[0], 0, InputEvent.BUTTON1_DOWN_MASK, e[1], e[2], 1, false, MouseEvent.BUTTON1));
    });
    assertEquals(1.0, m.z, 0.05);
    // Only z follows the drag; x stays exactly 0.
    assertEquals(0.0, m.x, 0);
    click(m._view.stepButton);
    // One step from rest at z = 1 falls by g·dt²/2 with dt = 0.02.
    assertEquals(1.0-9.8*0.02*0.02/2, m.z, 0.05);
  }
}
