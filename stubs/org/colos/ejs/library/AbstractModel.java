/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * The base of every model: it keeps the arguments and the applet, and sends the play, pause,
 * step, reset and initialize requests of the views' actions to the simulation.
 */
package org.colos.ejs.library;

public abstract class AbstractModel {
  public String[] __theArguments;
  public LauncherApplet __theApplet;

  public abstract Simulation getSimulation();
  public abstract View getView();
  public abstract void reset();
  public abstract void initialize();
  public abstract void step();
  public abstract void update();

  public void _freeMemory() { }

  /** The models reset their solvers here. */
  public void _resetSolvers() { }

  public boolean _isApplet() { return __theApplet != null; }

  public LauncherApplet _getApplet() { return __theApplet; }

  public void _play() { getSimulation().play(); }

  public void _pause() { getSimulation().pause(); }

  public void _step() { getSimulation().step(); }

  public void _reset() { getSimulation().reset(); }

  public void _initialize() { getSimulation().initialize(); }

  /** Pauses and releases the model; closing the main window calls it before the program ends. */
  public void _onExit() {
    if (getSimulation() != null) getSimulation().pause();
    _freeMemory();
  }
}
