package Phy200.Week06.IterativeLyaponov_pkg;

import static org.junit.Assert.assertEquals;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class IterativeLyaponovTest {

  @Test
  public void atAStableFixedPointTheExponentIsTheLogOfTheSlope() throws Exception {
    IterativeLyaponov m = new IterativeLyaponov();
    SwingUtilities.invokeAndWait(m::step); // r = 2.8: the orbit sits on x = 1 - 1/r, where the slope r*(1-2x) is -0.8
    assertEquals(Math.log(0.8), m.lambda, 1e-9);
    assertEquals(2.8 + m.dr, m.r, 1e-12);
  }
}
