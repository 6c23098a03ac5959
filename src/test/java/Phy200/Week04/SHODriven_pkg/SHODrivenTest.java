/*
 * Tests a driven, damped oscillator model. The fields are typed to make it free and undamped with
 * k = 4, and the mass is dragged to x = 0.4 on the drawing panel. The model must then restart from
 * rest at t = 0 and follow x0·cos(2t). Typing and mouse events run together on the Swing event
 * thread, so the field values are set before the drag.
 */
package Phy200.Week04.SHODriven_pkg;

import static org.junit.Assert.assertEquals;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class SHODrivenTest {

  @Test
  public void aFreeOscillatorDraggedAsideSwingsAtSqrtOfKOverM() throws Exception {
    SHODriven m = new SHODriven();
    DrawingPanel2D panel = m._view.DrawingPanel;
    SwingUtilities.invokeAndWait(() -> {
      // Setting b = 0 and force = 0 leaves only the spring, so the motion should be pure cosine.
      type(m._view.kField, "4");
      type(m._view.bField, "0");
      type(m._view.forceField, "0");
      panel.paintImmediately(panel.getBounds());
      // The press lands on the drawn mass at (xball, yball), and the release lands at (0.4, 0).
      Point2D from = panel.toPixel(m.xball, m.yball), to = panel.toPixel(0.4, 0);
      for (int id : new int[] { MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_DRAGGED, MouseEvent.MOUSE_RELEASED }) {
        Point2D p = id == MouseEvent.MOUSE_PRESSED ? from : to;
        panel.dispatchEvent(new MouseEvent(panel, id, 0, id == MouseEvent.MOUSE_RELEASED ? 0 : InputEvent.BUTTON1_DOWN_MASK,
            (int) Math.round(p.getX()), (int) Math.round(p.getY()), 1, false, MouseEvent.BUTTON1));
      }
    });
    // A drag restarts time and removes any velocity, so the expected cosine has no phase offset.
    assertEquals(0, m.t, 0);
    assertEquals(0, m.vx, 0);
    double x0 = m.x;
    assertEquals(0.4, x0, 0.01);
    for (int i = 0; i < 20; i++) m.step();
    // Calling update recomputes the drawn position from the state after the direct step calls,
    // which do not redraw.
    m.update();
    assertEquals(x0*Math.cos(2*m.t), m.x, 1e-4); // omega = sqrt(k/m) = 2
    assertEquals(x0*Math.cos(2*m.t), m.xball, 1e-4); // and the drawn mass follows
  }

  /**
   * setText alone fires no action; postActionEvent runs the field's action listeners as pressing
   * Enter would.
   */
  private static void type(JTextField field, String text) {
    field.setText(text);
    field.postActionEvent();
  }
}
