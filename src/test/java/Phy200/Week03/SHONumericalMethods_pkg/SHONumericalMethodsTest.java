/*
 * Compares the oscillator's numerical methods (Euler, RK4, Verlet and Euler-Cromer), selected
 * through radio buttons that restart the run. It checks the energy drift over one period, the
 * first step of Verlet and Cromer, and the energy plot's semi-log and E - E0 options.
 */
package Phy200.Week03.SHONumericalMethods_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class SHONumericalMethodsTest {

  private static void click(AbstractButton button) throws Exception {
    SwingUtilities.invokeAndWait(button::doClick);
  }

  /** |E - E0| after one period 2*pi (k = m = 1, dt = 0.1) with the selected method. */
  private static double energyErrorOverOnePeriod(SHONumericalMethods m) throws Exception {
    while (m.t < 2*Math.PI) click(m._view.stepButton);
    // With dt = 0.1, stepping until t reaches 2π takes 63 steps, since 6.3 is the first multiple
    // of 0.1 that is at least 2π.
    return Math.abs(m.energy-m.energy0);
  }

  @Test
  public void rk4KeepsTheEnergyFarBetterThanEuler() throws Exception {
    SHONumericalMethods m = new SHONumericalMethods();
    double euler = energyErrorOverOnePeriod(m);
    click(m._view.rk4RadioButton);
    // Selecting RK4 sets the method name to "ode" and restarts at t = 0.
    assertEquals("ode", m.numericalMethod);
    assertEquals(0.0, m.t, 0);
    double rk4 = energyErrorOverOnePeriod(m);
    // Each Euler step multiplies E by 1.01, so after 63 steps from E0 = 0.5 the drift is
    // 0.5·(1.01^63 - 1).
    assertEquals(0.5*(Math.pow(1.01, 63)-1), euler, 1e-9); // Euler multiplies E by 1+dt^2 each step
    assertTrue(rk4 < 1e-5*euler);
  }

  @Test
  public void verletAndCromerTakeTheirOwnFirstStep() throws Exception {
    SHONumericalMethods m = new SHONumericalMethods();
    click(m._view.verlet_RadioButton);
    click(m._view.stepButton);
    // One Verlet step gives x = 1 - dt²/2 = 0.995 and vx = -0.1·(1 + 0.995)/2 = -0.09975.
    assertEquals(0.995, m.x, 1e-12);
    assertEquals(-0.09975, m.vx, 1e-12);
    click(m._view.cromerRadioButton);
    // Switching method restarts from x = 1.
    assertEquals(1.0, m.x, 0);
    click(m._view.stepButton);
    assertEquals(-0.1, m.vx, 1e-12);
    // Cromer updates the velocity first (vx = -0.1), then x = 1 + (-0.1)(0.1) = 0.99.
    assertEquals(0.99, m.x, 1e-12);
  }

  @Test
  public void theEnergyPlotCanBeSemiLogAndShowEMinusE0() throws Exception {
    SHONumericalMethods m = new SHONumericalMethods();
    click(m._view.logCheckBox);
    assertTrue(m._view.energyPlottingPanel.isLogScaleY());
    click(m._view.subtractCheckBox);
    assertTrue(m.subtractE0);
    click(m._view.stepButton);
    // With subtraction on, the plotted energy is E - E0 = 0.505 - 0.5.
    assertEquals(0.005, m.energy, 1e-12); // one Euler step: E = 0.505, E0 = 0.5
  }
}
