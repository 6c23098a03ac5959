package Phy200.Week11.FourierSinCosSynthesis_solution_pkg;

import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Locale;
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
 * This class is the model for Simulation FourierSinCosSynthesis_solution. 
 *
 */
public class FourierSinCosSynthesis_solution extends AbstractModel {

  // VARIABLE DECLARATION

  public FourierSinCosSynthesis_solutionSimulation _simulation = null;
  public FourierSinCosSynthesis_solutionView _view = null;
  public FourierSinCosSynthesis_solution _model = this;
  

  // END OF VARIABLE DECLARATION

  public int _getStepsPerDisplay () { return 1; }

  /**
  * Returns the path of the model's EJS file
  */
  public static String _getEjsModel() { return "Phy200/Week11/FourierSinCosSynthesis_solution.xml"; }
  
  /**
  * Returns the directory where the model is located (for the compiler).
  */
  public static String _getModelDirectory() { return "Phy200/Week11/"; }
  
  /**
   * Returns a list of strings with the paths for the resources used in this model.
   * These files include html documents, images, sounds, etc. are part of the 
   * model's description, but are not java classes.
   * @return Set<String>
   */
  public static Set<String> _getEjsResources() {
    Set<String> _ejsResources = new HashSet<String>();
    _ejsResources.add("Phy200/Week11/Fourier/FourierSin.html");
    _ejsResources.add("Phy200/Week11/Fourier/FourierSinCos.html");
    _ejsResources.add("Phy200/Week11/Fourier/FourierSinCosSynthesis.html");
    _ejsResources.add("Phy200/Week11/Fourier/fourier_sincos_series.gif");
    _ejsResources.add("Phy200/Week11/Fourier/fourier_sin_series.gif");
    _ejsResources.add("Phy200/Week11/Fourier/sawtooth.jpg");
    _ejsResources.add("Phy200/Week11/Fourier/sine_series_basis.gif");
    _ejsResources.add("Phy200/Week11/Fourier/sin_series_basis.gif");
    _ejsResources.add("Phy200/Week11/Fourier/FourierSinCosSynthesis.html");
    return _ejsResources;
  }

  /**
  * The main method that loads and runs our simulation for the first time
  *
  * @param args String[]
  */
  public static void main(final String[] args) {
    String lookAndFeel = null;
    boolean decorateWindows = true;
    if(args != null) for(int i = 0; i < args.length; i++) {
       if(args[i].equals("-_lookAndFeel")) {lookAndFeel = args[++i];}
       else if(args[i].equals("-_decorateWindows")) {decorateWindows = true;}
       else if(args[i].equals("-_doNotDecorateWindows")) {decorateWindows = false;}
    }
    if(lookAndFeel != null) {
      OSPRuntime.setLookAndFeel(decorateWindows,lookAndFeel);
    }
    ResourceLoader.addSearchPath ("Phy200/Week11/");
    boolean _pathSet = false;
    try {
      if (System.getProperty("osp_ejs")!=null) {
        Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
        _pathSet = true;
      }
    } catch (Exception _exc) { _pathSet=false; }
    try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch (Exception _exc) {}
    if (!_pathSet) Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
    new FourierSinCosSynthesis_solution(args);
  } // end of main()

  /**
  * The usual constructor when executing the simulation inside a Java application.
  */
  public FourierSinCosSynthesis_solution() { this(null,null,null,null,null,false);}

  /**
  * Constructor that passes the given arguments to the simulation.
  * 
  * @param arguments String[] the arguments to process
  */
  public FourierSinCosSynthesis_solution(String[] arguments) {this(null,null,null,null,arguments,true);}
  
  /**
  * The master constructor to be called. 
  * 
  * @param _className
  * @param _viewerframe Frame
  * @param _codebase
  * @param launcher LauncherApplet
  * @param arguments String[]
  * @param _autoplayFirst
  */
  public FourierSinCosSynthesis_solution(final String _className, final Frame _viewerframe, final URL _codebase,
                   final LauncherApplet launcher, final String[] arguments, final boolean _autoplayFirst) {
    __theArguments = arguments;
    __theApplet = launcher;
    // --- Sets the decimal separator as a dot, not a comma
    final NumberFormat defaultNumberFormat = NumberFormat.getInstance();
    if (defaultNumberFormat instanceof DecimalFormat
        && ((DecimalFormat) defaultNumberFormat).getDecimalFormatSymbols().getDecimalSeparator() != '.') {
        Locale.setDefault(Locale.Category.FORMAT, Locale.US);
    }
    _simulation=new FourierSinCosSynthesis_solutionSimulation(this,_className,_viewerframe,_codebase,_autoplayFirst);
    _view=(FourierSinCosSynthesis_solutionView) _simulation.getView();
    _simulation.processArguments(arguments);
  } // end of constructor


  public View getView() { return _view; }
  public Simulation getSimulation() { return _simulation; }

  /**
   * Resets the external apps with the default initial conditions
   */
  public void _resetSolvers() {
    _external.resetIC();
  }
  
  /**
   * Sends the IC file for _external apps (from the edit or compile preferences)
   * @param _which_one String
   * @return String
   */
  public String _externalInitCommand(String _which_one) { 
      StringBuffer theCommand = new StringBuffer();
      return theCommand.toString();
   }

  /**
   * Sends variable values to _external apps
   * @param init boolean
   * @param _the_app ExternalApp
   */
  public synchronized void _externalSetValues(boolean init,ExternalApp _the_app) {
 
  }

  /**
   * Fetches variable values from the _external app _the_app
   * @param init boolean
   * @param _the_app ExternalApp
   */
  public synchronized void _externalGetValues(boolean init,ExternalApp _the_app) {
  
  }


  public void _initialization1() { // EJS Initialization SubEvent
    changeN();
  }

  public void _constraints1() { // EJS Constraint SubEvent
    _view.synthesizeTrace.clear();
    double t = -domain/2;
    double dt = 2*domain/1000;
    for (int i=0; i<1000; i++) {
      double y = a0; // average
      // inner for loop, adding sines and cosines
      for (int j=0, len=sinCoef.length; j<len; j++) {
        y += sinCoef[j]*Math.sin(freqs[j]*t)+cosCoef[j]*Math.cos(freqs[j]*t);
      }
      _view.synthesizeTrace.addPoint(t, y);
      t += dt;
    }    
  }

  public void changeN() {
    n = Math.max(2, n);
    if(outputTable[0].length!=n/2) { // reallocate the table when the number of terms changes
      outputTable = new double[3][(n)/2];
    }
    // the rows of the table hold the frequencies and the coefficients
    freqs = outputTable[0];
    sinCoef = outputTable[1];
    cosCoef = outputTable[2];
    // create the frequencies
    for (int i=0, lenf=sinCoef.length; i<lenf; i++) {
      freqs[i] = i+1;
    }
    // invoke the coefficients table to refresh itself
    _view.coefficientArrayPanel.refreshTable();
  }


    /** Public method for plottingPanel of type Plotting2DFrame (2 borders) */
    public double _method_for_plottingPanel_minimumX ()
    {
return -domain/2;
    } // end of method


    /** Public method for plottingPanel of type Plotting2DFrame (2 borders) */
    public double _method_for_plottingPanel_maximumX ()
    {
return domain*1.5;
    } // end of method


    /** Public method for rightBox of type DrawingPanel */
    public double _method_for_rightBox_x ()
    {
return 2*Math.PI;
    } // end of method


    /** Public method for resetButton of type Button */
    public void _method_for_resetButton_action ()
    {
        _simulation.disableLoop();
        _reset();
        _simulation.enableLoop();
    } // end of method


    /** Public method for nSlider of type FloatingSlider (4 borders) */
    public void _method_for_nSlider_dragaction ()
    {
        _simulation.disableLoop();
        changeN();
        _simulation.enableLoop();
    } // end of method


    /** Public method for nField of type FloatingField (2 borders) */
    public void _method_for_nField_action ()
    {
        _simulation.disableLoop();
        changeN();
        _simulation.enableLoop();
    } // end of method


    /** Public method for coefficientArrayPanel of type ArrayTableTool */
    public void _method_for_coefficientArrayPanel_action ()
    {
        _simulation.disableLoop();
        changeN();
        _simulation.enableLoop();
    } // end of method

  static { // static form
    ToolForData.setTool(new ToolForDataFull()); // for using a 2D tabular data tool
  }

  // VARIABLE DECLARATION
  public double domain = 2*Math.PI;
  public int n = 10;
  public double a0 = 0.0;
  public double[] sinCoef;
  public double[] cosCoef;
  public double[] freqs;
  public double[][] outputTable;

  /**
  * Resets all the application variables.
  */
  synchronized public void reset() { // Recreates all internal variables

    domain = 2*Math.PI;
    
    n = 10;
    
    a0 = 0.0D;
    
    sinCoef = new double[(n)/2];
    for (int ii = 0; ii < (n)/2; ii++) {
      sinCoef[ii] = 0.0D;
    }
    
    cosCoef = new double[(n)/2];
    for (int ii = 0; ii < (n)/2; ii++) {
      cosCoef[ii] = 0.0D;
    }
    
    freqs = new double[(n)/2];
    for (int ii = 0; ii < (n)/2; ii++) {
      freqs[ii] = 0.0D;
    }
    
    outputTable = new double[3][(n)/2];
    for (int ii = 0; ii < 3; ii++) {
      for (int jj = 0; jj < (n)/2; jj++) {
        outputTable[ii][jj] = 0.0D;
      }
    }
  } // end of reset

  /**
  * Runs the initialization of the model.
  */
  synchronized public void initialize () { 

    _initialization1(); // EJS Initialization SubEvent

    _resetSolvers();
  } // end of initialize

  
  /**
  * Advances the simulation one step; this model has no evolution.
  */
  synchronized public void step () {
  }

  /**
  * Recomputes the constraints of the model.
  */
  synchronized public void update () {

    _constraints1(); // EJS Constraint SubEvent

  } // end of update

  /**
  * Releases the memory held by this model.
  */
  public void _freeMemory() {
    sinCoef = null;
    cosCoef = null;
    freqs = null;
    outputTable = null;
    System.gc();
    // END OF FREE MEMORY
  }
} // end of FourierSinCosSynthesis_solution class
