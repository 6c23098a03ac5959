/*
 * Tests a two-disk elastic collision. Play must pause on its own at contact, and the collision
 * must keep total momentum and kinetic energy, with the impulses equal, opposite and along the
 * line of centres.
 */
package Phy200.Week06.ElasticCollision_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ElasticCollisionTest {

  private static double kineticEnergy(ElasticCollision m) {
    // Kinetic energy written from momenta, p²/(2m), for each disk.
    return (m.px1*m.px1+m.py1*m.py1)/(2*m.m1) + (m.px2*m.px2+m.py2*m.py2)/(2*m.m2);
  }

  @Test
  public void playPausesAtTheCollisionWhichKeepsMomentumAndKineticEnergy() throws Exception {
    ElasticCollision m = new ElasticCollision();
    double px = m.px1+m.px2, py = m.py1+m.py2, e = kineticEnergy(m), p1x = m.px1, p1y = m.py1;
    // Play runs on its own thread, so the test polls for the pause with a 20-second limit.
    m._play();
    long end = System.currentTimeMillis() + 20000;
    Thread.sleep(200);
    while (!m._isPaused() && System.currentTimeMillis() < end) Thread.sleep(20);
    assertTrue("no pause at the collision", m._isPaused() && m.collisionView);
    // At the pause the centre distance equals the contact distance dmin.
    assertEquals(m.dmin, m.r12, 1e-6); // paused at contact
    assertTrue(m.dy != 0); // off centre: the momenta turn
    assertEquals(px, m.px1+m.px2, 1e-9);
    assertEquals(py, m.py1+m.py2, 1e-9);
    assertEquals(e, kineticEnergy(m), 1e-9);
    assertEquals(p1x, m.pbx1, 1e-9); // momentum before
    assertEquals(p1y, m.pby1, 1e-9);
    // pbx1 and pby1 hold disk 1's momentum before the collision, and nx1, ny1 hold the impulse it
    // received.
    assertEquals(m.px1, m.pbx1+m.nx1, 1e-9); // after = before + impulse, the impulses opposite
    assertEquals(m.py1, m.pby1+m.ny1, 1e-9);
    assertEquals(-m.nx1, m.nx2, 1e-9);
    // A zero cross product means the impulse is parallel to the centre line (dx, dy).
    assertEquals(0, m.nx1*m.dy-m.ny1*m.dx, 1e-6); // along the line of centres
  }
}
