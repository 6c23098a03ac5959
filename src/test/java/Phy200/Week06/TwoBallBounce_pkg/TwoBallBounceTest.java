package Phy200.Week06.TwoBallBounce_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import javax.swing.JSlider;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class TwoBallBounceTest {

  @Test
  public void ballCollisionKeepsMomentumAndEnergy() throws Exception {
    TwoBallBounce m = new TwoBallBounce();
    assertEquals(45, m._view.v2Field.getPreferredSize().width); // the view's size, not a column count
    JSlider slider = m._view.massSlider;
    SwingUtilities.invokeAndWait(() -> slider.setValue(slider.getMinimum()+3*(slider.getMaximum()-slider.getMinimum())/4));
    assertEquals(Math.sqrt(10), m.m1, 1e-9); // log10(m1/m2) = 0.5 on the slider's -1..1
    assertEquals(1, m.m2, 0);
    m.update();
    double e0 = m.energy;
    for (int i = 0; i < 1000; i++) {
      double v1 = m.v1, t = m.t, p = m.m1*m.v1 + m.m2*m.v2;
      m.step();
      if (m.v1 > v1) { // only a collision speeds the falling upper ball up; the step ends at the collision
        assertEquals(p - (m.m1+m.m2)*m.g*(m.t-t), m.m1*m.v1 + m.m2*m.v2, 1e-6);
        m.update();
        assertEquals(e0, m.energy, 1e-4);
        return;
      }
    }
    fail("no collision");
  }
}
