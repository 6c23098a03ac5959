/*
 * Iterates a one-variable map x -> f(x, r) and draws its cobweb diagram. Each step evaluates the
 * view's mapFunction at the current x, adds a vertical then a horizontal segment to cobwebTrace,
 * and widens the min/max range that sizes the diagonal. initializeTrajectory restarts from x0 and
 * moves to the next colorIndex when the previous run took steps. reset restores the user variables
 * to their starting values, and initialize then rebuilds the trajectory. main reads look-and-feel
 * and window flags, sets the library path and constructs the model.
 */
package Phy200.Week06.IterativeCobweb_pkg;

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
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

/**
 * IterativeCobweb is an Easy Java Simulations model.
 */
public class IterativeCobweb extends AbstractModel {

  /**
   * The simulation.
   */
  public IterativeCobwebSimulation _simulation = null;

  /**
   * The simulation view.
   */
  public IterativeCobwebView _view = null;

  /**
   * The model.
   */
  public IterativeCobweb _model = this;

  /**
   * The quantity for the default stepsPerDisplay value.
   * @return int
   */
  public int _getStepsPerDisplay() {
    // One model step for each display refresh.
    return 1;
  }

  /**
   * The name of the ejs model.
   * @return String
   */
  public static String _getEjsModel() {
    return "Phy200/Week06/IterativeCobweb.xml";
  }

  /**
   * The name of the default model directory.
   * @return String
   */
  public static String _getModelDirectory() {
    return "Phy200/Week06/";
  }

  /**
   * The ejs resources
   * @return Set<String>
   */
  public static Set<String> _getEjsResources() {
    // The set ends up with four distinct paths, because each repeated html entry is stored only
    // once.
    Set<String> set = new HashSet<String>();
    set.add("Phy200/Week06/IterativeCobweb/InterativeCobweb.gif");
    set.add("Phy200/Week06/IterativeCobweb/IterativeCobweb.html");
    set.add("Phy200/Week06/Logisitc/Logistic.html");
    set.add("Phy200/Week06/IterativeCobweb/IterativeCobweb.html");
    set.add("Phy200/Week06/Logisitc/Logistic.gif");
    set.add("Phy200/Week06/Logisitc/Logistic.html");
    return set;
  }

  /**
   * The main method.
   * @param _args String[]
   */
  public static void main(String[] _args) {
    String lnfname = null;
    boolean decorate = true;
    if (_args!=null) {
      for (int i = 0; i < _args.length; i++) {
        if (_args[i].equals("-_lookAndFeel")) {
          // Takes the following argument as the look-and-feel name and moves the loop index past
          // it.
          lnfname = _args[++i];
        } else if (_args[i].equals("-_decorateWindows")) {
          decorate = true;
        } else if (_args[i].equals("-_doNotDecorateWindows")) {
          decorate = false;
        }
      }
    }
    // The decoration flags take effect only here, so they are ignored unless a look-and-feel name
    // was also given.
    if (lnfname != null) {
      OSPRuntime.setLookAndFeel(decorate, lnfname);
    }
    ResourceLoader.addSearchPath("Phy200/Week06/");
    boolean _haveLib = false;
    try {
      // The library path is set here only when the osp_ejs system property exists.
      _haveLib = (System.getProperty("osp_ejs") != null);
    	if(_haveLib) Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
    } catch(Exception exc) {
      _haveLib = false;
    }
    try {
      // If the screen property is missing or not a number, parseInt throws, and the empty catch
      // keeps the default screen.
      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch(Exception exc) {}

    // When osp_ejs is absent, or its check threw, the path is set here instead.
    if(!_haveLib) Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
    new IterativeCobweb(_args);
  }

  /**
   * The constructor.
   */
  public IterativeCobweb() {
    // No window, no arguments and no autoplay.
    this(null,null,null,null,null,false);
  }

  /**
   * The constructor.
   * @param _args String[]
   */
  public IterativeCobweb(String[] _args) {
    // Autoplays first, unlike the no-argument constructor.
    this(null,null,null,null,_args,true);
  }

  /**
   * The constructor.
   * @param _windowName String
   * @param _parent Frame
   * @param _codebase URL
   * @param _applet LauncherApplet
   * @param _args String[]
   * @param _autoplayFirst boolean
   */
  public IterativeCobweb(String _windowName, Frame _parent, URL _codebase,
      LauncherApplet _applet, String[] _args, boolean _autoplayFirst) {
    __theArguments = _args;
    __theApplet = _applet;
    NumberFormat nf = NumberFormat.getInstance();
    if (nf instanceof DecimalFormat) {
      DecimalFormatSymbols dfs = ((DecimalFormat) nf).getDecimalFormatSymbols();
      // If the locale uses another decimal separator, for example ',', the default FORMAT locale
      // becomes US so numbers are formatted with '.'.
      if (dfs.getDecimalSeparator() != '.') java.util.Locale.setDefault(java.util.Locale.Category.FORMAT, java.util.Locale.US);
    }

    // The simulation must exist before its view can be read, and arguments are processed only
    // after both are in place.
    _simulation = new IterativeCobwebSimulation(this,_windowName,_parent,_codebase,_autoplayFirst);
    _view = (IterativeCobwebView) _simulation.getView();
    _simulation.processArguments(_args);
  }

  /**
   * Returns the view.
   * @return View
   */
  public View getView() {
    return _view;
  }

  public org.colos.ejs.library.Simulation getSimulation() {
    return _simulation;
  }

  /**
   * Resets the solver.
   */
  public void _resetSolvers() {
    _external.resetIC();
  }

  public String _externalInitCommand(String _cName) {
    return new StringBuffer().toString();
  }

  public synchronized void _externalSetValues(boolean _atEvents, ExternalApp _currentExternal) {
  }

  public synchronized void _externalGetValues(boolean _atEvents, ExternalApp _currentExternal) {
  }

  // ************************ User Variables ***********************

  public double x0 = 0.25;
  /**
   * Field initializers run in order, so x starts at 0.25.
   */
  public double x = x0;
  public double max = 1.0;
  public double min = 0.0;
  /**
   * Counts the iterations since the trajectory last restarted.
   */
  public int n = 0;
  public int colorIndex = 0;
  public int stride = 1;
  public String fstring = "mod(r*sin(pi*x),2*pi)/r";
  public double r = 2.8;

  static {
    ToolForData.setTool(new ToolForDataFull());
  }

  // ************************ User Methods ************************

  public void _initialization1() {
    initializeTrajectory();
  }

  public void _evolution1() {
    // One iteration. If x=0.25 and the map returns 0.6, it adds (0.25,0.6), which rises to the
    // curve, then (0.6,0.6), which runs across to the diagonal.
    double xnew = map(x);
    _view.cobwebTrace.addPoint(x, xnew);
    _view.cobwebTrace.addPoint(xnew, xnew);
    x = xnew;
    // min and max only widen during a run, so the diagonal keeps covering every visited x.
    if(x>max) {
       max = x;
    }
    if(x<min) {
       min = x;
    }
    n++;
  }

  public double map(double x) {
    // Reads r on each call, so a change to r affects the very next step.
    return _view.mapFunction.evaluate(x, r);
  }

  public void initializeTrajectory() {
    _view.iterateTable.clearData();
    _view.cobwebTrace.clear();
    x = x0;
    // The range always includes [0,1] and x0. For x0=1.5, max=1.5 and min=0.
    max = Math.max(x, 1.0);
    min = Math.min(x, 0.0);
    // Restarting again without stepping keeps the same colorIndex.
    if(n!= 0)  {
      n = 0;
      colorIndex++;
    }
    // put starting point here
    _view.cobwebTrace.addPoint(x, 0.0);
  }

  public boolean _method_for_xField_editable() {
    // x0 can be edited only while the simulation is paused.
    return _isPaused();
  }

  public void _method_for_xField_action() {
    _simulation.disableLoop();
    initializeTrajectory();
    _simulation.enableLoop();
  }

  public boolean _method_for_rField_editable() {
    return _isPaused();
  }

  public void _method_for_rField_action() {
    _simulation.disableLoop();
    initializeTrajectory();
    _simulation.enableLoop();
  }

  public void _method_for_mapFunction_action() {
    _simulation.disableLoop();
    _view.clearData();
    // initializeTrajectory can bump colorIndex right after this. After 5 steps, a change here
    // gives 0, and then 1 because n was not 0.
    colorIndex = 0;
    initializeTrajectory();
    _simulation.enableLoop();
  }

  public void _method_for_playButton_actionOn() {
    _simulation.disableLoop();
    _play();
    _simulation.enableLoop();
  }

  public void _method_for_playButton_actionOff() {
    _simulation.disableLoop();
    _pause();
    _simulation.enableLoop();
  }

  public void _method_for_stepButton_action() {
    _simulation.disableLoop();
    _step();
    _simulation.enableLoop();
  }

  public void _method_for_clearButton_action() {
    _simulation.disableLoop();
    _view.clearData();
    colorIndex = 0;
    initializeTrajectory();
    _simulation.enableLoop();
  }

  public void _method_for_resetButton_action() {
    _simulation.disableLoop();
    _reset();
    _simulation.enableLoop();
  }

  public double[] _method_for_iterateTable_input() {
    // Each table row holds the iteration count and the current x.
    return new double[] {n,x};
  }

  public void _method_for_clearTabel_action() {
    _simulation.disableLoop();
    _view.iterateTable.clearData();
    // After clearing, the table keeps a single row with the current state.
    _view.iterateTable.appendRow(new double[] {n,x});
    _simulation.enableLoop();
  }

  public void _method_for_strideField_action() {
    _simulation.disableLoop();
    // Values below 1, such as 0 or -3, become 1.
    stride = Math.max(1, stride);
    _simulation.enableLoop();
  }

  public double _method_for_diagonal_sizeX() {
    // Width and height are both max-min, so the diagonal's box stays square over the visited
    // range.
    return max-min;
  }

  public double _method_for_diagonal_sizeY() {
    return max-min;
  }

  public synchronized void reset() {
    // Restores the same values the field initializers set.
    x0 = 0.25;
    x = x0;
    max = 1.0;
    min = 0.0;
    n = 0;
    colorIndex = 0;
    stride = 1;
    fstring = "mod(r*sin(pi*x),2*pi)/r";
    r = 2.8;
  }

  public synchronized void initialize() {
    // Rebuilds the trajectory first and then resets the solvers.
    _initialization1();
    _resetSolvers();
  }

  public synchronized void step() {
    _evolution1();
  }

  public synchronized void update() {
  }

  public void _freeMemory() {
    System.gc();
  }
} // end of class
