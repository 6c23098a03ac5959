/*
 * Finds the electric potential between two charged plates inside a grounded square box by relaxing
 * Laplace's equation on a grid. reset allocates a gridSize by gridSize potential array filled with
 * zeros and a matching conductor mask filled with false. initialize then marks the border and the
 * two plates as fixed cells. Each step runs one averaging sweep over the free cells, and the run
 * pauses once the change falls below maximumError. main reads window options and builds the model,
 * whose constructor creates the simulation and its view. Button handlers change the run state or
 * plotType between disableLoop and enableLoop calls.
 */
package Phy200.Week09.LaplaceEquation_pkg;

import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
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

public class LaplaceEquation extends AbstractModel {
  // Global variables of the model
  public LaplaceEquationSimulation _simulation = null;
  public LaplaceEquationView _view = null;
  public LaplaceEquation _model = this;
  
  /**
   * Passed to setStepsPerDisplay by the simulation constructor, so one relaxation sweep runs per
   * display.
   */
  public int _getStepsPerDisplay() {return 1;}
  
  public static String _getEjsModel() {return "Phy200/Week09/LaplaceEquation.xml";}
  public static String _getModelDirectory() {return "Phy200/Week09/";}
  
  /** Returns the names of the file resources used by this model */
  public static Set<String> _getEjsResources() {
    // Kept in a HashSet, so a name added twice is returned only once.
    Set<String> _resources = new HashSet<String>();
    _resources.add("Phy200/Week09/LaplaceEquation/LaplaceEquation.html");
    _resources.add("Phy200/Week09/LaplaceEquation/LaplaceEqn.gif");
    _resources.add("Phy200/Week09/LaplaceEquation/LaplaceEquation.html");
    _resources.add("Phy200/Week09/LaplaceEquation/LaplaceEquationSolution.jpg");
    return _resources;
  }
  
  public static void main(String[] _args) {
    String _lookAndFeel = null;
    boolean _decorateWindows = true;
    if(_args!=null) {
      for(int i=0;i<_args.length;i++) {
        // The look-and-feel flag takes the next argument as its value; ++i moves past that value
        // so it is not tested as a flag.
        if(_args[i].equals("-_lookAndFeel")) _lookAndFeel = _args[++i];
        else if(_args[i].equals("-_decorateWindows")) _decorateWindows = true;
        else if(_args[i].equals("-_doNotDecorateWindows")) _decorateWindows = false;
      }
    }
    if(_lookAndFeel!=null) OSPRuntime.setLookAndFeel(_decorateWindows,_lookAndFeel);
    ResourceLoader.addSearchPath("Phy200/Week09/");
    boolean _under_ejs = false;
    // When the osp_ejs system property exists, the library path is set here and flagged, so the
    // later fallback is skipped; an exception leaves the flag false and the fallback runs.
    try { if(System.getProperty("osp_ejs")!=null) { Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/"); _under_ejs = true; } } catch(Exception _exc) { _under_ejs = false; } // Running under EJS
    // A missing or non-numeric screen property makes parseInt throw, which is ignored and leaves
    // the default screen.
    try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch(Exception _exc) { }
    if(!_under_ejs) Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
    new LaplaceEquation(_args);
  }
  
  public LaplaceEquation() {this(null,null,null,null,null,false);}
  
  /**
   * Used by main: passes the command-line arguments on with autoplayFirst set to true.
   */
  public LaplaceEquation(String[] _args) {this(null,null,null,null,_args,true);}
  
  public LaplaceEquation(String _titleString, Frame _parentFrame, URL _codeBase, LauncherApplet _applet, String[] _args, boolean _autoplayFirst) {
    __theArguments = _args;
    __theApplet = _applet;
    NumberFormat _PRF_format = NumberFormat.getInstance();
    // If the default number format uses a decimal separator other than '.', for example ',' under
    // a German locale, the format locale is switched to US so numbers are written and read with a
    // dot.
    if(_PRF_format instanceof DecimalFormat && ((DecimalFormat) _PRF_format).getDecimalFormatSymbols().getDecimalSeparator() != '.') java.util.Locale.setDefault(java.util.Locale.Category.FORMAT, java.util.Locale.US);
    // The simulation constructor stores itself and the new view in _simulation and _view on this
    // model; the view is then read back through getView.
    _simulation = new LaplaceEquationSimulation(this,_titleString,_parentFrame,_codeBase,_autoplayFirst);
    _view = (LaplaceEquationView) _simulation.getView();
    _simulation.processArguments(_args); 
  }
  
  public View getView() {return _view;}      
  
  public Simulation getSimulation() {return _simulation;}      
  
  public void _resetSolvers() {
    _external.resetIC();
  }
  
  public String _externalInitCommand(String _type) {
    StringBuffer _commands = new StringBuffer();
    return _commands.toString();
  }
  
  public synchronized void _externalSetValues(boolean _setAll, ExternalApp _external) {
  }
  
  public synchronized void _externalGetValues(boolean _getAll, ExternalApp _external) {
  }
  
  
  // Variables of the model
  
  public String msg = null;
  /**
   * Display mode chosen by the radio buttons: 0 grid, 1 interpolated, 2 contour, 3 surface.
   */
  public int plotType = 0;
  public double separation = 1.0;
  public int gridSize = 31;
  public double[][] potential;
  /**
   * Cells marked true are held fixed; _evolution1 never changes their potential.
   */
  public boolean[][] isConductor;
  /**
   * The run pauses when no free cell changes by this much or more in a sweep.
   */
  public double maximumError = 0.001;
  
  // Methods of the model
  
  /** Marks the border and the two plates as conductors and sets the plate potentials */
  public void _initialization1() {
    // Rows 0 and gridSize-1 and columns 0 and gridSize-1 become conductors; their potential stays
    // at the 0.0 set by reset.
    for (int i = 0; i < gridSize; i++) {
      isConductor[0][i] = true;
      isConductor[gridSize-1][i] = true;
      isConductor[i][0] = true;
      isConductor[i][gridSize-1] = true;
    }
    // Two plate rows, at gridSize/3 and 2*gridSize/3, run from column 5 to gridSize-6. With
    // gridSize 31 this gives row 10 at +10 and row 20 at -10, both spanning columns 5 through 25.
    for (int i = 5; i < gridSize-5; i++) {
      potential[gridSize/3][i] = 10.0;
      isConductor[gridSize/3][i] = true;
      potential[2*gridSize/3][i] = -10.0;
      isConductor[2*gridSize/3][i] = true;
    }
  }
    
  /** One relaxation sweep; pauses once the largest change drops below maximumError */
  public void _evolution1() {
    double maxChange = 0.0;
    // Only interior cells are visited, so each cell read has four neighbours inside the array.
    // Values are overwritten in place, so the cells at i-1 and j-1 already hold this sweep's new
    // values when a cell is averaged.
    for (int i = 1; i < gridSize-1; i++) {
      for (int j = 1; j < gridSize-1; j++) {
        if (!isConductor[i][j]) {
          double average = (potential[i-1][j] + potential[i+1][j]
                         + potential[i][j-1] + potential[i][j+1])/4.0;
          // The change is measured against the old value before it is overwritten; the largest
          // change over the sweep decides convergence.
          maxChange = Math.max(maxChange,Math.abs(potential[i][j] - average));
          potential[i][j] = average;
        }
      }
    }
    // Once every free cell has moved by less than maximumError, the run is paused and the message
    // is set.
    if (maxChange < maximumError) {
      _pause();
      msg = "Computation done.";
    }
  }
    
  /**
   * Axes are hidden only in surface mode (3).
   */
  public boolean _method_for_plottingPanel_showAxes() {
    return plotType!=3;
  }
  
  /**
   * Grid lines are hidden only in interpolated mode (1).
   */
  public boolean _method_for_scalarField_showgrid() {
    return plotType!=1;
  }
  
  public void _method_for_startStopButton_actionOn() {
    // Each control handler brackets its action between disableLoop and enableLoop, so the change
    // is made while the simulation loop is held off.
    _simulation.disableLoop();
    _play();
    _simulation.enableLoop();
  }
  
  public void _method_for_startStopButton_actionOff() {
    _simulation.disableLoop();
    _pause();
    _simulation.enableLoop();
  }
  
  public void _method_for_stepButton_action() {
    _simulation.disableLoop();
    _step();
    _simulation.enableLoop();
  }
  
  public void _method_for_resetButton_action() {
    _simulation.disableLoop();
    _reset();
    _simulation.enableLoop();
  }
  
  public void _method_for_gridRadioButton_actionon() {
    _simulation.disableLoop();
    plotType = 0;
    _simulation.enableLoop();
  }
  
  public void _method_for_interpolatedRadioButton_actionon() {
    _simulation.disableLoop();
    plotType = 1;
    _simulation.enableLoop();
  }

  public void _method_for_contourRadioButton_actionon() {
    _simulation.disableLoop();
    plotType = 2;
    _simulation.enableLoop();
  }

  public void _method_for_surfaceRadioButton_actionon() {
    _simulation.disableLoop();
    plotType = 3;
    _simulation.enableLoop();
  }

  /**
   * Restores every variable to its default and allocates new arrays, so conductors marked in an
   * earlier run are cleared; gridSize is set before the arrays are sized by it.
   */
  public synchronized void reset() {
    msg = null;
    plotType = 0;
    separation = 1.0;
    gridSize = 31;
    potential = new double[gridSize][gridSize];
    for(int i=0; i<gridSize; i++) {
      for(int j=0; j<gridSize; j++) {
        potential[i][j] = 0.0;
      }
    }
    isConductor = new boolean[gridSize][gridSize];
    for(int i=0; i<gridSize; i++) {
      for(int j=0; j<gridSize; j++) {
        isConductor[i][j] = false;
      }
    }
    maximumError = 0.001;
  }
  
  /**
   * Depends on the arrays allocated by reset, since _initialization1 writes into them.
   */
  public synchronized void initialize() {
    _initialization1();
    _resetSolvers();
  }
  
  public synchronized void step() {
    // One relaxation sweep per call.
    _evolution1();
  }
  
  public synchronized void update() {
  }
                    
  public void _freeMemory() {
    // After this the arrays are null, so reset must run again before initialize or step.
    potential = null;
    isConductor = null;
    System.gc();
  }  
} // End of class LaplaceEquation
