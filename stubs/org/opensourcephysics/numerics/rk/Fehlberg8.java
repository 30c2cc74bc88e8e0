/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * The adaptive eighth-order Runge-Kutta solver that the models choose; the integration itself
 * is done by commons-math3 (see ODEInterpolatorEventSolver).
 */
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

public class Fehlberg8 implements ODESolverInterpolator {
  private final ODE ode;

  public Fehlberg8(ODE ode) { this.ode = ode; }

  public ODE getODE() { return ode; }
}
