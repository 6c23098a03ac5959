package Phy200.Week01.QuadraticEquationWithPlot_pkg;

public class QuadraticEquationWithPlot extends org.colos.ejs.library.AbstractModel {
 public QuadraticEquationWithPlotSimulation _simulation = null;
 public QuadraticEquationWithPlotView _view = null;
 public QuadraticEquationWithPlot _model = this;
 
  public int _getStepsPerDisplay() {
    return 1;
  }
  
  
  /**
   * Returns the name of the EJS model
   * @return the name of the model
   */
 public static String _getEjsModel() {
    return "Phy200/Week01/QuadraticEquationWithPlot.xml";
  }
 
  /**
   * Returns the location of this model
   * @return the path to the model
   */
 public static String _getModelDirectory() {
    return "Phy200/Week01/";
  }
  
  /**
   * Returns the set of files needed to run this model
   * @return A set of Strings with file names
   */
 public static java.util.Set<String> _getEjsResources() {
    java.util.Set<String> list = new java.util.HashSet<String>();
    list.add("Phy200/Week01/QuadraticEquation/QuadraticEquation.html");
    list.add("Phy200/Week01/QuadraticEquation/QuadraticEquationWithActions.html");
    list.add("Phy200/Week01/QuadraticEquation/QuadraticEquationWithPlot.html");
    list.add("Phy200/Week01/QuadraticEquation/QuadraticFunctionPlot.gif");
    list.add("Phy200/Week01/QuadraticEquation/TrailPropertiesInscpector.gif");
    list.add("Phy200/Week01/QuadraticEquation/TreeOfElements.gif");
    list.add("Phy200/Week01/QuadraticEquation/VariablesTable.gif");
    list.add("Phy200/Week01/Wk01Notes/EffectiveModeling.html");
    list.add("Phy200/Week01/Wk01Notes/Variables.html");
    list.add("Phy200/Week01/Wk01Notes/AltQuadraticSoln.gif");
    list.add("Phy200/Week01/Wk01Notes/EffectiveModeling.html");
    list.add("Phy200/Week01/Wk01Notes/Operators.html");
    list.add("Phy200/Week01/Wk01Notes/QuadraticSoln.gif");
    list.add("Phy200/Week01/Wk01Notes/Variables.html");
    list.add("Phy200/Week01/Wk01Notes/Operators.html");
    list.add("Phy200/Week01/QuadraticEquation/QuadraticEquationWithPlot.html");

    return list;      
  }
  
  /**
   * Main method to run it as an application.
   * @param args the array of arguments (strings)
   */
  public static void main(String[] args) {
    // Look for look and feel
    String lf = null;
    boolean decorated = true;
    if (args != null) for (int i=0; i<args.length; i++) {
      if(args[i].equals("-_lookAndFeel")) { lf = args[++i]; }
      else if (args[i].equals("-_decorateWindows")) { decorated = true; }
      else if (args[i].equals("-_doNotDecorateWindows")) { decorated = false; }
    }
    if(lf != null) org.opensourcephysics.display.OSPRuntime.setLookAndFeel(decorated, lf);
    // Look for the search paths
    org.opensourcephysics.tools.ResourceLoader.addSearchPath("Phy200/Week01/");
    // Set the path to the library when running under EJS
    boolean ejs_isOn = false;
    try { if (System.getProperty("osp_ejs")!=null) {
      org.colos.ejs.library.Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
      ejs_isOn = true;
    } }
    catch (Exception exc) { ejs_isOn = false; }
    // In case of a more sophisticated CL run
    try { org.colos.ejs.library.control.EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); }
    catch (Exception scrExc) { /* Any exception just ignored */ }
    if (!ejs_isOn) org.colos.ejs.library.Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
    // Build the simulation
    new QuadraticEquationWithPlot(args);
  }
  
  /**
   * Creates the model without initialization parameters
   */
  public QuadraticEquationWithPlot() {
    this(null, null, null, null, null, false);
  }

  /**
   * Creates the model with initialization parameters
   */
  public QuadraticEquationWithPlot(String[] args) {
    this (null, null, null, null, args, true);
  }

  /**
   * Creates the simulation
   */
  public QuadraticEquationWithPlot(String name, java.awt.Frame parent, java.net.URL codeBase, 
                    org.colos.ejs.library.LauncherApplet applet, String[] args, boolean _autoplayFirst) {
    __theArguments = args;
    __theApplet    = applet;
    // Set the locale to a common one to avoid problems with different formats
    java.text.NumberFormat format = java.text.NumberFormat.getInstance();
    if (format instanceof java.text.DecimalFormat) {
      if (((java.text.DecimalFormat)format).getDecimalFormatSymbols().getDecimalSeparator() != '.') java.util.Locale.setDefault(java.util.Locale.Category.FORMAT, java.util.Locale.US);
    }
    // Create and arrange the simulation
    _simulation = new QuadraticEquationWithPlotSimulation (this, name, parent, codeBase, _autoplayFirst);
    _view       = (QuadraticEquationWithPlotView) _simulation.getView();
    // Process arguments
    _simulation.processArguments(args); // The actual processing of the arguments
  }

  /**
   * Returns the view of the simulation
   * @return the view
   */
  public org.colos.ejs.library.View getView() {
    return _view;
  }

  /**
   * Returns the simulation controlling this model
   * @return the simulation
   */
  public org.colos.ejs.library.Simulation getSimulation() {
    return _simulation;
  }

  public void _resetSolvers() {
    _external.resetIC();
  }
  
  public String _externalInitCommand(String theEngine) {
    StringBuffer str = new StringBuffer();
    return str.toString();
  }

  /**
   * Sets the values of the variables in the external tool
   * @param anySolverIsRunning if some ODE solver is in use
   * @param _external  the external tool
   */
  public synchronized void _externalSetValues(boolean anySolverIsRunning, org.colos.ejs.library.external.ExternalApp _external) {
  }

  /**
   * Gets the values from the external tool
   * @param anySolverIsRunning if some ODE solver is in use
   * @param _external the external tool
   */
  public synchronized void _externalGetValues(boolean anySolverIsRunning, org.colos.ejs.library.external.ExternalApp _external) {
  }

  static {
    org.opensourcephysics.tools.ToolForData.setTool(new org.opensourcephysics.tools.ToolForDataFull());
  }


  public  double a =  1.000000000e+00 ; // Doc:  Coefficient of the x^2 term 
  public  double b =  -5.000000000e+00 ; // Doc:  Coefficient of the x term 
  public  double c =  6.000000000e+00 ; // Doc:  The constant term 
  public  double r1 ; // Doc:  The first root 
  public  double r2 ; // Doc:  The second root 
  public  int np =  500 ; // Doc:  Number of points to plot 
  public  double[] x ; // Doc:  The x values to plot 
  public  double[] y ; // Doc:  The corresponding y values 
  public  double xmin =  -5.000000000e+00 ; // Doc:  Minimum x 
  public  double xmax =  5.000000000e+00 ; // Doc:  Maximum x 

  /**
   * Display: constraints1
   */
  public void _constraints1 () {
    double discriminant = b*b-(4.)*a*c;
    r1 = (-b+Math.sqrt(discriminant))/2./a;
    r2 = (-b-Math.sqrt(discriminant))/2./a;
    
    double xx = xmin;
    double delx = (xmax-xmin)/(np-1);
    for (int i=0; i<np; i++) {
      x[i] = xx; 
      y[i] = a*xx*xx + b*xx + c;
      xx = xx + delx;
    }
  }

  /**
   * Display: root1Marker.y
   * @return the real value
   */
  public double _method_for_root1Marker_y () {
    return a*r1*r1 + b*r1 + c;

					// Doc:  Applies the quadratic equation with first root 
  }

  /**
   * Display: root2Marker.y
   * @return the real value
   */
  public double _method_for_root2Marker_y () {
    return a*r2*r2 + b*r2 + c;

					// Doc:  Applies the quadratic equation with second root 
  }
    // Listing of the button actions 
  /**
   * Reset the simulation
   */
  public void _method_for_resetButton_action () {
    _simulation.disableLoop();
    _reset();
    _simulation.enableLoop();

					// Doc:  Respond to a reset button 
  }
  /**
   * Resets the simulation.
   */
  public synchronized void reset() {
    a =   1.000000000e+00 ; // Doc:  Coefficient of the x^2 term 
    b =   -5.000000000e+00 ; // Doc:  Coefficient of the x term 
    c =   6.000000000e+00 ; // Doc:  The constant term 
    np =   500 ; // Doc:  Number of points to plot 
    x = new double[np]; // Doc:  The x values to plot 
    y = new double[np]; // Doc:  The corresponding y values 
    xmin =   -5.000000000e+00 ; // Doc:  Minimum x 
    xmax =   5.000000000e+00 ; // Doc:  Maximum x 
  }

  /**
   * Initializes the simulation.
   */
  public synchronized void initialize() {
    _resetSolvers();
  }

  /**
   * Performs a step of the simulation.
   */
  public synchronized void step() {
  }

  /**
   * Updates the simulation.
   */
  public synchronized void update() {
    _constraints1(); // Display: constraints1
  }

  /**
   * Frees memory after simulation is stopped.
   */
  public void _freeMemory() {
    x = null; // Doc:  The x values to plot 
    y = null; // Doc:  The corresponding y values 
    System.gc();
  }

}
