/*
 * Checks the kicked-rotor model from outside. The first test types a kick strength into the view,
 * sets q and p by hand, then compares one step with the standard map and with the marker and
 * phase-plot values derived from it. The second test toggles high speed on the event thread and
 * counts how far t advances per simulation step.
 */
package Phy200.Week06.KickedRotorMap_pkg;

import static org.junit.Assert.assertEquals;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class KickedRotorMapTest {

  private static void type(JTextField field, String text) throws Exception {
    SwingUtilities.invokeAndWait(() -> { field.setText(text); field.postActionEvent(); });
  }

  @Test
  public void theFirstKickFromATypedStateFollowsTheStandardMap() throws Exception {
    KickedRotorMap m = new KickedRotorMap();
    type(m._view.kickField, "2");
    m.q = 3.0;
    m.p = 4.0;
    m.step();
    m.update();
    // A kick of 2 from q = 3, p = 4 gives p ≈ 4.28, so q + p ≈ 7.28 passes 2π once and leaves q ≈
    // 1.0.
    double p = 4+2*Math.sin(3.0), q = 3+p-2*Math.PI; // q taken mod 2 pi
    assertEquals(p, m.p, 1e-12);
    assertEquals(q, m.q, 1e-12);
    assertEquals(q/(2*Math.PI), m.markerX, 1e-12);
    assertEquals(p/(2*Math.PI), m.markerY, 1e-12);
    assertEquals(Math.cos(q), m.x, 1e-12);
    assertEquals(p*Math.cos(q), m.vy, 1e-12);
  }

  @Test
  public void highSpeedRunsSpdStepsPerDisplay() throws Exception {
    KickedRotorMap m = new KickedRotorMap();
    SwingUtilities.invokeAndWait(() -> m._view.highSpeedCheckBox.doClick());
    m._simulation.step();
    // With high speed on, one simulation step advances t by 100; turned off again, it advances by
    // 1.
    assertEquals(100, m.t, 0);
    SwingUtilities.invokeAndWait(() -> m._view.highSpeedCheckBox.doClick());
    m._simulation.step();
    assertEquals(101, m.t, 0);
  }
}
