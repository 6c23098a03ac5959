/*
 * Runs the Laplace relaxation on its own thread until it pauses itself, waiting up to a minute.
 * Then it checks the done message, that one further sweep changes no value by more than
 * maximumError, and that the potential is odd about the middle between the plates.
 */
package Phy200.Week09.LaplaceEquation_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class LaplaceEquationTest {

  @Test
  public void theRelaxationRunsUntilDoneAndIsAntisymmetricBetweenThePlates() throws Exception {
    LaplaceEquation m = new LaplaceEquation();
    assertNull(m.msg);
    m._setStepsPerDisplay(50);
    m._method_for_startStopButton_actionOn();
    long end = System.currentTimeMillis() + 60000;
    // The first sleep gives the started run time to leave the paused state before polling begins.
    Thread.sleep(200);
    while (!m._isPaused() && System.currentTimeMillis() < end) Thread.sleep(20);
    assertTrue("the run did not pause", m._isPaused());
    SwingUtilities.invokeAndWait(() -> { }); // the sweep that paused sets msg after the pause's update
    assertEquals("Computation done.", m.msg);
    int n = m.gridSize;
    double[][] before = new double[n][];
    for (int i = 0; i < n; i++) before[i] = m.potential[i].clone();
    m.step(); // one more sweep changes every value by less than maximumError
    for (int i = 0; i < n; i++)
      for (int j = 0; j < n; j++) {
        assertEquals(before[i][j], m.potential[i][j], m.maximumError);
        assertEquals(-m.potential[n - 1 - i][j], m.potential[i][j], 0.02); // plates +10 at i = 10, -10 at i = 20
      }
    assertEquals(0, m.potential[n / 2][n / 2], 0.02);
    assertTrue(m.potential[n / 2 - 2][n / 2] > 1);
  }
}
