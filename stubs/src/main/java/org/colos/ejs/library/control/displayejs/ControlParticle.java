/*
 * Stand-in for the EJS particle element: an InteractiveParticle; "elementposition" places its shape
 * around its point. When enabled it is dragged (see ControlInteractiveElement).
 */
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveParticle;

public class ControlParticle extends ControlInteractiveElement {

  public ControlParticle() { super(new InteractiveParticle()); }

  protected void applyProperty(String property, Object value) {
    if ("elementposition".equals(property)) ((InteractiveParticle) getObject()).setPosition(String.valueOf(value));
    else super.applyProperty(property, value);
  }
}
