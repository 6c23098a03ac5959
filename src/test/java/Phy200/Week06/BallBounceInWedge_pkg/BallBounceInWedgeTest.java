/*
 * Tests a ball bouncing inside a V-shaped wedge under gravity. Stepping must keep v² + y = 1 and
 * keep the ball inside the walls while it reverses direction several times. A Poincaré click must
 * start the ball on the right wall with the chosen radial and normal speeds. A handle drag must
 * set the wedge angle and restart time.
 */
package Phy200.Week06.BallBounceInWedge_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class BallBounceInWedgeTest {

  @Test
  public void theBallBouncesInsideTheWedgeKeepingItsEnergy() throws Exception {
    BallBounceInWedge m = new BallBounceInWedge();
    assertEquals(1, m.vx * m.vx + m.vy * m.vy + m.y, 1e-12); // v^2/2 + g*y with g = 1/2 is 1/2
    int turns = 0;
    for (int i = 0; i < 200; i++) {
      double vx = m.vx;
      SwingUtilities.invokeAndWait(m::step); // bounces draw Poincare points: on the event thread
      // Gravity acts only vertically, so a change of sign in vx can come only from a bounce off a
      // wall.
      if (Math.signum(m.vx) != Math.signum(vx)) turns++;
      assertEquals(1, m.vx * m.vx + m.vy * m.vy + m.y, 1e-3);
      // The walls are the lines y = |x|/tan(angle), and being above them with a small allowance
      // means being inside the wedge.
      assertTrue(m.y >= Math.abs(m.x) / Math.tan(m.angle) - 1e-3);
    }
    // More than two reversals show that the ball went on bouncing between both walls.
    assertTrue(turns > 2);
  }

  @Test
  public void aPoincareClickStartsOnTheRightWallWithThatRadialAndNormalSpeed() throws Exception {
    BallBounceInWedge m = new BallBounceInWedge();
    SwingUtilities.invokeAndWait(() -> m.setPoincareState(0.2, 0.5)); // v_r = 0.2, v_n^2 = 0.5
    assertEquals(1, m.colorIndex);
    // v² = 0.2² + 0.5 = 0.54, and v² + y = 1 then gives y = 0.46.
    assertEquals(1 - 0.54, m.y, 1e-12);
    // x = y·tan(angle) places the start point on the right-hand wall.
    assertEquals(m.y * Math.tan(m.angle), m.x, 1e-12);
    assertEquals(0.54, m.vx * m.vx + m.vy * m.vy, 1e-12);
    SwingUtilities.invokeAndWait(() -> m.setPoincareState(0.9, 0.5)); // outside the parabola: no state has that energy
    // colorIndex stays at 1, so no new trajectory was started for the impossible state.
    assertEquals(1, m.colorIndex);
  }

  @Test
  public void draggingAWedgeHandleSetsTheAngleFromTheVertex() throws Exception {
    BallBounceInWedge m = new BallBounceInWedge();
    // A handle at (−1, 1) measured from the vertex makes a 45° angle with the vertical, which is
    // π/4.
    SwingUtilities.invokeAndWait(() -> m.setAngle(-1, 1));
    assertEquals(Math.PI / 4, m.angle, 1e-12);
    assertEquals(0, m.t, 0);
  }
}
