/*
 * Stand-in for the EJS runtime's TranslatorUtilClass: keeps the simulation it is given; translates nothing.
 */
package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

public class TranslatorUtilClass extends TranslatorUtil {
  final Simulation simulation;
  public TranslatorUtilClass(Simulation simulation) { this.simulation = simulation; }
}
