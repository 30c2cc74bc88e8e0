/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * The full data tool that the models register.
 */
package org.opensourcephysics.tools;

public class ToolForDataFull extends ToolForData {
}
