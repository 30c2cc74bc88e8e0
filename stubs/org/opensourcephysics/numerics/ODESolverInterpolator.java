/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * An ODE solver that the event solver steps with.
 */
package org.opensourcephysics.numerics;

public interface ODESolverInterpolator {
  ODE getODE();
}
