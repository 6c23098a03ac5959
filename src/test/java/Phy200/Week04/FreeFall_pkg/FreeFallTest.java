/*
 * Tests a bouncing-ball model in two ways: the bounce must lose the right share of speed and
 * height, and a drag below the floor must put the ball back at the origin. Each case builds a
 * fresh model and calls its step and drag methods directly, with no event thread involved.
 */
package Phy200.Week04.FreeFall_pkg;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FreeFallTest {

  @Test
  public void theBallReboundsToTheSquareOfTheRestitutionTimesItsHeight() {
    FreeFall m = new FreeFall();
    // The 1000-step cap keeps the loop finite if the bounce never happens, and the asserts after
    // it would then fail.
    for (int i = 0; i < 1000 && m.vy <= 0; i++) m.step(); // the step that ends at the bounce event turns vy upward
    assertEquals(0, m.y, 1e-3);
    // A fall from rest at 1.8 hits the floor at sqrt(2·g·1.8), and the rebound speed is expected
    // to be 0.9 of that.
    assertEquals(0.9 * Math.sqrt(2 * m.g * 1.8), m.vy, 1e-2);
    double top = 0;
    for (int i = 0; i < 1000 && m.vy > 0; i++) {
      m.step();
      top = Math.max(top, m.y);
    }
    // Height goes as speed squared, so the peak is 0.9² · 1.8 = 1.458, kept as the running maximum
    // of y while vy stays positive.
    assertEquals(0.81 * 1.8, top, 5e-3);
  }

  @Test
  public void aBallDraggedBelowTheFloorStaysOnIt() {
    FreeFall m = new FreeFall();
    m._view.setValue("x", 0.3); // what a drag to (0.3, -0.3) writes
    m._view.setValue("y", -0.3);
    m._view.read("x");
    m._view.read("y");
    // The drag action runs only after both values have been read, in the same order a real drag
    // would produce.
    m._method_for_ball_dragaction();
    assertEquals(0, m.x, 0);
    assertEquals(0, m.y, 0);
  }
}
