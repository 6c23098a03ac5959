/*
 * Tests a box of balls that reflect off the walls within a step. A typed dt must be used, one step
 * must fold the motion back at each wall it meets, and every ball must stay inside the walls.
 */
package Phy200.Week06.BouncingBalls_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class BouncingBallsTest {

  private static void type(JTextField field, String text) throws Exception {
    SwingUtilities.invokeAndWait(() -> { field.setText(text); field.postActionEvent(); });
  }

  @Test
  public void aStepOfTheTypedDtBouncesOffTheWallsAndStaysInTheBox() throws Exception {
    BouncingBalls m = new BouncingBalls();
    type(m._view.dtField, "0.5");
    assertEquals(0.5, m.dt, 0);
    m.x[0] = 0.5; m.vx[0] = 1; // the wall at 0.95 is met after 0.45, then 0.05 back
    m.y[0] = 0.5; m.vy[0] = -3; // 0.45 down to the wall at 0.05, 0.9 up to the far one, 0.15 back
    m.step();
    // 0.95 − 0.05 = 0.9, and the single reflection flips vx to −1.
    assertEquals(0.9, m.x[0], 1e-12);
    assertEquals(-1, m.vx[0], 0);
    // Two reflections, at 0.05 and then at 0.95, leave y = 0.95 − 0.15 = 0.8 and vy back at −3.
    assertEquals(0.8, m.y[0], 1e-12);
    assertEquals(-3, m.vy[0], 0);
    for (int i = 0; i < 50; i++) {
      m.step();
      // A ball's centre stays at least half a diameter from each wall, between d/2 and L − d/2.
      for (int j = 0; j < m.n; j++) assertTrue(m.x[j] >= m.d/2 && m.x[j] <= m.L-m.d/2 && m.y[j] >= m.d/2 && m.y[j] <= m.L-m.d/2);
    }
  }
}
