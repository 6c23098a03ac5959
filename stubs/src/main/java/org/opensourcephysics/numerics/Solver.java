// Stand-in helper (no such class is called by the project): what the numerics solvers here share, the ODE,
// the step size and rate evaluation with the rate array cleared before each getRate call.
package org.opensourcephysics.numerics;

import java.util.Arrays;

abstract class Solver {
  protected final ODE ode;
  protected double stepSize = 0.1;
  protected int n; // length of the ODE's state array

  protected Solver(ODE ode) {
    this.ode = ode;
    initialize(stepSize);
  }

  /** Sets the step size and re-reads the length of the ODE's state. */
  public void initialize(double stepSize) {
    this.stepSize = stepSize;
    double[] state = ode.getState();
    n = state == null ? 0 : state.length;
    allocate(n);
  }

  /** Allocates the work arrays for a state of length n. */
  protected void allocate(int n) {}

  /** Advances the ODE's state array in place by one step. */
  public abstract void step();

  public void setStepSize(double stepSize) { this.stepSize = stepSize; }

  public double getStepSize() { return stepSize; }

  /** Clears rate, then asks the ODE for the rates at state. */
  protected void rate(double[] state, double[] rate) {
    Arrays.fill(rate, 0.0);
    ode.getRate(state, rate);
  }

  protected double[] state() { return ode.getState(); }
}
