/*
 * Builds an interactive 3D view of charged particles and their electric field, and keeps it in
 * step with the simulation model. The view is a frame holding a charge-count field and a reset
 * button above a 3D panel, which draws a vector field and a set of circles. The constructor
 * registers the simulation and model as targets, resets the model and builds the elements on the
 * Swing event thread. It then registers one listener per model variable. Values flow both ways:
 * propagateValues pushes model fields into the view's named variables, and read(String) copies one
 * changed variable back into the model's existing arrays.
 */
package Phy200.Week09.ChargedParticlesElectricField3D_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.display3d.ControlCircleSet3D;
import org.colos.ejs.library.control.display3d.ControlDrawingPanel3D;
import org.colos.ejs.library.control.display3d.ControlVectorField3DSimple;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.opensourcephysics.display3d.core.DrawingPanel3D;
import org.opensourcephysics.display3d.core.Group;
import org.opensourcephysics.drawing3d.VectorField;

/**
 * Each model field is mirrored under a view variable of the same name ("n", "ex", "x" and so on),
 * and element properties refer to those names as strings.
 */
class ChargedParticlesElectricField3DView extends EjsControl implements View {
  private ChargedParticlesElectricField3DSimulation _simulation;
  private ChargedParticlesElectricField3D _model;

  public Component mainFrame;
  public JPanel controlPanel;
  public JPanel chargePanel;
  public JLabel nLabel;
  public JTextField nChargeField;
  public JButton resetButton;
  public DrawingPanel3D drawingPanel3D;
  public VectorField vectorField3D;
  public Group particleSet3D;

  public ChargedParticlesElectricField3DView(ChargedParticlesElectricField3DSimulation simulation, String _string,
      Frame frame) {
    super(simulation, _string, frame);
    _simulation = simulation;
    // The cast fails with a ClassCastException unless the simulation's model is a
    // ChargedParticlesElectricField3D.
    _model = (ChargedParticlesElectricField3D) simulation.getModel();
    // The target names registered here are what property strings such as "_model._onExit()" and
    // "_model._method_for_resetButton_action()" resolve against.
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
    // The model is reset before any element exists, so the first update() below pushes freshly
    // reset values.
    _model.reset();
    initialize();
    // Simulation updates stay switched off while the elements are built and are turned back on
    // only after the second update().
    setUpdateSimulation(false);
    try {
      // If the jnlp.codebase property is unset, System.getProperty returns null and the URL
      // constructor throws MalformedURLException; the empty catch then leaves the user codebase
      // unchanged.
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch (Exception ePlainVanilla) {
    }
    update();
    // Swing components must be created on the event dispatch thread. invokeAndWait blocks until
    // createControl finishes, so the code after this block always sees the elements built.
    if (SwingUtilities.isEventDispatchThread()) {
      createControl();
    } else {
      try {
        SwingUtilities.invokeAndWait(new Runnable() {
          public void run() {
            createControl();
          }
        });
      } catch (java.lang.reflect.InvocationTargetException exc) {
        // A failure inside createControl is only printed, and construction carries on with
        // whatever elements were added.
        exc.printStackTrace();
      } catch (InterruptedException exc) {
        exc.printStackTrace();
      }
    }
    addElementsMenuEntries();
    // This second update runs after the elements exist, so their bound properties receive the
    // current model values.
    update();
    setUpdateSimulation(true);
    // Each listener runs apply with its own variable name, so a change is handled for that one
    // variable.
    addListener("m", "apply(\"m\")");
    addListener("ey", "apply(\"ey\")");
    addListener("ex", "apply(\"ex\")");
    addListener("ez", "apply(\"ez\")");
    addListener("mag", "apply(\"mag\")");
    addListener("n", "apply(\"n\")");
    addListener("x", "apply(\"x\")");
    addListener("y", "apply(\"y\")");
    addListener("z", "apply(\"z\")");
    addListener("q", "apply(\"q\")");
    addListener("colors", "apply(\"colors\")");
  }

  /**
   * A full read does nothing here; model fields are refreshed one variable at a time through
   * read(String).
   */
  public void read() {
  }

  /**
   * Only the block whose name matches runs, and an unrecognised name changes nothing. Arrays are
   * copied element by element into the model's existing arrays, so the model keeps the same array
   * objects the view elements were bound to.
   */
  public void read(String _string) {
    if ("m".equals(_string)) {
      _model.m = getInt("m");
    }
    if ("ey".equals(_string)) {
      // Each dimension is clamped to the smaller of the model and view lengths. Example: with a
      // model ey of 10x10x10 and a view array of 8x10x10, only i = 0..7 are overwritten, and ey[8]
      // and ey[9] keep their old values.
      double[][][] value = (double[][][]) getValue("ey").getObject();
      int i_length = _model.ey.length;
      if (value.length < i_length) {
        i_length = value.length;
      }
      for (int i = 0; i < i_length; ++i) {
        int j_length = _model.ey[i].length;
        if (value[i].length < j_length) {
          j_length = value[i].length;
        }
        for (int j = 0; j < j_length; ++j) {
          int k_length = _model.ey[i][j].length;
          if (value[i][j].length < k_length) {
            k_length = value[i][j].length;
          }
          for (int k = 0; k < k_length; ++k) {
            _model.ey[i][j][k] = value[i][j][k];
          }
        }
      }
    }
    if ("ex".equals(_string)) {
      // Same clamped three-level copy as ey, applied to the x component grid.
      double[][][] value = (double[][][]) getValue("ex").getObject();
      int i_length = _model.ex.length;
      if (value.length < i_length) {
        i_length = value.length;
      }
      for (int i = 0; i < i_length; ++i) {
        int j_length = _model.ex[i].length;
        if (value[i].length < j_length) {
          j_length = value[i].length;
        }
        for (int j = 0; j < j_length; ++j) {
          int k_length = _model.ex[i][j].length;
          if (value[i][j].length < k_length) {
            k_length = value[i][j].length;
          }
          for (int k = 0; k < k_length; ++k) {
            _model.ex[i][j][k] = value[i][j][k];
          }
        }
      }
    }
    if ("ez".equals(_string)) {
      // Same clamped three-level copy, applied to the z component grid.
      double[][][] value = (double[][][]) getValue("ez").getObject();
      int i_length = _model.ez.length;
      if (value.length < i_length) {
        i_length = value.length;
      }
      for (int i = 0; i < i_length; ++i) {
        int j_length = _model.ez[i].length;
        if (value[i].length < j_length) {
          j_length = value[i].length;
        }
        for (int j = 0; j < j_length; ++j) {
          int k_length = _model.ez[i][j].length;
          if (value[i][j].length < k_length) {
            k_length = value[i][j].length;
          }
          for (int k = 0; k < k_length; ++k) {
            _model.ez[i][j][k] = value[i][j][k];
          }
        }
      }
    }
    if ("mag".equals(_string)) {
      // The magnitude grid feeds the vector field's "magnitude" property and is copied with the
      // same clamping.
      double[][][] value = (double[][][]) getValue("mag").getObject();
      int i_length = _model.mag.length;
      if (value.length < i_length) {
        i_length = value.length;
      }
      for (int i = 0; i < i_length; ++i) {
        int j_length = _model.mag[i].length;
        if (value[i].length < j_length) {
          j_length = value[i].length;
        }
        for (int j = 0; j < j_length; ++j) {
          int k_length = _model.mag[i][j].length;
          if (value[i][j].length < k_length) {
            k_length = value[i][j].length;
          }
          for (int k = 0; k < k_length; ++k) {
            _model.mag[i][j][k] = value[i][j][k];
          }
        }
      }
    }
    if ("n".equals(_string)) {
      // Only the count changes here; the x, y, z, q and colors arrays are not resized in this
      // method.
      _model.n = getInt("n");
    }
    if ("x".equals(_string)) {
      // One-dimensional version of the same clamped copy. Example: if model x has length 5 and the
      // view value has length 3, x[0..2] are replaced and x[3], x[4] stay unchanged.
      double[] value = (double[]) getValue("x").getObject();
      int i_length = _model.x.length;
      if (value.length < i_length) {
        i_length = value.length;
      }
      for (int i = 0; i < i_length; ++i) {
        _model.x[i] = value[i];
      }
    }
    if ("y".equals(_string)) {
      double[] value = (double[]) getValue("y").getObject();
      int i_length = _model.y.length;
      if (value.length < i_length) {
        i_length = value.length;
      }
      for (int i = 0; i < i_length; ++i) {
        _model.y[i] = value[i];
      }
    }
    if ("z".equals(_string)) {
      double[] value = (double[]) getValue("z").getObject();
      int i_length = _model.z.length;
      if (value.length < i_length) {
        i_length = value.length;
      }
      for (int i = 0; i < i_length; ++i) {
        _model.z[i] = value[i];
      }
    }
    if ("q".equals(_string)) {
      // Charges are copied in the same way, so a longer view array is truncated to the model's
      // length.
      double[] value = (double[]) getValue("q").getObject();
      int i_length = _model.q.length;
      if (value.length < i_length) {
        i_length = value.length;
      }
      for (int i = 0; i < i_length; ++i) {
        _model.q[i] = value[i];
      }
    }
    if ("colors".equals(_string)) {
      // Colours are held as plain Objects and copied by reference, with the same clamping as the
      // numeric arrays.
      Object[] value = (Object[]) getValue("colors").getObject();
      int i_length = _model.colors.length;
      if (value.length < i_length) {
        i_length = value.length;
      }
      for (int i = 0; i < i_length; ++i) {
        _model.colors[i] = value[i];
      }
    }
  }

  /**
   * Pushes play and pause state plus every model field into the view, under the same names the
   * listeners and element bindings use.
   */
  public void propagateValues() {
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    setValue("m", _model.m);
    setValue("ey", _model.ey);
    setValue("ex", _model.ex);
    setValue("ez", _model.ez);
    setValue("mag", _model.mag);
    setValue("n", _model.n);
    setValue("x", _model.x);
    setValue("y", _model.y);
    setValue("z", _model.z);
    setValue("q", _model.q);
    setValue("colors", _model.colors);
  }

  private void createControl() {
    // An extra frame is created before the main one. It is never made visible, and reset() does
    // not touch it.
    addElement(new ControlFrame(), "_TOP_SECRET_")
        .setProperty("waitForReset", "true")
        .setProperty("visible", "false")
        .setProperty("background", "green")
        .setProperty("size", "100,100");
    // The frame is laid out with borders: the control panel goes south and the drawing panel in
    // the centre. Closing it exits after calling the model's _onExit().
    mainFrame = (java.awt.Component) addElement(new ControlFrame(), "mainFrame")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("exit", "true")
        .setProperty("onExit", "_model._onExit()")
        .setProperty("waitForReset", "true")
        .setProperty("title", "Charged Particles")
        .setProperty("layout", "border")
        .setProperty("visible", "true")
        .setProperty("location", "0,23")
        .setProperty("size", "544,560")
        .getObject();
    // Each element names its parent by string, and every parent is added earlier in this method
    // than its children.
    controlPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "controlPanel")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "south")
        .setProperty("parent", "mainFrame")
        .setProperty("layout", "border:0,0")
        .setProperty("borderType", "LOWERED_ETCHED")
        .getObject();
    chargePanel = (javax.swing.JPanel) addElement(new ControlPanel(), "chargePanel")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "east")
        .setProperty("parent", "controlPanel")
        .setProperty("layout", "border")
        .getObject();
    nLabel = (javax.swing.JLabel) addElement(new ControlLabel(), "nLabel")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "west")
        .setProperty("parent", "chargePanel")
        .setProperty("text", "Number of charges = ")
        .getObject();
    // The text field is bound to variable "n", so edits flow to the model through the "n"
    // listener. The "00" format shows at least two digits.
    nChargeField = (javax.swing.JTextField) addElement(new ControlParsedNumberField(), "nChargeField")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "center")
        .setProperty("parent", "chargePanel")
        .setProperty("variable", "n")
        .setProperty("format", "00")
        .setProperty("size", "40,24")
        .getObject();
    // Pressing the button runs the model's reset method, and the second action then refreshes the
    // view after the model has changed.
    resetButton = (javax.swing.JButton) addElement(new ControlButton(), "resetButton")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "west")
        .setProperty("parent", "controlPanel")
        .setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif")
        .setProperty("action", "_model._method_for_resetButton_action()")
        .getObject();
    // The scene is the cube from -1 to 1 on every axis, viewed with the camera at zero azimuth and
    // altitude and focused on the origin.
    drawingPanel3D = (org.opensourcephysics.display3d.core.DrawingPanel3D) addElement(new ControlDrawingPanel3D(),
        "drawingPanel3D")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "center")
        .setProperty("parent", "mainFrame")
        .setProperty("minimumX", "-1.0")
        .setProperty("maximumX", "1.0")
        .setProperty("minimumY", "-1.0")
        .setProperty("maximumY", "1.0")
        .setProperty("minimumZ", "-1.0")
        .setProperty("maximumZ", "1.0")
        .setProperty("cameraAzimuth", "0.0")
        .setProperty("cameraAltitude", "0.0")
        .setProperty("cameraFocusX", "0.0")
        .setProperty("cameraFocusY", "0.0")
        .setProperty("cameraFocusZ", "0.0")
        .setProperty("cameraRotation", "0.0")
        .setProperty("cameraDistanceToScreen", "5.0")
        .setProperty("allowQuickRedraw", "false")
        .getObject();
    // Arrows take their components from the ex, ey and ez grids and their magnitudes from mag.
    // With autoscale off, the scale is fixed to 0..10 instead of following the data.
    vectorField3D = (org.opensourcephysics.drawing3d.VectorField) addElement(new ControlVectorField3DSimple(),
        "vectorField3D")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "drawingPanel3D")
        .setProperty("xcomponent", "ex")
        .setProperty("ycomponent", "ey")
        .setProperty("zcomponent", "ez")
        .setProperty("length", "0.05")
        .setProperty("magnitude", "mag")
        .setProperty("autoscale", "false")
        .setProperty("minimum", "0")
        .setProperty("maximum", "10")
        .setProperty("invisibleLevel", "4")
        .getObject();
    // Each circle's position comes from the matching entries of x, y and z, and its fill colour
    // from colors.
    particleSet3D = (org.opensourcephysics.display3d.core.Group) addElement(new ControlCircleSet3D(), "particleSet3D")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "drawingPanel3D")
        .setProperty("x", "x")
        .setProperty("y", "y")
        .setProperty("z", "z")
        .setProperty("enabledPosition", "true")
        .setProperty("fillColor", "colors")
        .getObject();
  }

  /**
   * Reapplies only the constant properties set in createControl. Data-bound ones such as
   * "variable", "xcomponent" and "parent" are left to the bindings; the superclass reset runs
   * last.
   */
  public void reset() {
    getElement("mainFrame")
        .setProperty("title", "Charged Particles")
        .setProperty("visible", "true");
    getElement("controlPanel")
        .setProperty("borderType", "LOWERED_ETCHED");
    // The charge panel has no constant properties to restore, so it is only looked up.
    getElement("chargePanel");
    getElement("nLabel")
        .setProperty("text", "Number of charges = ");
    getElement("nChargeField")
        .setProperty("format", "00")
        .setProperty("size", "40,24");
    getElement("resetButton")
        .setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif");
    getElement("drawingPanel3D")
        .setProperty("minimumX", "-1.0")
        .setProperty("maximumX", "1.0")
        .setProperty("minimumY", "-1.0")
        .setProperty("maximumY", "1.0")
        .setProperty("minimumZ", "-1.0")
        .setProperty("maximumZ", "1.0")
        .setProperty("cameraAzimuth", "0.0")
        .setProperty("cameraAltitude", "0.0")
        .setProperty("cameraFocusX", "0.0")
        .setProperty("cameraFocusY", "0.0")
        .setProperty("cameraFocusZ", "0.0")
        .setProperty("cameraRotation", "0.0")
        .setProperty("cameraDistanceToScreen", "5.0")
        .setProperty("allowQuickRedraw", "false");
    getElement("vectorField3D")
        .setProperty("length", "0.05")
        .setProperty("autoscale", "false")
        .setProperty("minimum", "0")
        .setProperty("maximum", "10")
        .setProperty("invisibleLevel", "4");
    getElement("particleSet3D")
        .setProperty("enabledPosition", "true");
    super.reset();
  }

}
