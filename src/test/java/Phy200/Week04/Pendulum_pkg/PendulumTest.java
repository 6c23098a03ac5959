/*
 * Tests a plane pendulum model. The large-amplitude period is checked against the exact
 * elliptic-integral value, each step must advance time by dt, and dragging the bob on its plotting
 * panel must set the angle and leave the pendulum at rest. The drag test sends press, drag and
 * release events to the panel on the Swing event thread, using the mouse helper at the end.
 */
package Phy200.Week04.Pendulum_pkg;

import static org.junit.Assert.assertEquals;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;

import javax.swing.SwingUtilities;

import org.junit.Test;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class PendulumTest {

  @Test
  public void theLargeAmplitudePeriodIsTheEllipticOne() {
    Pendulum m = new Pendulum();
    // released at rest from 0.75 rad: T = 2π / (sqrt(g/L) · AGM(1, cos(θ0/2)))
    double a = 1, b = Math.cos(0.75/2);
    // Each pass replaces (a, b) by their arithmetic and geometric means, and ten passes bring them
    // together far below the test tolerance.
    for (int i = 0; i < 10; i++) { double c = (a+b)/2; b = Math.sqrt(a*b); a = c; }
    // AGM(1, cos 0.375) is a little below 1, so this period comes out a little longer than the
    // small-angle 2π/sqrt(g/L).
    double period = 2*Math.PI/(Math.sqrt(m.g/m.L)*a);
    double[] crossings = new double[2];
    // The loop has no step cap and ends only once theta has changed sign twice.
    for (int found = 0; found < 2; ) { // the first two times theta passes 0, a half period apart
      double t0 = m.t, theta0 = m.theta;
      m.step();
      // theta changes sign within this step, and linear interpolation places the zero. For example
      // theta0 = 0.01 and a new theta of −0.03 give t0 + dt·0.01/0.04, a quarter of the way
      // through the step.
      if (theta0*m.theta < 0) crossings[found++] = t0+(m.t-t0)*theta0/(theta0-m.theta);
    }
    // Two successive zero crossings are half a period apart, whichever way the bob is swinging.
    assertEquals(period/2, crossings[1]-crossings[0], 2e-3);
  }

  @Test
  public void eachStepAdvancesTimeByExactlyDt() {
    Pendulum m = new Pendulum();
    for (int i = 0; i < 25; i++) {
      double t = m.t;
      m.step();
      // The check is made after every step, so any drift in t from an adaptive or event-cut step
      // would show up at once.
      assertEquals(t+m.dt, m.t, 1e-12);
    }
  }

  @Test
  public void draggingTheBobSetsTheAngle() throws Exception {
    Pendulum m = new Pendulum();
    PlottingPanel2D panel = m._view.PlottingPanel;
    SwingUtilities.invokeAndWait(() -> {
      panel.paintImmediately(panel.getBounds()); // the panel's world-to-pixel mapping as shown
      // The drop point is the unit-radius position at angle −0.4 from straight down, with x = sin
      // θ and y = −cos θ.
      Point2D from = panel.toPixel(m.xHotSpot, m.yHotSpot), to = panel.toPixel(Math.sin(-0.4), -Math.cos(-0.4));
      mouse(panel, MouseEvent.MOUSE_PRESSED, from);
      mouse(panel, MouseEvent.MOUSE_DRAGGED, to);
      mouse(panel, MouseEvent.MOUSE_RELEASED, to);
    });
    assertEquals(-0.4, m.theta, 0.01);
    // A drag puts the bob where it is dropped and leaves it with zero angular velocity.
    assertEquals(0, m.omega, 0);
  }

  static void mouse(PlottingPanel2D panel, int id, Point2D p) {
    // The button-1 mask is set for press and drag and cleared on release, as a real mouse would
    // report it.
    panel.dispatchEvent(new MouseEvent(panel, id, 0, id == MouseEvent.MOUSE_RELEASED ? 0 : InputEvent.BUTTON1_DOWN_MASK,
        (int) Math.round(p.getX()), (int) Math.round(p.getY()), 1, false, MouseEvent.BUTTON1));
  }
}
