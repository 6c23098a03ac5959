/*
 * An empty package-private class with no fields or methods.
 */
package Phy200.Week06.BallBounceInWedge_pkg;

class BallBounceInWedgeClosure {}
