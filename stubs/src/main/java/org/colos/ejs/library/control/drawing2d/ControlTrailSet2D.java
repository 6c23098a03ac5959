/*
 * Stand-in for the EJS set of 2D trails: a Set of ElementTrail; at each view update trail i gets the
 * point (inputX[i], inputY[i]). Clearing the view's data empties every trail.
 */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.ElementTrail;
import org.opensourcephysics.drawing2d.Set;

/**
 * On each refresh, trail i gets the point (inputX[i], inputY[i]), up to the shortest of the set
 * and both arrays; a positive maximumPoints and norepeat reach both existing and new trails.
 */
public class ControlTrailSet2D extends ControlSet2D {
  private double[] inputX, inputY;
  private int maximumPoints = 0;
  private boolean norepeat;

  protected Element createElement() {
    ElementTrail trail = new ElementTrail();
    if (maximumPoints > 0) trail.setMaximumPoints(maximumPoints);
    trail.setNoRepeat(norepeat);
    return trail;
  }

  private Set set() { return (Set) getObject(); }

  protected void applyProperty(String property, Object value) {
    switch (property) {
      case "inputX": inputX = (double[]) value; return;
      case "inputY": inputY = (double[]) value; return;
      case "maximumPoints": maximumPoints = toInt(value); break;
      case "norepeat": norepeat = toBoolean(value); break;
      default: super.applyProperty(property, value); return;
    }
    for (int i = 0; i < set().getNumberOfElements(); i++) {
      ElementTrail trail = (ElementTrail) set().getElement(i);
      if (maximumPoints > 0) trail.setMaximumPoints(maximumPoints);
      trail.setNoRepeat(norepeat);
    }
  }

  protected boolean recordsSteps() { return true; }

  protected void refreshed() {
    if (inputX == null || inputY == null) return;
    int n = Math.min(set().getNumberOfElements(), Math.min(inputX.length, inputY.length));
    for (int i = 0; i < n; i++) ((ElementTrail) set().getElement(i)).addPoint(inputX[i], inputY[i]);
  }

  protected void clearData() {
    for (int i = 0; i < set().getNumberOfElements(); i++) ((ElementTrail) set().getElement(i)).clear();
  }
}
