/*
 * Stand-in for the EJS runtime's ExternalApp: the link to an external application. The project
 * connects none, so resetting its initial conditions has nothing to do.
 */
package org.colos.ejs.library.external;

public class ExternalApp {
  public void resetIC() { }
}
