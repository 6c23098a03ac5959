/*
 * Checks that typing a walker count starts fresh walkers at the origin with the step count
 * cleared, and that thirty uniform steps then spread them with mean squared distance near steps/3.
 */
package Phy200.Week10.RandomWalk1D_variable_step_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class RandomWalk1D_variable_stepTest {

  private static void type(JTextField field, String text) throws Exception {
    SwingUtilities.invokeAndWait(() -> { field.setText(text); field.postActionEvent(); });
  }

  @Test
  public void aTypedNumberOfWalkersStartsAtTheOrigin() throws Exception {
    RandomWalk1D_variable_step m = new RandomWalk1D_variable_step();
    // One step first, so the return to zero steps and zero positions after typing can be seen.
    m._step();
    type(m._view.nField, "1000");
    assertEquals(0, m.steps); // the new walkers' count starts again
    assertEquals(1000, m.walkers.length);
    for (double x : m.walkers) assertEquals(0, x, 0);
    int steps = 30;
    for (int i = 0; i < steps; i++) m._step();
    double sum = 0;
    for (double x : m.walkers) {
      assertTrue(x != 0 && Math.abs(x) <= steps); // each step lies in [-1,1]
      sum += x * x;
    }
    // With 30 steps the expected mean square is 10, and the tolerance is 2.5.
    assertEquals(steps / 3.0, sum / m.n, 0.25 * steps / 3.0); // a uniform step has variance 1/3
  }
}
