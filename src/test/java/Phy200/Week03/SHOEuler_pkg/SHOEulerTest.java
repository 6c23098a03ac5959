/*
 * Checks that each step click performs one explicit Euler step of the oscillator alongside the
 * exact curve, and that typing x0 or v0 restarts the Euler state at t = 0 from the current initial
 * values.
 */
package Phy200.Week03.SHOEuler_pkg;

import static org.junit.Assert.assertEquals;

import javax.swing.AbstractButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class SHOEulerTest {

  private static void type(JTextField field, String text) throws Exception {
    SwingUtilities.invokeAndWait(() -> { field.setText(text); field.postActionEvent(); });
  }

  private static void click(AbstractButton button) throws Exception {
    SwingUtilities.invokeAndWait(button::doClick);
  }

  @Test
  public void stepsAreExplicitEulerSteps() throws Exception {
    SHOEuler m = new SHOEuler();
    click(m._view.stepButton);
    click(m._view.stepButton);
    // k = m = 1, dt = 0.05 from x = 3, vx = 2: (3.1, 1.85), then (3.1 + 1.85*0.05, 1.85 - 3.1*0.05)
    assertEquals(3.1925, m.x, 1e-12);
    assertEquals(1.695, m.vx, 1e-12);
    assertEquals(0.1, m.t, 1e-12);
    // The exact solution with ω = 1 from x0 = 3, v0 = 2 is 3·cos(t) + 2·sin(t), evaluated at t =
    // 0.1.
    assertEquals(3*Math.cos(0.1)+2*Math.sin(0.1), m.xAnalytic, 1e-12);
  }

  @Test
  public void typedInitialValuesRestartTheEulerStateWithTheExactCurve() throws Exception {
    SHOEuler m = new SHOEuler();
    for (int i = 0; i < 5; i++) click(m._view.stepButton);
    // Typing x0 resets t and x and puts vx back to v0 = 2, so the exact curve starts at the same
    // x.
    type(m._view.x0Field, "1");
    assertEquals(0.0, m.t, 0);
    assertEquals(1.0, m.x, 0);
    assertEquals(2.0, m.vx, 0);
    assertEquals(m.x, m.xAnalytic, 0);
    for (int i = 0; i < 5; i++) click(m._view.stepButton);
    // Typing v0 restarts as well, with x back at x0 = 1.
    type(m._view.v0Field, "-1");
    assertEquals(1.0, m.x, 0);
    assertEquals(-1.0, m.vx, 0);
    click(m._view.stepButton);
    // One Euler step from (1, -1): x = 1 + (-1)(0.05) and vx = -1 - 1·0.05.
    assertEquals(1.0-0.05, m.x, 1e-12);
    assertEquals(-1.0-0.05, m.vx, 1e-12);
  }
}
