/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * A system of ordinary differential equations: its state, and the rates at a state.
 */
package org.opensourcephysics.numerics;

public interface ODE {
  double[] getState();

  void getRate(double[] state, double[] rate);
}
