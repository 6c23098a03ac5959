/*
 * Declares an empty package-private class with no fields or methods.
 */
package Phy200.Week04.FreeFall_pkg;

class FreeFall$1 {
}
