/*
 * Tests a classical helium model, with two electrons around a charge-2 nucleus. Free stepping must
 * keep the total energy. Dragging electron 1 on the orbit panel must move it to the drop point and
 * restart its trail with a single point there. The drag sends press, drag and release to the panel
 * on the Swing event thread.
 */
package Phy200.Week05.ClassicalHelium_pkg;

import static org.junit.Assert.assertEquals;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;

import javax.swing.SwingUtilities;

import org.junit.Test;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ClassicalHeliumTest {

  /** Kinetic energy, attraction of the charge-2 nucleus and repulsion of the electrons. */
  private static double energy(ClassicalHelium m) {
    // Each electron is attracted by the nucleus, which has charge 2, and the two electrons repel
    // each other.
    return 0.5*(m.vx1*m.vx1+m.vy1*m.vy1+m.vx2*m.vx2+m.vy2*m.vy2)-2/Math.hypot(m.x1, m.y1)-2/Math.hypot(m.x2, m.y2)
        +1/Math.hypot(m.x2-m.x1, m.y2-m.y1);
  }

  @Test
  public void theThreeBodyMotionKeepsItsEnergy() {
    ClassicalHelium m = new ClassicalHelium();
    double e0 = energy(m);
    for (int i = 0; i < 100; i++) m.step();
    // 100 steps reaching t = 5 means a step of 0.05.
    assertEquals(5.0, m.t, 1e-9);
    assertEquals(e0, energy(m), 1e-4);
  }

  @Test
  public void aDraggedElectronStartsFromWhereItIsDroppedWithAFreshTrail() throws Exception {
    ClassicalHelium m = new ClassicalHelium();
    // Running a few frames first leaves points in trail1, so the later single-point check shows
    // that the trail was cleared.
    for (int i = 0; i < 3; i++) m._step();
    PlottingPanel2D panel = m._view.orbitPanel;
    SwingUtilities.invokeAndWait(() -> {
      // Painting sets the current world-to-pixel mapping before toPixel is called.
      panel.paintImmediately(panel.getBounds());
      // The press lands on electron 1, at its position after the frames.
      Point2D from = panel.toPixel(m.x1, m.y1), to = panel.toPixel(2.5, 0.5);
      for (int id : new int[] { MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_DRAGGED, MouseEvent.MOUSE_RELEASED }) {
        Point2D p = id == MouseEvent.MOUSE_PRESSED ? from : to;
        panel.dispatchEvent(new MouseEvent(panel, id, 0, id == MouseEvent.MOUSE_RELEASED ? 0 : InputEvent.BUTTON1_DOWN_MASK,
            (int) Math.round(p.getX()), (int) Math.round(p.getY()), 1, false, MouseEvent.BUTTON1));
      }
    });
    assertEquals(2.5, m.x1, 0.02);
    assertEquals(0.5, m.y1, 0.02);
    assertEquals(1, m._view.trail1.getNumberOfPoints()); // the old path is cleared; the new one starts there
    // Bounds index 0 is the trail's minimum x, and with a single point that is the point's own x.
    assertEquals(2.5, m._view.trail1.getBounds()[0], 0.02);
  }
}
