// Stand-in for the numerics class Euler: one explicit Euler step, y += h f(y).
package org.opensourcephysics.numerics;

public class Euler extends Solver {
  private double[] k;

  public Euler(ODE ode) { super(ode); }

  protected void allocate(int n) { k = new double[n]; }

  public void step() {
    double[] y = state();
    rate(y, k);
    for (int i = 0; i < n; i++) y[i] += stepSize * k[i];
  }
}
