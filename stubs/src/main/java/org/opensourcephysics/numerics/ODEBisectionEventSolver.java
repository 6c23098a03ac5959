// Stand-in for the numerics class ODEBisectionEventSolver: steps an inner solver (made by
// reflection from its class) and watches state events. An event happens when its evaluate() goes from
// above minus its tolerance (not yet within it on the far side) to zero or below during a step, so a pair
// left touching by one event's action (a chain of collisions) is still watched: the step is then cut by bisection to the first point where
// every event that happened lies in [-its tolerance, 0], the state is left there, the actions of those
// events run, and the step goes on with the rest of its time unless an action returned true.
package org.opensourcephysics.numerics;

import java.util.ArrayList;
import java.util.List;

public class ODEBisectionEventSolver extends Solver {
  private static final int MAX_EVENTS = 1000; // events handled in one step; the rest of it runs without
  private final Solver solver;
  private final List<StateEvent> events = new ArrayList<>();
  private double tolerance = 1e-6;
  private double[] start; // the state where the current (part of the) step began
  private double[] before = {}; // each event's value there

  public ODEBisectionEventSolver(ODE ode, Class<?> solverClass) {
    super(ode);
    try {
      solver = (Solver) solverClass.getConstructor(ODE.class).newInstance(ode);
    } catch (ReflectiveOperationException | ClassCastException e) {
      throw new IllegalArgumentException("not a solver: " + solverClass, e);
    }
  }

  public void addEvent(StateEvent event) { events.add(event); }

  public void initialize(double stepSize) {
    super.initialize(stepSize);
    if (solver != null) solver.initialize(stepSize); // null while the super constructor runs
  }

  protected void allocate(int n) { start = new double[n]; }

  /** Also sets the inner solver's tolerance when it has one. */
  public void setTolerance(double tolerance) {
    this.tolerance = tolerance;
    if (solver instanceof ODEMultistepSolver) ((ODEMultistepSolver) solver).setTolerance(tolerance);
  }

  public double getTolerance() { return tolerance; }

  public void step() {
    double[] y = state();
    double rest = stepSize;
    for (int count = 0; rest != 0; count++) {
      System.arraycopy(y, 0, start, 0, n);
      if (before.length != events.size()) before = new double[events.size()];
      boolean watch = false;
      for (int e = 0; e < before.length; e++) watch |= watched(e, before[e] = events.get(e).evaluate(y));
      advance(rest);
      if (!watch || count >= MAX_EVENTS) return;
      int found = crossed(y);
      if (found < 0) return;
      // bisection on the time advanced: at lo no event has happened, at hi one has
      double lo = 0, hi = rest;
      boolean atHi = true;
      while (found > 0 && Math.abs(hi - lo) > 1e-12 * Math.abs(rest)) {
        double mid = 0.5 * (lo + hi);
        System.arraycopy(start, 0, y, 0, n);
        advance(mid);
        int c = crossed(y);
        atHi = c >= 0;
        if (atHi) { hi = mid; found = c; }
        else lo = mid;
      }
      if (!atHi) { System.arraycopy(start, 0, y, 0, n); advance(hi); }
      rest -= hi;
      boolean stop = false;
      for (int e = 0; e < before.length; e++) {
        StateEvent event = events.get(e);
        if (watched(e, before[e]) && event.evaluate(y) <= 0) stop |= event.action();
      }
      if (stop) return;
    }
  }

  private boolean watched(int e, double valueAtStart) { return valueAtStart > -events.get(e).getTolerance(); }

  /** Advances the state by time dt with the inner solver. */
  private void advance(double dt) {
    solver.setStepSize(dt);
    solver.step();
  }

  /** -1: no watched event has happened at y; 0: those that have lie within their tolerance; 1: one is beyond it. */
  private int crossed(double[] y) {
    int found = -1;
    for (int e = 0; e < before.length; e++) {
      if (!watched(e, before[e])) continue;
      StateEvent event = events.get(e);
      double f = event.evaluate(y);
      if (f <= 0) found = Math.max(found, f < -event.getTolerance() ? 1 : 0);
    }
    return found;
  }
}
