/*
 * Tests a pendulum model in its phase-space view. Free stepping must keep the energy ω²/2 −
 * (g/L)·cos θ fixed. A mouse click on the phase-space panel must become the new θ and ω and set
 * time back to zero.
 */
package Phy200.Week04.PendulumPhaseSpace_pkg;

import static org.junit.Assert.assertEquals;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;

import javax.swing.SwingUtilities;

import org.junit.Test;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class PendulumPhaseSpaceTest {

  @Test
  public void thePhaseSpaceOrbitKeepsItsEnergy() {
    PendulumPhaseSpace m = new PendulumPhaseSpace();
    // This is the conserved quantity for θ'' = −(g/L)·sin θ, taken per unit of m·L².
    double energy = 0.5*m.omega*m.omega-m.g/m.L*Math.cos(m.theta);
    for (int i = 0; i < 500; i++) m.step(); // about five periods
    // 500 steps reaching exactly t = 10 means a step of 0.02.
    assertEquals(10.0, m.t, 1e-9);
    assertEquals(energy, 0.5*m.omega*m.omega-m.g/m.L*Math.cos(m.theta), 1e-3);
  }

  @Test
  public void aClickInPhaseSpaceStartsFromThatState() throws Exception {
    PendulumPhaseSpace m = new PendulumPhaseSpace();
    // A few frames are run first so that t is nonzero, which lets the final assert show that the
    // click resets time.
    for (int i = 0; i < 10; i++) m._step();
    PlottingPanel2D panel = m._view.phaseSpacePlottingPanel;
    SwingUtilities.invokeAndWait(() -> {
      // Painting first sets the panel's world-to-pixel scale, which toPixel then uses.
      panel.paintImmediately(panel.getBounds());
      // On this panel the horizontal axis is θ and the vertical axis is ω, so the pixel at (0.3,
      // 2.0) is the state to expect.
      Point2D p = panel.toPixel(0.3, 2.0);
      for (int id : new int[] { MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED }) {
        panel.dispatchEvent(new MouseEvent(panel, id, 0, id == MouseEvent.MOUSE_PRESSED ? InputEvent.BUTTON1_DOWN_MASK : 0,
            (int) Math.round(p.getX()), (int) Math.round(p.getY()), 1, false, MouseEvent.BUTTON1));
      }
    });
    assertEquals(0.3, m.theta, 0.02);
    assertEquals(2.0, m.omega, 0.05);
    assertEquals(0, m.t, 0);
  }
}
