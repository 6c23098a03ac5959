/*
 * Checks a two-dimensional lattice walk: each step moves every walker one unit, rpos holds each
 * distance from the origin, and typed direction probabilities are clamped.
 */
package Phy200.Week10.RandomWalk2D_pkg;

import static org.junit.Assert.assertEquals;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class RandomWalk2DTest {

  private static void type(JTextField field, String text) throws Exception {
    SwingUtilities.invokeAndWait(() -> { field.setText(text); field.postActionEvent(); });
  }

  @Test
  public void eachStepMovesEveryWalkerOneLatticeUnit() {
    RandomWalk2D m = new RandomWalk2D();
    for (int i = 0; i < 7; i++) m.step();
    // Called before the checks, since rpos is compared with the final positions.
    m.update();
    assertEquals(7, m.steps, 0);
    for (int j = 0; j < m.n; j++) {
      double d = Math.abs(m.xpos[j]) + Math.abs(m.ypos[j]);
      assertEquals(1, d % 2, 0); // an odd number of unit steps ends an odd distance away
      assertEquals(Math.hypot(m.xpos[j], m.ypos[j]), m.rpos[j], 1e-12); // the histogram's input
    }
  }

  @Test
  public void typedProbabilitiesAreClampedSoTheyAddUpToAtMostOne() throws Exception {
    RandomWalk2D m = new RandomWalk2D();
    type(m._view.pRField, "1");
    assertEquals(1, m.pRight, 0);
    type(m._view.pLField, "0.5");
    // With pRight already 1 no probability is left, so the typed 0.5 for left becomes 0, and down
    // likewise; every walker then moves right only, reaching x = 3 after three steps.
    assertEquals(0, m.pLeft, 0);
    type(m._view.pDField, "0.5");
    assertEquals(0, m.pDown, 0);
    for (int i = 0; i < 3; i++) m.step();
    for (int j = 0; j < m.n; j++) {
      assertEquals(3, m.xpos[j], 0);
      assertEquals(0, m.ypos[j], 0);
    }
  }
}
