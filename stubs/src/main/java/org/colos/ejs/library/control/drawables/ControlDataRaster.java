/*
 * Stand-in for the EJS data raster element: a DataRaster, filled by the model (append, clear,
 * setColor); the view's clearData() clears it. minimumX..maximumY give its extent; "index" is accepted.
 */
package org.colos.ejs.library.control.drawables;

import java.util.Arrays;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display2d.DataRaster;

public class ControlDataRaster extends ControlElement {
  private final DataRaster raster = new DataRaster();
  private final double[] extent = { 0, 1, 0, 1 };

  public Object getObject() { return raster; }

  protected void clearData() { raster.clear(); }

  protected void applyProperty(String property, Object value) {
    int i = Arrays.asList("minimumX", "maximumX", "minimumY", "maximumY").indexOf(property);
    if (i < 0) return;
    extent[i] = toDouble(value);
    raster.setExtent(extent.clone());
  }
}
