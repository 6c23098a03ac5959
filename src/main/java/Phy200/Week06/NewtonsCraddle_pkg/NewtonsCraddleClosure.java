/*
 * Declares an empty package-private class that has no members.
 */
package Phy200.Week06.NewtonsCraddle_pkg;

class NewtonsCraddleClosure  {
}
