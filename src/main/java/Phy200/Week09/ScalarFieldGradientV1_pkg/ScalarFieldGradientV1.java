/*
 * Plots a scalar field U(x,y) typed into the view, together with its gradient. update calls
 * _constraints1, which evaluates the view's function at each point of an m by m grid and then
 * fills the two gradient arrays by central differences. step is empty, so the arrays change only
 * through update. reset must run first, because it sets m and allocates the three arrays that
 * _constraints1 writes. range sets the lower corner of both plots at -range and the arrow length
 * at range/m. Control handlers change plotType or reset between disableLoop and enableLoop.
 */
package Phy200.Week09.ScalarFieldGradientV1_pkg;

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

public class ScalarFieldGradientV1 extends AbstractModel {
  // Global variables of the model
  public ScalarFieldGradientV1Simulation _simulation = null;
  public ScalarFieldGradientV1View _view = null;
  public ScalarFieldGradientV1 _model = this;
  
  public int _getStepsPerDisplay() {return 1;}
  
  public static String _getEjsModel() {return "Phy200/Week09/ScalarFieldGradientV1.xml";}
  public static String _getModelDirectory() {return "Phy200/Week09/";}
  
  /** Returns the names of the file resources used by this model */
  public static Set<String> _getEjsResources() {
    // A HashSet, so the page name added twice is returned only once.
    Set<String> _resources = new HashSet<String>();
    _resources.add("Phy200/Week09/ScalarFieldGradient/GradientEqn.gif");
    _resources.add("Phy200/Week09/ScalarFieldGradient/ScalarFieldGradient.gif");
    _resources.add("Phy200/Week09/ScalarFieldGradient/ScalarFieldGradient.html");
    _resources.add("Phy200/Week09/ScalarFieldGradient/ScalarFieldGradient.html");
    return _resources;
  }
  
  public static void main(String[] _args) {
    String _lookAndFeel = null;
    boolean _decorateWindows = true;
    if(_args!=null) {
      for(int i=0;i<_args.length;i++) {
        // ++i consumes the value after the look-and-feel flag so it is not read as another flag.
        if(_args[i].equals("-_lookAndFeel")) _lookAndFeel = _args[++i];
        else if(_args[i].equals("-_decorateWindows")) _decorateWindows = true;
        else if(_args[i].equals("-_doNotDecorateWindows")) _decorateWindows = false;
      }
    }
    if(_lookAndFeel!=null) OSPRuntime.setLookAndFeel(_decorateWindows,_lookAndFeel);
    ResourceLoader.addSearchPath("Phy200/Week09/");
    boolean _under_ejs = false;
    // With osp_ejs present, the library path is set here and flagged; otherwise the later line
    // sets it.
    try { if(System.getProperty("osp_ejs")!=null) { Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/"); _under_ejs = true; } } catch(Exception _exc) { _under_ejs = false; } // Running under EJS
    // A missing or non-numeric screen property throws inside parseInt and is ignored, keeping the
    // default screen.
    try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch(Exception _exc) { }
    if(!_under_ejs) Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
    new ScalarFieldGradientV1(_args);
  }
  
  public ScalarFieldGradientV1() {this(null,null,null,null,null,false);}
  
  public ScalarFieldGradientV1(String[] _args) {this(null,null,null,null,_args,true);}
  
  public ScalarFieldGradientV1(String _titleString, Frame _parentFrame, URL _codeBase, LauncherApplet _applet, String[] _args, boolean _autoplayFirst) {
    __theArguments = _args;
    __theApplet = _applet;
    NumberFormat _PRF_format = NumberFormat.getInstance();
    // Switches number formatting to US when the default decimal separator is not '.', so a ','
    // separator becomes '.'.
    if(_PRF_format instanceof DecimalFormat && ((DecimalFormat) _PRF_format).getDecimalFormatSymbols().getDecimalSeparator() != '.') java.util.Locale.setDefault(java.util.Locale.Category.FORMAT, java.util.Locale.US);
    // The simulation constructor fills in _simulation and _view on this model; the cast reads the
    // view back.
    _simulation = new ScalarFieldGradientV1Simulation(this,_titleString,_parentFrame,_codeBase,_autoplayFirst);
    _view = (ScalarFieldGradientV1View) _simulation.getView();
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
  
  public double range = 2;
  public int plotType = 0;
  /**
   * Grid points per side; every data array is m by m.
   */
  public int m = 32;
  public double[][] scalarData;
  public double[][] xGradData;
  public double[][] yGradData;
  public double gradMax = 1.0;
  
  // Methods of the model
  
  /** Samples the function on the grid and computes the gradient by central differences */
  public void _constraints1() {
    for (int i = 0; i < m; i++) {
      // The x value for row index i is taken from the view's scalar field, so the samples line up
      // with the plot's own coordinates.
      double x = _view.scalarField.indexToX(i);
      for (int j = 0; j < m; j++) {
        double y = _view.scalarField.indexToY(j);
        // Row index i pairs with x and column index j pairs with y.
        scalarData[i][j] = _view.function.evaluate(x,y);
      }
    }
    // Central differences divide by twice the spacing. With a spacing of 0.1, dx is 0.2, so values
    // of 1.0 at i+1 and 0.6 at i-1 give a gradient of 2.0. The same divisor serves both
    // components.
    double dx = 2*(_view.scalarField.indexToX(1) - _view.scalarField.indexToX(0));
    // Edge rows and columns lack a neighbour on one side and are skipped; their gradient entries
    // keep the zeros from allocation.
    for (int i = 1; i < m-1; i++) {
      for (int j = 1; j < m-1; j++) {
        xGradData[i][j] = (scalarData[i+1][j] - scalarData[i-1][j])/dx;
        yGradData[i][j] = (scalarData[i][j+1] - scalarData[i][j-1])/dx;
      }
    }
  }
    
  /**
   * Axes are hidden only in surface mode (3).
   */
  public boolean _method_for_scalarFieldPlottingPanel_showAxes() {
    return plotType!=3;
  }
  
  public double _method_for_scalarField_minimumX() {
    return -range;
  }
  
  public double _method_for_scalarField_minimumY() {
    return -range;
  }
  
  /**
   * Grid lines are hidden only in interpolated mode (1).
   */
  public boolean _method_for_scalarField_showgrid() {
    return plotType!=1;
  }
  
  public void _method_for_reseButton_action() {
    // Like the radio handlers, reset runs between disableLoop and enableLoop, so the change is
    // made while the loop is held off.
    _simulation.disableLoop();
    _reset();
    _simulation.enableLoop();
  }
  
  public void _method_for_gridRadioButton_actionon() {
    // plotType codes: 0 grid, 1 interpolated, 2 contour, 3 surface.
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

  public double _method_for_vectorField_minimumX() {
    return -range;
  }
  
  public double _method_for_vectorField_minimumY() {
    return -range;
  }
  
  public double _method_for_vectorField_length() {
    // With the defaults this is 2/32 = 0.0625.
    return range/m;
  }
  
  /**
   * m is set before the arrays are sized by it; scalarData is zeroed explicitly, while the
   * gradient arrays start at Java's default zeros.
   */
  public synchronized void reset() {
    range = 2;
    plotType = 0;
    m = 32;
    scalarData = new double[m][m];
    for(int i=0; i<m; i++) {
      for(int j=0; j<m; j++) {
        scalarData[i][j] = 0.0;
      }
    }
    xGradData = new double[m][m];
    yGradData = new double[m][m];
    gradMax = 1.0;
  }
  
  public synchronized void initialize() {
    // Only the external solvers are reset; the arrays are filled later by update.
    _resetSolvers();
  }
  
  public synchronized void step() {
  }
  
  public synchronized void update() {
    // Every update recomputes the sampled field and both gradient arrays from the current
    // function.
    _constraints1();
  }
                    
  public void _freeMemory() {
    // After this the arrays are null, so reset must run before the next update.
    scalarData = null;
    xGradData = null;
    yGradData = null;
    System.gc();
  }  
} // End of class ScalarFieldGradientV1
