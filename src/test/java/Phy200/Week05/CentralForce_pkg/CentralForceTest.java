/*
 * Tests a Kepler orbit model with GM = 1. Typed initial x and vy must set the state. One frame
 * must append 20 trail points. Stepping through one revolution must bring the body back to x = 2
 * with the same energy.
 */
package Phy200.Week05.CentralForce_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class CentralForceTest {

  /**
   * The action event is posted on the event thread, and the call waits there until the field's
   * listener has finished.
   */
  private static void type(JTextField field, String text) throws Exception {
    SwingUtilities.invokeAndWait(() -> { field.setText(text); field.postActionEvent(); });
  }

  private static double energy(CentralForce m) {
    // Energy per unit mass, v²/2 − 1/r, with the force constant taken as 1.
    return 0.5*(m.vx*m.vx+m.vy*m.vy) - 1/Math.sqrt(m.x*m.x+m.y*m.y);
  }

  @Test
  public void typedInitialStateStartsAnOrbitThatClosesWithItsEnergy() throws Exception {
    CentralForce m = new CentralForce();
    type(m._view.x0, "2");
    type(m._view.vy0, "0.6");
    assertEquals(2.0, m.x, 0);
    assertEquals(0.0, m.y, 0);
    assertEquals(0.6, m.vy, 0);
    double e0 = energy(m);
    int points = m._view.trail.getNumberOfPoints();
    m._step(); // one frame of 20 steps: the trail takes each of them
    // One point per internal step, so the trail grows by exactly the number of steps in a frame.
    assertEquals(points + 20, m._view.trail.getNumberOfPoints());
    int steps = 0;
    boolean below = false;
    // The revolution ends on the first step with y ≥ 0 after y has gone negative. The 2000-step
    // cap stops the loop if it never closes.
    while (!(below && m.y >= 0) && steps < 2000) { // one revolution: y goes negative and comes back
      m.step();
      below |= m.y < 0;
      steps++;
    }
    assertTrue("no revolution", steps < 2000);
    // The start was on the x axis at x = 2, so a closed orbit crosses back there.
    assertEquals(2.0, m.x, 0.01);
    assertEquals(e0, energy(m), 1e-5);
  }
}
