/*
 * Checks the game of life on an n-by-n lattice whose edges wrap. A blinker flips between row and
 * column, and a glider placed on the right and bottom edges reappears shifted after four
 * generations. A mouse press toggles the cell under it, and a typed n resizes the lattice while
 * keeping the cells both sizes share. The helpers index through floorMod, so offsets past one edge
 * land on the opposite one.
 */
package Phy200.Week11.GameOfLife_pkg;

import static org.junit.Assert.assertEquals;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class GameOfLifeTest {

  private static void type(JTextField field, String text) throws Exception {
    SwingUtilities.invokeAndWait(() -> { field.setText(text); field.postActionEvent(); });
  }

  /** Presses the mouse on the panel at world point (x,y). */
  private static void press(DrawingPanel2D panel, double x, double y) throws Exception {
    SwingUtilities.invokeAndWait(() -> {
      // Painting into an offscreen image first gives the panel its scales, so toPixel maps world
      // points to the right pixels.
      panel.paint(new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB).getGraphics());
      Point2D p = panel.toPixel(x, y);
      panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK,
          (int) Math.round(p.getX()), (int) Math.round(p.getY()), 1, false, MouseEvent.BUTTON1));
    });
  }

  /** Whether exactly the cells at (x0+dx, y0+dy), taken around the edges, are alive. */
  private static void assertAlive(GameOfLife m, int x0, int y0, int[][] offsets) {
    int[][] expected = new int[m.n][m.n];
    // floorMod keeps negative sums in range: floorMod(-1, n) is n-1, where % would give -1.
    for (int[] d : offsets) expected[Math.floorMod(x0 + d[0], m.n)][Math.floorMod(y0 + d[1], m.n)] = 1;
    for (int x = 0; x < m.n; x++)
      for (int y = 0; y < m.n; y++) assertEquals("cell " + x + "," + y, expected[x][y], m.cells[x][y]);
  }

  private static void set(GameOfLife m, int x0, int y0, int[][] offsets) {
    for (int[] d : offsets) m.cells[Math.floorMod(x0 + d[0], m.n)][Math.floorMod(y0 + d[1], m.n)] = 1;
  }

  @Test
  public void aBlinkerTurnsAndAGliderCrossesTheEdge() {
    GameOfLife m = new GameOfLife();
    // Cleared first so only the placed cells are alive.
    m._method_for_clearButton_action();
    int[][] row = { { -1, 0 }, { 0, 0 }, { 1, 0 } }, column = { { 0, -1 }, { 0, 0 }, { 0, 1 } };
    set(m, 10, 10, row);
    m.step();
    assertAlive(m, 10, 10, column);
    m.step();
    assertAlive(m, 10, 10, row);
    assertEquals(2, m.t);

    m._method_for_clearButton_action();
    int[][] glider = { { 1, 2 }, { 2, 1 }, { 0, 0 }, { 1, 0 }, { 2, 0 } }; // moves by (+1,-1) every four generations
    set(m, m.n - 2, 0, glider); // on the lattice's right and bottom edges
    for (int i = 0; i < 4; i++) m.step();
    // From origin (n-2, 0) the shift gives (n-1, -1), and assertAlive wraps -1 to n-1, so the
    // glider must cross both edges.
    assertAlive(m, m.n - 1, -1, glider);
    assertEquals(4, m.t);
  }

  @Test
  public void aPressTogglesTheCellUnderTheMouseAndATypedNResizes() throws Exception {
    GameOfLife m = new GameOfLife();
    m._method_for_clearButton_action();
    // World point (3.5, 5.5) is the centre of cell (3,5), so the first press turns that cell on
    // and the second turns it off.
    press(m._view.lifeDrawingPanel, 3.5, 5.5);
    assertAlive(m, 3, 5, new int[][] { { 0, 0 } });
    press(m._view.lifeDrawingPanel, 3.5, 5.5);
    assertAlive(m, 3, 5, new int[0][]);
    // A press at x = -0.5 lies outside the lattice and must change no cell.
    press(m._view.lifeDrawingPanel, -0.5, 5.5); // just left of the lattice
    assertAlive(m, 3, 5, new int[0][]);
    m.cells[3][5] = 1;
    // The corner cell must be gone after resizing to 10, since the check below expects only (3,5)
    // alive.
    m.cells[m.n - 1][m.n - 1] = 1;
    type(m._view.nField, "10");
    assertEquals(10, m.n);
    // The scratch array must follow the new size as well.
    assertEquals(10, m.tmpCells.length);
    assertAlive(m, 3, 5, new int[][] { { 0, 0 } }); // the cells that both sizes share are kept
  }
}
