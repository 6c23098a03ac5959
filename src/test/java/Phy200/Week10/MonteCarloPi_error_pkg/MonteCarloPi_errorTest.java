package Phy200.Week10.MonteCarloPi_error_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MonteCarloPi_errorTest {

  @Test
  public void theSecondWindowPlotsTheErrorAgainstN() {
    MonteCarloPi_error m = new MonteCarloPi_error();
    for (int i = 0; i < 3; i++) m._step(); // three frames of spd samples
    assertEquals(3 * m.spd, m.ntotal, 0);
    assertEquals(4 * m.nin / m.ntotal, m.pi, 1e-12);
    double[] b = m._view.trail.getBounds(); // the points (n, pi - estimate) from n = 0 on
    assertEquals(0, b[0], 0);
    assertEquals(m.ntotal, b[1], 0);
    assertEquals(Math.PI, b[3], 0); // no estimate yet at n = 0
    assertTrue(b[2] <= Math.PI - m.pi);
  }
}
