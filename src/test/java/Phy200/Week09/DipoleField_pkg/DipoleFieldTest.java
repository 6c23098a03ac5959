package Phy200.Week09.DipoleField_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DipoleFieldTest {

  @Test
  public void thePotentialIsPositiveOnThePositiveChargesSideAndOddInX() {
    DipoleField m = new DipoleField();
    int n = m.m, mid = n / 2;
    assertTrue(m.potential[mid - 10][mid] > 0); // the + charge is at x = -1/2
    assertTrue(m.potential[mid + 9][mid] < 0);
    for (int i = 0; i < n; i += 7) for (int j = 0; j < n; j += 5) assertEquals(-m.potential[n - 1 - i][j], m.potential[i][j], 1e-12);
    // the grid spans -5..5: the corner (-5, -5) is 4.5 from the + charge and 5.5 from the - charge
    assertEquals(1 / Math.hypot(4.5, 5) - 1 / Math.hypot(5.5, 5), m.potential[0][0], 1e-12);
  }
}
