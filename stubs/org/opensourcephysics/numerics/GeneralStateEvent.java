/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * An event of an ODE: it happens where evaluate() changes sign; action() runs there.
 */
package org.opensourcephysics.numerics;

public interface GeneralStateEvent {
  int getTypeOfEvent();

  int getRootFindingMethod();

  int getMaxIterations();

  double getTolerance();

  double evaluate(double[] state);

  boolean action();
}
