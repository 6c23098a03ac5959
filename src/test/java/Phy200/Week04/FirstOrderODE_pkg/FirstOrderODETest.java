/*
 * Checks that picking an integration method restarts the oscillator, that the energy error is
 * plotted as the absolute difference from E0 = 0.5, and that RK4 keeps that error below 1e-5 over
 * one period.
 */
package Phy200.Week04.FirstOrderODE_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class FirstOrderODETest {

  private static void click(AbstractButton button) throws Exception {
    SwingUtilities.invokeAndWait(button::doClick);
  }

  @Test
  public void eachMethodRestartsAndItsEnergyErrorIsPlotted() throws Exception {
    FirstOrderODE m = new FirstOrderODE();
    click(m._view.verlet_RadioButton);
    click(m._view.stepButton);
    // one velocity-Verlet step from x = 1, vx = 0 (k = m = 1, dt = 0.1)
    assertEquals(0.995, m.x, 1e-12);
    assertEquals(-0.09975, m.vx, 1e-12);
    // The error is |½(vx² + x²) - 0.5| after the Verlet step.
    assertEquals(Math.abs(0.5*(0.09975*0.09975+0.995*0.995)-0.5), m.error, 1e-12);
    click(m._view.rk4RadioButton);
    // Picking RK4 restarts at x = 1.
    assertEquals(1.0, m.x, 0);
    while (m.t < 2*Math.PI) click(m._view.stepButton);
    assertTrue(m.error < 1e-5);
  }
}
