package Phy200.Week10.RandomWalk1D_solution_V2_pkg;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RandomWalk1D_solution_V2Test {

  @Test
  public void theTheoryIsTheBinomialDistributionOfTheWalkersPositions() {
    RandomWalk1D_solution_V2 m = new RandomWalk1D_solution_V2();
    for (int i = 0; i < 10; i++) m._step();
    double sum = 0;
    for (int i = 0; i < m.n; i++) {
      assertEquals(0, Math.abs(m.walkers[i]) % 2, 0); // every walker is at an even position after ten steps
      sum += m.distribution[i];
    }
    assertEquals(1, sum, 1e-12); // positions -16..15 take in every place reached in ten steps
    int origin = m.n / 2;
    assertEquals(0, m.position[origin], 0);
    assertEquals(252 / 1024.0, m.distribution[origin], 1e-12); // C(10,5)/2^10
    assertEquals(0, m.distribution[origin + 1], 0); // an odd position is never reached
    assertEquals(210 / 1024.0, m.distribution[origin + 2], 1e-12); // 6 right, 4 left: C(10,6)/2^10
  }

  @Test
  public void theTheoryStaysFiniteForLongRuns() {
    RandomWalk1D_solution_V2 m = new RandomWalk1D_solution_V2();
    m.steps = 2000;
    m.update();
    assertEquals(Math.sqrt(2 / (Math.PI * 2000)), m.distribution[m.n / 2], 1e-5); // the central binomial term
  }
}
