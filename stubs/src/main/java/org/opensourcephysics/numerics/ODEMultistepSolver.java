// Stand-in for the numerics class ODEMultistepSolver: each step() advances the state by exactly
// the step size, in as many internal Cash-Karp Runge-Kutta 4(5) steps as keep each one's error
// estimate within the tolerance.
package org.opensourcephysics.numerics;

public class ODEMultistepSolver extends Solver {
  // Cash-Karp tableau: nodes' coefficients a, fifth-order weights b5, error weights e = b5 - b4
  private static final double[][] A = {{}, {1 / 5.0}, {3 / 40.0, 9 / 40.0}, {3 / 10.0, -9 / 10.0, 6 / 5.0},
      {-11 / 54.0, 5 / 2.0, -70 / 27.0, 35 / 27.0},
      {1631 / 55296.0, 175 / 512.0, 575 / 13824.0, 44275 / 110592.0, 253 / 4096.0}};
  private static final double[] B5 = {37 / 378.0, 0, 250 / 621.0, 125 / 594.0, 0, 512 / 1771.0};
  private static final double[] E = {37 / 378.0 - 2825 / 27648.0, 0, 250 / 621.0 - 18575 / 48384.0,
      125 / 594.0 - 13525 / 55296.0, -277 / 14336.0, 512 / 1771.0 - 1 / 4.0};
  private static final int MAX_TRIES = 100000; // internal steps per step() before giving up on the tolerance

  private double tolerance = 1e-6;
  private double h; // internal step size, kept from one step() to the next
  private double[][] k;
  private double[] tmp;

  public ODEMultistepSolver(ODE ode) { super(ode); }

  protected void allocate(int n) { k = new double[6][n]; tmp = new double[n]; }

  public void initialize(double stepSize) {
    super.initialize(stepSize);
    h = stepSize;
  }

  public void setTolerance(double tolerance) { this.tolerance = Math.abs(tolerance); }

  public double getTolerance() { return tolerance; }

  public void step() {
    double[] y = state();
    double done = 0, sign = Math.signum(stepSize);
    if (sign == 0) return;
    if (!(h * sign > 0 && Math.abs(h) <= Math.abs(stepSize))) h = stepSize; // also when h is NaN
    for (int tries = 0; tries < MAX_TRIES && (stepSize - done) * sign > 0; tries++) {
      double rest = stepSize - done;
      boolean last = Math.abs(h) >= Math.abs(rest);
      double dt = last ? rest : h;
      double err = trial(y, dt); // leaves the fifth-order result in tmp
      // a step too small to matter in the sum is taken whatever its error, so the loop always ends
      if (err <= tolerance || Math.abs(dt) <= 1e-12 * Math.abs(stepSize) || tries == MAX_TRIES - 1) {
        System.arraycopy(tmp, 0, y, 0, n);
        done = last ? stepSize : done + dt;
        double grow = err == 0 ? 5 : Math.min(5, 0.9 * Math.pow(tolerance / err, 0.2));
        if (!last || grow < 1) h = dt * Math.max(grow, 0.1);
      } else {
        double shrink = 0.9 * Math.pow(tolerance / err, 0.25);
        h = dt * (shrink > 0.1 ? shrink : 0.1); // also when err is NaN
      }
    }
  }

  /** One Cash-Karp step of size dt from y into tmp; returns the largest error estimate of a variable. */
  private double trial(double[] y, double dt) {
    rate(y, k[0]);
    for (int s = 1; s < 6; s++) {
      for (int i = 0; i < n; i++) {
        double sum = 0;
        for (int j = 0; j < s; j++) sum += A[s][j] * k[j][i];
        tmp[i] = y[i] + dt * sum;
      }
      rate(tmp, k[s]);
    }
    double err = 0;
    for (int i = 0; i < n; i++) {
      double sum = 0, e = 0;
      for (int s = 0; s < 6; s++) { sum += B5[s] * k[s][i]; e += E[s] * k[s][i]; }
      tmp[i] = y[i] + dt * sum;
      err = Math.max(err, Math.abs(dt * e));
    }
    return err;
  }
}
