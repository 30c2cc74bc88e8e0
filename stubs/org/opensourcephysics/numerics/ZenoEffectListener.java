/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * Told when an event repeats at the same place (Zeno effect).
 */
package org.opensourcephysics.numerics;

public interface ZenoEffectListener {
  boolean zenoEffectAction(GeneralStateEvent event, double[] state);
}
