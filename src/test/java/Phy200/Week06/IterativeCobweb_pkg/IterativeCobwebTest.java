/*
 * Tests a cobweb plot of an iterated map. Each step must apply the map and count the iteration. A
 * typed x0 must start a new trajectory in the next colour. A typed logistic map must settle on its
 * fixed point, and a stride below 1 must be raised to 1.
 */
package Phy200.Week06.IterativeCobweb_pkg;

import static org.junit.Assert.assertEquals;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class IterativeCobwebTest {

  private static void type(JTextField field, String text) throws Exception {
    SwingUtilities.invokeAndWait(() -> { field.setText(text); field.postActionEvent(); });
  }

  @Test
  public void eachStepAppliesTheSineMapAndATypedX0StartsANewTrajectory() throws Exception {
    IterativeCobweb m = new IterativeCobweb();
    SwingUtilities.invokeAndWait(m::step); // mod(r*sin(pi*x),2*pi)/r with r*sin below 2*pi is sin(pi*x)
    // n counts the iterations applied to the current trajectory.
    assertEquals(1, m.n);
    assertEquals(Math.sin(Math.PI * 0.25), m.x, 1e-12);
    SwingUtilities.invokeAndWait(m::step);
    assertEquals(Math.sin(Math.PI * Math.sin(Math.PI * 0.25)), m.x, 1e-12);
    type(m._view.xField, "0.4");
    assertEquals(0.4, m.x, 0);
    // A typed x0 resets the iteration count to 0 for the new trajectory.
    assertEquals(0, m.n);
    assertEquals(1, m.colorIndex); // the next trajectory is drawn in the next colour
  }

  @Test
  public void theLogisticMapSettlesOnItsFixedPoint() throws Exception {
    IterativeCobweb m = new IterativeCobweb();
    type(m._view.mapFunction, "r*x*(1-x)");
    type(m._view.rField, "2.5");
    SwingUtilities.invokeAndWait(() -> { for (int i = 0; i < 100; i++) m.step(); });
    // For r = 2.5 the logistic fixed point is 1 − 1/r = 0.6. It is attracting, since the slope
    // there is 2 − r = −0.5.
    assertEquals(1 - 1 / 2.5, m.x, 1e-9);
  }

  @Test
  public void aStrideBelowOneIsTakenAsOne() throws Exception {
    IterativeCobweb m = new IterativeCobweb();
    // Typing 0 must not give a stride of zero, which would plot nothing.
    type(m._view.strideField, "0");
    assertEquals(1, m.stride);
  }
}
