/*
 * Tests a Wilberforce pendulum, whose twist θ and stretch z are coupled through an energy term
 * c·θ·z. Starting with all the energy in the twist, half a beat of steps must move nearly all of
 * it into the stretch while the total is kept. Dragging the mass must restart it from rest. Steps
 * are driven by clicking the step button on the Swing event thread.
 */
package Phy200.Week05.WilberforcePendulum_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class WilberforcePendulumTest {

  private static double twistEnergy(WilberforcePendulum m) {
    // Twist energy, with the moment of inertia taken as 1.
    return 0.5 * m.thetaDot * m.thetaDot + 0.5 * m.rotateK * m.theta * m.theta;
  }

  private static double stretchEnergy(WilberforcePendulum m) {
    return 0.5 * m.zDot * m.zDot + 0.5 * m.translateK * m.z * m.z;
  }

  private static double energy(WilberforcePendulum m) {
    // The coupling term c·θ·z is what moves energy between twist and stretch, and it counts toward
    // the total.
    return twistEnergy(m) + stretchEnergy(m) + m.coupling * m.theta * m.z;
  }

  @Test
  public void theTwistPassesIntoTheStretchInHalfABeatAndEnergyIsKept() throws Exception {
    WilberforcePendulum model = new WilberforcePendulum();
    double start = energy(model); // theta = 1, z = 0: all of it in the twist
    assertEquals(start, twistEnergy(model), 1e-12);
    // half a beat: pi / (sqrt(k + c) - sqrt(k - c)) is about 4.98 time units, 100 steps of 0.05
    for (int i = 0; i < 100; i++) SwingUtilities.invokeAndWait(() -> model._view.stepButton.doClick());
    // 100 clicks reaching t = 5 means each click advances time by 0.05.
    assertEquals(5.0, model.t, 1e-9);
    // Less than 2% left in the twist shows that the transfer is nearly complete, not just under
    // way.
    assertTrue("twist left: " + twistEnergy(model), twistEnergy(model) < 0.02 * start);
    assertTrue("stretch: " + stretchEnergy(model), stretchEnergy(model) > 0.98 * start);
    // The total may drift by at most 0.1% of its starting value.
    assertEquals(start, energy(model), 1e-3 * start);
  }

  @Test
  public void aDraggedMassRestartsFromRest() throws Exception {
    WilberforcePendulum model = new WilberforcePendulum();
    for (int i = 0; i < 10; i++) SwingUtilities.invokeAndWait(() -> model._view.stepButton.doClick());
    // After ten steps the mass is moving, so zero velocities afterwards must come from the drag
    // action.
    assertTrue(model.thetaDot != 0);
    SwingUtilities.invokeAndWait(model::_method_for_cylinder_dragAction); // the cylinder's dragAction
    assertEquals(0.0, model.zDot, 0);
    assertEquals(0.0, model.thetaDot, 0);
  }
}
