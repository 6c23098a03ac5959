/*
 * Models the quadratic y = a x² + b x + c for an EJS simulation. It holds the coefficients, the
 * two roots and a sampled curve, and connects them to the simulation and view that its constructor
 * builds. Each update() recomputes the roots from a, b and c and refills the x and y arrays
 * between xmin and xmax. The reverse path runs when a root is dragged or typed: the action
 * handlers rebuild b and c from the current roots and a. reset() restores the default values and
 * allocates the arrays that update() fills.
 */
package Phy200.Week01.QuadraticEquationWithActions_pkg;

import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Set;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class QuadraticEquationWithActions extends AbstractModel {
  public QuadraticEquationWithActionsSimulation _simulation = null;
  public QuadraticEquationWithActionsView _view = null;
  public QuadraticEquationWithActions _model = this;

  /**
   * One model step per redraw; the simulation constructor passes this value to setStepsPerDisplay.
   */
  public int _getStepsPerDisplay() {
    return 1;
  }

  public static String _getEjsModel() {
    return "Phy200/Week01/QuadraticEquationWithActions.xml";
  }

  public static String _getModelDirectory() {
    return "Phy200/Week01/";
  }

  /**
   * The paths go into a HashSet, so the ones added twice appear only once in the returned set.
   */
  public static Set<String> _getEjsResources() {
    Set<String> resources = new HashSet<String>();
    resources.add("Phy200/Week01/QuadraticEquation/QuadraticEquation.html");
    resources.add(
         "Phy200/Week01/QuadraticEquation/QuadraticEquationWithActions.html");
    resources.add(
         "Phy200/Week01/QuadraticEquation/QuadraticEquationWithPlot.html");
    resources.add(
         "Phy200/Week01/QuadraticEquation/QuadraticFunctionPlot.gif");
    resources.add(
         "Phy200/Week01/QuadraticEquation/TrailPropertiesInscpector.gif");
    resources.add(
         "Phy200/Week01/QuadraticEquation/TreeOfElements.gif");
    resources.add(
         "Phy200/Week01/QuadraticEquation/VariablesTable.gif");
    resources.add(
         "Phy200/Week01/QuadraticEquation/QuadraticEquationWithActions.html");
    resources.add(
         "Phy200/Week01/Wk01Notes/EffectiveModeling.html");
    resources.add(
         "Phy200/Week01/Wk01Notes/Variables.html");
    resources.add(
         "Phy200/Week01/Wk01Notes/AltQuadraticSoln.gif");
    resources.add(
         "Phy200/Week01/Wk01Notes/EffectiveModeling.html");
    resources.add(
         "Phy200/Week01/Wk01Notes/Operators.html");
    resources.add(
         "Phy200/Week01/Wk01Notes/QuadraticSoln.gif");
    resources.add(
         "Phy200/Week01/Wk01Notes/Variables.html");
    resources.add(
         "Phy200/Week01/Wk01Notes/Operators.html");
    return resources;
  }

  // ---------------------------------------
  // Main program
  // ---------------------------------------

  /** Main program */
  public static void main(String[] args) {
    String startLookAndFeel = null;
    boolean isDecorated = true; // set main window to have decorated title and border
    // process arguments
    if (args != null) {
      for (int i = 0; i<args.length; i++) {
        if (args[i].equals("-_lookAndFeel")) { // startup look and feel
          // -_lookAndFeel takes the next argument as its value by advancing i, so it needs a value
          // after it; unrecognized arguments are skipped.
          startLookAndFeel = args[++i]; 
        }
        else if (args[i].equals("-_decorateWindows")) { // default
          isDecorated = true;
        }
        else if (args[i].equals("-_doNotDecorateWindows")) {
          isDecorated = false;
        }
      }        
    }
    // The decoration flag is only used here, so it has no effect unless a look and feel is also
    // given.
    if (startLookAndFeel!=null) {
      OSPRuntime.setLookAndFeel(isDecorated, startLookAndFeel);
    }
    // Add default paths for resources
    ResourceLoader.addSearchPath("Phy200/Week01/");
    boolean isEjs = false;

    try {
      // Reading the property can throw; any exception is swallowed and leaves isEjs false.
      if (System.getProperty("osp_ejs")!=null) {
        Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
        isEjs = true;
      }
    } catch (Exception exc) {
    }

    try {
      // A missing or non-numeric screen property makes parseInt throw, so setDefaultScreen is
      // skipped and the exception is swallowed.
      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch (Exception exc) {
    }

    // Both paths end with the same library path set; this line covers runs outside EJS.
    if (!isEjs) Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");

    new QuadraticEquationWithActions(args);
  }

  /**
   * Default constructor
   */
  public QuadraticEquationWithActions() {
    this(null, null, null, null, null, false);
  }

  /**
   * Constructor with main arguments
   *
   * @param args String[]
   */
  public QuadraticEquationWithActions(String[] args) {
    this(null, null, null, null, args, true);
  }

  /**
   * Constructor with a window name, frame, url, applet and main arguments
   *
   * @param _window String
   * @param _ownerFrame Frame
   * @param _url URL
   * @param _applet LauncherApplet
   * @param args String[]
   * @param _autoplayFirst boolean
   */
  public QuadraticEquationWithActions(String _window, Frame _ownerFrame, URL _url, LauncherApplet _applet, String[] args, boolean _autoplayFirst) {
    super();
    __theArguments = args;
    __theApplet = _applet;
    // It is better to handle translations with a single decimal separator
    NumberFormat anyNumberFormat = NumberFormat.getInstance();
    if (anyNumberFormat instanceof DecimalFormat) {
       DecimalFormatSymbols symbols = ((DecimalFormat) anyNumberFormat).getDecimalFormatSymbols();
       // A locale whose decimal separator is not '.', such as one that uses ',', is switched to US
       // formatting for the FORMAT category only.
       if (symbols.getDecimalSeparator() != '.') java.util.Locale.setDefault(java.util.Locale.Category.FORMAT, java.util.Locale.US);
    }

    // The simulation constructor already stores itself in _simulation and the new view in _view,
    // then resets. The next line reassigns the same view, and the arguments are processed only
    // after it exists.
    _simulation = new QuadraticEquationWithActionsSimulation(this, _window, _ownerFrame, _url, _autoplayFirst);
    _view = (QuadraticEquationWithActionsView) _simulation.getView();
    _simulation.processArguments(args);
  }

  @Override
  public View getView() {
    return _view;
  }

  @Override
  public Simulation getSimulation() {
    return _simulation;
  }

  @Override
  public void _resetSolvers() {
    _external.resetIC();
  }
  
  @Override
  public String _externalInitCommand(String initCommand) {
    return new StringBuffer().toString();
  }
  
  @Override
  public synchronized void _externalSetValues(boolean initialSet,
      ExternalApp external) {
  }
  
  @Override
  public synchronized void _externalGetValues(boolean refresh,
      ExternalApp external) {
  }

  /**
   * With these defaults the discriminant is 25 - 24 = 1, so r1 = (5 + 1) / 2 = 3 and r2 = (5 - 1)
   * / 2 = 2.
   */
  public double a = 1.0, b = -5.0, c = 6.0;
  public double r1, r2;

  /**
   * Number of curve samples. x and y must hold at least np entries, and reset() allocates them at
   * exactly np.
   */
  public int np = 500;
  public double[] x, y;
  public double xmin = -5.0, xmax  =  +5.0;

  public void _constraints1() { // Compute roots    
    // A negative discriminant makes Math.sqrt return NaN, so both roots become NaN. With a = 0 the
    // division gives infinite or NaN roots.
    double discriminant = (b * b - 4.0 * a * c);
    r1 = (-b + Math.sqrt(discriminant)) / 2.0 / a;
    r2 = (-b - Math.sqrt(discriminant)) / 2.0 / a;
    
    // Compute full quadratic function
    
    double xi = xmin;
    // The np points span xmin to xmax inclusive with np - 1 gaps. The defaults give dx = 10 / 499
    // ≈ 0.02004, so the last x is -5 + 499·dx = 5 up to rounding.
    double dx = (xmax - xmin)/(np - 1);
    for (int i = 0; i < np; i++) {
      x[i] = xi;
      y[i] = a * xi * xi + b * xi + c;
      xi += dx;
    }
    
  } 
  
  /**
   * Inverse of the root formula: a(x - r1)(x - r2) expands to a x² - a(r1 + r2) x + a r1 r2. For
   * example, a = 1, r1 = 3 and r2 = 2 give b = -5 and c = 6; a is left unchanged.
   */
  public void computeCoefficients() {
    b = -a * (r1 + r2);
    c = a * r1 * r2;
  }  

  /**
   * Evaluates the curve at r1 with the current coefficients, so the result is zero, up to
   * rounding, when r1 is a real root of them.
   */
  public double _method_for_root1Marker_y() {
    // x = r1
    return a * r1 * r1 + b * r1 + c; // y-value of root r1
  }

  /**
   * b and c are rewritten while the loop is disabled. The next update() derives the roots again,
   * and for a > 0 r1 is the larger one: setting root 1 to 1 while root 2 is 4 gives back r1 = 4
   * and r2 = 1.
   */
  public void _method_for_root1Marker_dragAction() { // Compute coefficients and redraw
    _simulation.disableLoop();
    computeCoefficients();
    _simulation.enableLoop();
  }

  public double _method_for_root2Marker_y() {
    // x = r2
    return a * r2 * r2 + b * r2 + c; // y-value of root 2
  }

  public void _method_for_root2Marker_dragAction() { // Compute coefficients and redraw
    _simulation.disableLoop();
    computeCoefficients();
    _simulation.enableLoop();
  }
  
  public void _method_for_resetButton_action() { // reset
    _simulation.disableLoop();
    _reset();
    _simulation.enableLoop();
  }
  
  public void _method_for_root1Field_action() { // Compute coefficients and redraw
    _simulation.disableLoop();
    computeCoefficients();
    _simulation.enableLoop();
  }

  public void _method_for_root2Field_action() { // Compute coefficients and redraw
    _simulation.disableLoop();
    computeCoefficients();
    _simulation.enableLoop();
  }

  /**
   * Restores the defaults and allocates fresh x and y arrays of length np. If np changes without
   * the arrays being reallocated, the sampling loop can index past their end.
   */
  public synchronized void reset() {
    a = 1.0;
    b = -5.0;
    c = 6.0;

    np = 500;
    x = new double[np];
    y = new double[np];
    xmin = -5.0;
    xmax  =  +5.0;
  }

  public synchronized void initialize() {
    _resetSolvers();
  }

  public synchronized void step() {
  }

  /**
   * step() does nothing, so the roots and the curve change only when update() re-derives them from
   * the fields.
   */
  public synchronized void update() {
    _constraints1();
  }

  /**
   * After this, x and y must be reallocated by reset() before _constraints1 runs again, or it
   * throws a NullPointerException.
   */
  public void _freeMemory() {
    x = null;
    y = null;
    System.gc();
  }

} // end of class
