/*
 * Exercises the basic quadratic solver through its text fields and reset button, and checks that
 * text that is not a number leaves the coefficient and its displayed text unchanged.
 */
package Phy200.Week01.QuadraticEquation_pkg;

import static org.junit.Assert.assertEquals;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class QuadraticEquationTest {

  private static void type(JTextField field, String text) throws Exception {
    SwingUtilities.invokeAndWait(() -> { field.setText(text); field.postActionEvent(); });
  }

  @Test
  public void typedCoefficientsGiveTheRootsAndResetRestoresThem() throws Exception {
    QuadraticEquation model = new QuadraticEquation();
    // The default coefficients give roots 3 and 2, with r1 the larger.
    assertEquals(3.0, model.r1, 1e-12);
    assertEquals(2.0, model.r2, 1e-12);
    type(model._view.aField, "2");
    type(model._view.bField, "0");
    // After the three edits the equation is 2x^2 - 8 = 0, whose roots are +2 and -2.
    type(model._view.cField, "-8");
    assertEquals(2.0, model.r1, 1e-12);
    assertEquals(-2.0, model.r2, 1e-12);
    // The root field shows the value with three decimals.
    assertEquals("2.000", model._view.root1Field.getText());
    SwingUtilities.invokeAndWait(() -> model._view.resetButton.doClick());
    assertEquals(-5.0, model.b, 0);
    assertEquals(3.0, model.r1, 1e-12);
  }

  @Test
  public void textThatIsNotANumberIsRefused() throws Exception {
    QuadraticEquation model = new QuadraticEquation();
    // The value of b stays at -5 and the field is rewritten in the same three-decimal format.
    type(model._view.bField, "five");
    assertEquals(-5.0, model.b, 0);
    assertEquals("-5.000", model._view.bField.getText());
  }
}
