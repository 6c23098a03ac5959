// Stand-in for the numerics class EulerRichardson: the midpoint method, y += h f(y + h/2 f(y)).
package org.opensourcephysics.numerics;

public class EulerRichardson extends Solver {
  private double[] k, mid;

  public EulerRichardson(ODE ode) { super(ode); }

  protected void allocate(int n) { k = new double[n]; mid = new double[n]; }

  public void step() {
    double[] y = state();
    rate(y, k);
    for (int i = 0; i < n; i++) mid[i] = y[i] + 0.5 * stepSize * k[i];
    rate(mid, k);
    for (int i = 0; i < n; i++) y[i] += stepSize * k[i];
  }
}
