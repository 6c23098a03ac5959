package Phy200.Week05.CentralForce_crossing_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class CentralForce_crossingTest {

  private static void playUntilPaused(CentralForce_crossing m) throws Exception {
    m._play();
    long end = System.currentTimeMillis() + 20000;
    Thread.sleep(200);
    while (!m._isPaused() && System.currentTimeMillis() < end) Thread.sleep(20);
    assertTrue("the run did not pause", m._isPaused());
    SwingUtilities.invokeAndWait(() -> { }); // the step that paused ends the solver's step after the pause
  }

  @Test
  public void playPausesAtEachCrossingOfTheXAxis() throws Exception {
    CentralForce_crossing m = new CentralForce_crossing();
    playUntilPaused(m); // half a revolution: crossing on the negative x axis
    assertFalse(m.positiveCrossing);
    assertEquals(0.0, m.y, 1e-3);
    assertTrue(m.x < 0);
    playUntilPaused(m); // the full revolution: back at x(0) = 3
    assertTrue(m.positiveCrossing);
    assertEquals(0.0, m.y, 1e-3);
    assertEquals(3.0, m.x, 1e-2);
  }
}
