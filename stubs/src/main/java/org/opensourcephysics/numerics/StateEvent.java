// Stand-in for the numerics interface StateEvent: an event happens when evaluate(state) goes from
// positive to zero or below; the event solver locates it within getTolerance() and runs action().
package org.opensourcephysics.numerics;

public interface StateEvent {
  double getTolerance();

  double evaluate(double[] state);

  /** Runs at the located event; returning true stops the solver's step there. */
  boolean action();
}
