// Stand-in for the numerics class RK4: one step of the classic fourth-order Runge-Kutta method.
package org.opensourcephysics.numerics;

public class RK4 extends Solver {
  private double[] k1, k2, k3, k4, tmp;

  public RK4(ODE ode) { super(ode); }

  protected void allocate(int n) {
    k1 = new double[n]; k2 = new double[n]; k3 = new double[n]; k4 = new double[n]; tmp = new double[n];
  }

  /**
   * Returns nothing here, unlike the library's RK4, whose step() returns the step size taken.
   */
  public void step() {
    double[] y = state();
    double h = stepSize;
    rate(y, k1);
    for (int i = 0; i < n; i++) tmp[i] = y[i] + 0.5 * h * k1[i];
    rate(tmp, k2);
    for (int i = 0; i < n; i++) tmp[i] = y[i] + 0.5 * h * k2[i];
    rate(tmp, k3);
    for (int i = 0; i < n; i++) tmp[i] = y[i] + h * k3[i];
    rate(tmp, k4);
    for (int i = 0; i < n; i++) y[i] += h / 6.0 * (k1[i] + 2 * k2[i] + 2 * k3[i] + k4[i]);
  }
}
