/*
 * Checks a Monte Carlo estimate of pi: a long run must land near pi, and a typed samples-per-frame
 * count sets how many samples one display frame takes until the rest button clears the count and
 * restores 10.
 */
package Phy200.Week10.MonteCarloPi_pkg;

import static org.junit.Assert.assertEquals;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class MonteCarloPiTest {

  private static void type(JTextField field, String text) throws Exception {
    SwingUtilities.invokeAndWait(() -> { field.setText(text); field.postActionEvent(); });
  }

  @Test
  public void theFractionInsideTheCircleEstimatesPi() {
    MonteCarloPi m = new MonteCarloPi();
    int n = 200000;
    for (int i = 0; i < n; i++) m.step();
    assertEquals(n, m.ntotal, 0);
    // A sample falls inside with probability q = pi/4, so four times the binomial fraction has
    // standard error 4·sqrt(q(1-q)/n), about 0.0037 for n = 200000.
    double q = Math.PI / 4, standardError = 4 * Math.sqrt(q * (1 - q) / n);
    assertEquals(Math.PI, m.pi, 5 * standardError);
  }

  @Test
  public void aTypedNumberOfStepsIsTakenEachFrame() throws Exception {
    MonteCarloPi m = new MonteCarloPi();
    type(m._view.spdField, "500");
    m._step(); // one display frame
    assertEquals(500, m.ntotal, 0);
    m._method_for_restButton_action();
    assertEquals(0, m.ntotal, 0);
    assertEquals(10, m.spd);
  }
}
