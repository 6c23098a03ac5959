/*
 * Tests an iterated map with a typed parameter and a typed formula: the logistic map with r = 2.5
 * must reach its fixed point in 100 steps, and a typed formula must be the one applied.
 */
package Phy200.Week06.IterativeMap_pkg;

import static org.junit.Assert.assertEquals;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class IterativeMapTest {

  private static void type(JTextField field, String text) throws Exception {
    SwingUtilities.invokeAndWait(() -> { field.setText(text); field.postActionEvent(); });
  }

  @Test
  public void logisticMapWithTypedRConvergesToItsFixedPoint() throws Exception {
    IterativeMap m = new IterativeMap();
    type(m._view.rField, "2.5");
    assertEquals(2.5, m.r, 0);
    for (int i = 0; i < 100; i++) m.step();
    // Each step applies the map once and counts it in n.
    assertEquals(100, m.n);
    assertEquals(1-1/2.5, m.x, 1e-9);
  }

  @Test
  public void typedMapFunctionIsTheOneIterated() throws Exception {
    IterativeMap m = new IterativeMap();
    type(m._view.mapFunction, "x/2+r/10");
    m.step();
    // One step from the starting x of 0.25 with the default r = 2.8 gives 0.125 + 0.28 = 0.405.
    assertEquals(0.25/2+2.8/10, m.x, 1e-12);
  }
}
