/*
 * Checks that each walker moves one unit per step: after five steps every position must be odd and
 * at most five from the origin.
 */
package Phy200.Week10.RandomWalk1D_template_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RandomWalk1D_templateTest {

  @Test
  public void everyWalkerTakesAUnitStepEachTime() {
    RandomWalk1D_template m = new RandomWalk1D_template();
    int steps = 5;
    for (int i = 0; i < steps; i++) m._step();
    for (int i = 0; i < m.n; i++) {
      assertEquals("walker " + i, 1, Math.abs(m.walkers[i]) % 2, 0); // odd after an odd number of steps: it moved
      assertTrue(Math.abs(m.walkers[i]) <= steps);
    }
  }
}
