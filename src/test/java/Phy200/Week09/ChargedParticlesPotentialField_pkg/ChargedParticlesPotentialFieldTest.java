/*
 * Types charge counts into the view and checks that each grid value is the sum of q/r over the
 * charges. One charge sits at (0.25, 0); a second count adds a −1 charge at (−0.25, 0).
 */
package Phy200.Week09.ChargedParticlesPotentialField_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class ChargedParticlesPotentialFieldTest {

  private static void type(JTextField field, String text) throws Exception {
    SwingUtilities.invokeAndWait(() -> { field.setText(text); field.postActionEvent(); });
  }

  @Test
  public void thePotentialIsTheSumOfQOverROverTheGridFromMinusOneToOne() throws Exception {
    ChargedParticlesPotentialField m = new ChargedParticlesPotentialField();
    type(m._view.nChargeField, "1");
    assertEquals(1, m.q.length);
    assertSame(m.x, m.particleData[0]); // the table shows the new arrays
    assertEquals(0.25, m.x[0], 1e-12);
    assertEquals(1 / Math.hypot(-1 - 0.25, -1), m.potential[0][0], 1e-12);
    assertEquals(1 / Math.hypot(1 - 0.25, 1), m.potential[m.m - 1][m.m - 1], 1e-12);
    type(m._view.nChargeField, "2"); // +1 at (0.25, 0) and -1 at (-0.25, 0)
    assertEquals(-1, m.q[1], 0);
    // The corner (−1, −1) is 1.25 across from the positive charge and 0.75 from the negative one,
    // with 1 down from each.
    assertEquals(1 / Math.hypot(1.25, 1) - 1 / Math.hypot(0.75, 1), m.potential[0][0], 1e-12);
  }
}
