/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * Video capture is not part of the stand-in; the simulations only create one.
 */
package org.colos.ejs.library.utils;

public class VideoUtilClass {
}
