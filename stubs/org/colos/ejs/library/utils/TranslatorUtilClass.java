/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * No translations ship with the project, so this only keeps the simulation it is given.
 */
package org.colos.ejs.library.utils;

public class TranslatorUtilClass {
  private final Object simulation;

  public TranslatorUtilClass(Object simulation) { this.simulation = simulation; }
}
