/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * Steps an ODE by the step size with the adaptive Dormand-Prince 8(5,3) integrator of
 * commons-math3 at the given tolerances. An event whose evaluate() changes sign stops the step
 * there (to the event's tolerance); the state at the event becomes the ODE's state and the
 * event's action() runs. A step that starts on an event (within its getTolerance()) and heads
 * to its negative side is that event again: its action() runs and the state stays. step()
 * returns the time advanced, or NaN when the integration failed (getErrorMessage() says why).
 */
package org.opensourcephysics.numerics;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.math3.ode.FirstOrderDifferentialEquations;
import org.apache.commons.math3.ode.events.EventHandler;
import org.apache.commons.math3.ode.nonstiff.DormandPrince853Integrator;

public class ODEInterpolatorEventSolver {
  private final ODE ode;
  private final List<GeneralStateEvent> events = new ArrayList<GeneralStateEvent>();
  private final List<ZenoEffectListener> zenoListeners = new ArrayList<ZenoEffectListener>();
  private double stepSize, internalStepSize, absoluteTolerance = 1e-6, relativeTolerance = 1e-6;
  private boolean bestInterpolation, estimateFirstStep, enableExceptions;
  private String errorMessage = "";

  public ODEInterpolatorEventSolver(ODESolverInterpolator solver) { ode = solver.getODE(); }

  public void initialize(double step) {
    stepSize = step;
    internalStepSize = step;
  }

  public void reinitialize() { errorMessage = ""; }

  public void setStepSize(double step) { stepSize = step; }

  public void setInternalStepSize(double step) { internalStepSize = step; }

  public void setTolerances(double absolute, double relative) {
    absoluteTolerance = absolute;
    relativeTolerance = relative;
  }

  public void setBestInterpolation(boolean best) { bestInterpolation = best; }

  public void setEstimateFirstStep(boolean estimate) { estimateFirstStep = estimate; }

  public void setEnableExceptions(boolean enable) { enableExceptions = enable; }

  public void addEvent(GeneralStateEvent event) { events.add(event); }

  public void addZenoEffectListener(ZenoEffectListener listener) { zenoListeners.add(listener); }

  public String getErrorMessage() { return errorMessage; }

  /** Advances the ODE's state by the step size, or to the first event within it. */
  public double step() {
    final double[] state = ode.getState();
    final int n = state.length;
    double[] end = state.clone(), ahead = new double[n];
    ode.getRate(state, ahead);
    for (int i = 0; i < n; i++) ahead[i] = state[i] + ahead[i] * stepSize * 1e-6; // a moment ahead
    for (GeneralStateEvent event : events) { // starting on the event and heading to its negative side
      double now = event.evaluate(state);
      if (Math.abs(now) <= event.getTolerance() && event.evaluate(ahead) < now) {
        event.action();
        return 0;
      }
    }
    DormandPrince853Integrator integrator = new DormandPrince853Integrator(
        Math.abs(stepSize) * 1e-12, Math.abs(stepSize), absoluteTolerance, relativeTolerance);
    integrator.setInitialStepSize(Math.min(Math.abs(internalStepSize), Math.abs(stepSize)));
    final GeneralStateEvent[] happened = new GeneralStateEvent[1];
    for (final GeneralStateEvent event : events) {
      integrator.addEventHandler(new EventHandler() {
        public void init(double t0, double[] y0, double t) { }
        public double g(double t, double[] y) { return event.evaluate(y); }
        public Action eventOccurred(double t, double[] y, boolean increasing) {
          happened[0] = event;
          return Action.STOP;
        }
        public void resetState(double t, double[] y) { }
      }, Math.abs(stepSize), Math.abs(stepSize) * 1e-12, event.getMaxIterations());
    }
    FirstOrderDifferentialEquations equations = new FirstOrderDifferentialEquations() {
      public int getDimension() { return n; }
      public void computeDerivatives(double t, double[] y, double[] yDot) { ode.getRate(y, yDot); }
    };
    double reached;
    try {
      reached = integrator.integrate(equations, 0, state.clone(), stepSize, end);
    } catch (RuntimeException exc) {
      errorMessage = "The ODE could not be solved: " + exc.getMessage();
      return Double.NaN;
    }
    System.arraycopy(end, 0, state, 0, n);
    if (happened[0] != null) happened[0].action();
    return reached;
  }
}
