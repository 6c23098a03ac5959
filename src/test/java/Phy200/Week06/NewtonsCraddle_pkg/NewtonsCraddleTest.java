/*
 * Checks the cradle model in two ways. Released from a tilt to the left, the first ball's swing
 * must arrive intact at the last ball while all the others stop. A synthetic mouse press, drag and
 * release on the drawing panel must lift ball 6 to the dragged angle and leave its neighbour
 * hanging.
 */
package Phy200.Week06.NewtonsCraddle_pkg;

import static org.junit.Assert.assertEquals;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;

import javax.swing.SwingUtilities;

import org.junit.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class NewtonsCraddleTest {

  /** Lifts the first ball to the angle (negative: to the left) at rest and restarts the solver. */
  private static NewtonsCraddle lifted(double alpha) {
    NewtonsCraddle m = new NewtonsCraddle();
    m.alpha[0] = alpha;
    m.initialize();
    return m;
  }

  @Test
  public void theSpeedPassesDownTheRowToTheLastBall() {
    NewtonsCraddle m = lifted(-0.3);
    // From a drop of l(1 − cos 0.3), energy gives ω = sqrt(2g/l·(1 − cos 0.3)), about
    // 0.30·sqrt(g/l).
    double bottom = Math.sqrt(2*m.g/m.l*(1-Math.cos(0.3))); // angular speed at the bottom
    while (m.omega[m.n-1] == 0) m.step();
    for (int i = 0; i < m.n-1; i++) assertEquals("ball "+i, 0, m.omega[i], 1e-3);
    assertEquals(bottom, m.omega[m.n-1], 1e-3);
  }

  @Test
  public void draggingABallLiftsItToThatAngle() throws Exception {
    NewtonsCraddle m = new NewtonsCraddle();
    DrawingPanel2D panel = m._view.drawingPanel;
    // The target is where a rod of length l from ball 6's top ends when tilted by a = 0.5.
    double a = 0.5, x = m.xTop[6]+m.l*Math.sin(a), y = m.yTop-m.l*Math.cos(a);
    SwingUtilities.invokeAndWait(() -> {
      panel.paintImmediately(panel.getBounds());
      Point2D from = panel.toPixel(m.x[6], m.y[6]), to = panel.toPixel(x, y);
      for (int id : new int[] { MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_DRAGGED, MouseEvent.MOUSE_RELEASED }) {
        Point2D p = id == MouseEvent.MOUSE_PRESSED ? from : to;
        // The press is at ball 6 and the drag and release at the target; press and drag hold
        // button 1 down, while the release carries no mask.
        panel.dispatchEvent(new MouseEvent(panel, id, 0, id == MouseEvent.MOUSE_RELEASED ? 0 : InputEvent.BUTTON1_DOWN_MASK,
            (int) Math.round(p.getX()), (int) Math.round(p.getY()), 1, false, MouseEvent.BUTTON1));
      }
    });
    assertEquals(6, m.ballMoved);
    assertEquals(a, m.alpha[6], 0.02);
    assertEquals(0, m.alpha[5], 0);
  }
}
