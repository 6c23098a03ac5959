/*
 * Checks the 2D molecular-dynamics demo. The default gas scenario must keep its 25 discs near the
 * box, colour each by speed band, and report a positive pressure. Choosing a scenario must resize
 * all arrays and load its gravity and temperature, and an unknown name must fall back to the first
 * scenario. The speed slider must set how many steps run per frame.
 */
package Phy200.Week07.MolecularDynamicsDemo_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class MolecularDynamicsDemoTest {

  private static double meanY(MolecularDynamicsDemo m) {
    double sum = 0;
    for (int i = 0; i < m.N; i++) sum += m.y[i];
    return sum / m.N;
  }

  @Test
  public void theDiscsStayInTheBoxAndAreColouredBySpeed() {
    MolecularDynamicsDemo m = new MolecularDynamicsDemo();
    assertEquals("Gas", m.selection);
    assertEquals(25, m.N);
    assertEquals(10, m._getStepsPerDisplay()); // speed slider at 2.0
    for (int i = 0; i < 2000; i++) m.step();
    m.update();
    for (int i = 0; i < m.N; i++) {
      assertTrue(m.x[i] > -0.5 && m.x[i] < m.boxWidth + 0.5);
      assertTrue(m.y[i] > -0.5 && m.y[i] < m.boxWidth + 0.5);
      double speed = Math.hypot(m.vx[i], m.vy[i]);
      // The colour band is speed/0.5 capped at the list's last entry: speed 1.3 picks entry 2, and
      // any speed past the list picks the last.
      assertEquals(m.speedColorList[Math.min((int) (speed / 0.5), m.speedColorList.length - 1)], m.mColor[i]);
    }
    assertTrue(((Double) m.pressure) > 0); // the walls are being hit
    assertTrue(m._method_for_plottingPanel_BRmessage().contains("P = "));
  }

  @Test
  public void choosingAScenarioLoadsItsData() {
    MolecularDynamicsDemo m = new MolecularDynamicsDemo();
    m.selection = "Gravity";
    m._method_for_comboBox_action();
    assertEquals(49, m.N);
    assertEquals(0.5, m.gravity, 0);
    assertEquals(49, m.x.length);
    assertEquals(49, m.mColor.length);
    assertEquals(0.2, m.temperature(), 0.02);
    double y0 = meanY(m);
    for (int i = 0; i < 1000; i++) m.step();
    assertTrue(meanY(m) < y0 - 0.5); // gravity pulls the discs down
    m.selection = "null"; // not a scenario: the first one is loaded
    m._method_for_comboBox_action();
    assertEquals("Gas", m.selection);
    assertEquals(25, m.N);
    assertTrue(Arrays.asList(m.options.split(";")).containsAll(Arrays.asList(m.scenarioNames)));
  }

  @Test
  public void theSpeedSliderSetsTheStepsPerFrame() {
    MolecularDynamicsDemo m = new MolecularDynamicsDemo();
    m.animationSpeed = 4;
    m._method_for_speedSlider_action();
    double t0 = m.t;
    m._step(); // one frame
    // Speed 4 gives 20 steps per frame, against 10 at the default 2.0.
    assertEquals(t0 + 20 * m.dt, m.t, 1e-9);
  }
}
