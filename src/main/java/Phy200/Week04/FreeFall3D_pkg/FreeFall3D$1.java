/*
 * Declares an empty package-private class that has no members.
 */
package Phy200.Week04.FreeFall3D_pkg;

class FreeFall3D$1 {
}
