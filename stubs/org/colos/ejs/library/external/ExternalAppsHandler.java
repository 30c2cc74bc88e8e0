/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * No external applications are connected, so resetting their initial conditions does nothing.
 */
package org.colos.ejs.library.external;

public class ExternalAppsHandler {
  private final Object model;

  public ExternalAppsHandler(Object model) { this.model = model; }

  public void resetIC() { }
}
