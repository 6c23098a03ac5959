// Stand-in for the numerics interface ODE: a model's state array and the rates of its variables.
package org.opensourcephysics.numerics;

public interface ODE {
  double[] getState();

  /** Writes the rate of each state variable into rate (the solvers clear rate before each call). */
  void getRate(double[] state, double[] rate);
}
