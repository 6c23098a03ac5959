/*
 * Stand-in for the EJS parsed number field: a number field that also takes an arithmetic expression
 * (e.g. 2*pi), evaluated with exp4j.
 */
package org.colos.ejs.library.control.swing;

import net.objecthunter.exp4j.ExpressionBuilder;

public class ControlParsedNumberField extends ControlNumberField {
  protected double parse(String text) {
    try { return super.parse(text); }
    catch (NumberFormatException exc) {
      try { return new ExpressionBuilder(text).build().evaluate(); }
      catch (RuntimeException notAnExpression) { throw exc; }
    }
  }
}
