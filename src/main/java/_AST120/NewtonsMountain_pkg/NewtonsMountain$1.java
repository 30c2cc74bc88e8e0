/*
 * An empty package-private class that declares no fields or methods.
 */
package _AST120.NewtonsMountain_pkg;

class NewtonsMountain$1 {
	
}
