/*
 * Declares an empty package-private class with no members.
 */
package Phy200.Week05.CentralForce_crossing_pkg;

class CentralForceCrossingClosure {}
