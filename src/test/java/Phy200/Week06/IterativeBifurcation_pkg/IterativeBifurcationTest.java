/*
 * Tests a bifurcation sweep of the logistic map. Each step must advance r by dr, and play must
 * pause once r passes rmax. The first step is called on the event thread because it draws.
 */
package Phy200.Week06.IterativeBifurcation_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class IterativeBifurcationTest {

  @Test
  public void eachStepPlotsOneValueOfRUntilRMaxIsReached() throws Exception {
    IterativeBifurcation m = new IterativeBifurcation();
    assertEquals(2.8, m.r, 0);
    double fixed = 1 - 1 / m.r; // the logistic map's fixed point
    assertEquals(fixed, m.map(fixed), 1e-12);
    SwingUtilities.invokeAndWait(m::step); // the step draws: on the event thread
    assertEquals(2.8 + m.dr, m.r, 1e-12);
    // Starting 2.5 steps below rmax, the steps reach rmax − 1.5dr, then rmax − 0.5dr, then rmax +
    // 0.5dr.
    m.r = m.rmax - 2.5 * m.dr;
    m._play();
    long end = System.currentTimeMillis() + 10000;
    Thread.sleep(100);
    while (!m._isPaused() && System.currentTimeMillis() < end) Thread.sleep(20);
    assertTrue(m._isPaused());
    // The run pauses at the first r above rmax, and it does not wait for an exact match.
    assertEquals(m.rmax + 0.5 * m.dr, m.r, 1e-9);
  }
}
