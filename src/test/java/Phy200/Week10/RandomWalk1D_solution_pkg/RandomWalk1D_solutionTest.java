package Phy200.Week10.RandomWalk1D_solution_pkg;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RandomWalk1D_solutionTest {

  @Test
  public void theMeanSquaredDistanceGrowsAsTheNumberOfSteps() {
    RandomWalk1D_solution m = new RandomWalk1D_solution();
    int steps = 100;
    for (int i = 0; i < steps; i++) m._step();
    double sum = 0;
    for (int i = 0; i < m.n; i++) {
      assertEquals("walker " + i, 0, Math.abs(m.walkers[i]) % 2, 0); // the parity of the number of steps
      assertEquals(m.walkers[i] * m.walkers[i], m.positionSquared[i], 0);
      sum += m.positionSquared[i];
    }
    // the squared distance has mean N and standard deviation about sqrt(2) N: the mean of 256 is N within 0.45 N
    assertEquals(steps, sum / m.n, 0.45 * steps);
  }
}
