/*
 * Tests a box of falling balls. With k = 1 the bounces must keep the energy, and reversing the
 * velocities and stepping the same number of times must bring the balls back to their starting
 * places. Named experiments must give the same positions every time they are chosen. Random must
 * give new positions with the black balls on the left and the red on the right.
 */
package Phy200.Week06.BallsInBox_pkg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class BallsInBoxTest {

  private static void type(JTextField field, String text) throws Exception {
    SwingUtilities.invokeAndWait(() -> { field.setText(text); field.postActionEvent(); });
  }

  /**
   * Energy per unit mass, v²/2 + g·y, summed over every ball.
   */
  private static double energy(BallsInBox m) { // per unit mass
    double e = 0;
    for (int i = 0; i < m.x.length; i++) e += (m.vx[i]*m.vx[i]+m.vy[i]*m.vy[i])/2 + m.g*m.y[i];
    return e;
  }

  @Test
  public void withKOneTheBouncesKeepTheEnergyAndReverseBringsTheBallsBack() throws Exception {
    BallsInBox m = new BallsInBox();
    // With k = 1 the bounces lose no energy, so the energy must match to 1e-9.
    type(m._view.kField, "1");
    assertEquals(1.0, m.k, 0);
    double[] x0 = m.x.clone(), y0 = m.y.clone();
    double e0 = energy(m), vy0 = m.vy[0];
    boolean bounced = false;
    for (int i = 0; i < 200; i++) {
      m.step();
      bounced |= m.vy[0] > vy0; // only the floor raises vy
      vy0 = m.vy[0];
    }
    // At least one floor bounce must have happened, or the energy check would say nothing about
    // bounces.
    assertTrue(bounced);
    assertEquals(e0, energy(m), 1e-9);
    // Reversing every velocity makes 200 more steps retrace the first 200, if the stepping is
    // exactly reversible.
    SwingUtilities.invokeAndWait(() -> m._view.reverseButton.doClick());
    for (int i = 0; i < 200; i++) m.step();
    assertArrayEquals(x0, m.x, 1e-9);
    assertArrayEquals(y0, m.y, 1e-9);
  }

  @Test
  public void experimentsAreRepeatableAndRandomIsNew() throws Exception {
    BallsInBox m = new BallsInBox();
    SwingUtilities.invokeAndWait(() -> m._view.Experiment.setSelectedItem("Experiment 2"));
    double[] x2 = m.x.clone();
    // A step moves the balls, so reselecting Experiment 2 must reset them, not merely leave them
    // as they were.
    m.step();
    SwingUtilities.invokeAndWait(() -> m._view.Experiment.setSelectedItem("Experiment 3"));
    assertFalse(Arrays.equals(x2, m.x));
    SwingUtilities.invokeAndWait(() -> m._view.Experiment.setSelectedItem("Experiment 2"));
    // A tolerance of 0 means the experiment layout is reproduced exactly.
    assertArrayEquals(x2, m.x, 0);
    SwingUtilities.invokeAndWait(() -> m._view.Experiment.setSelectedItem("Random"));
    assertFalse(Arrays.equals(x2, m.x));
    // The arrays hold 2n balls: indices below n start at negative x, and those from n up start at
    // positive x.
    for (int i = 0; i < m.n; i++) assertTrue(m.x[i] < 0 && m.x[i+m.n] > 0); // black left, red right
  }
}
