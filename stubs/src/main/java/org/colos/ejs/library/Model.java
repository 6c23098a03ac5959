/*
 * Stand-in for the EJS runtime's Model: what a Simulation runs of a model (the models' comments speak of
 * "implementing the Model interface"). AbstractModel implements it.
 */
package org.colos.ejs.library;

public interface Model {
  void reset();
  void initialize();
  void step();
  void update();
}
