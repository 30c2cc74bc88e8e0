/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * The models name this type in their (empty) external-application hooks; nothing connects here.
 */
package org.colos.ejs.library.external;

public interface ExternalApp {
}
