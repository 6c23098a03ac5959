package Phy200.Week05.CoupledOscillators_pkg;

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
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.RK4;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

/**
 * CoupledOscillators is a model generated using Easy Java Simulations (EJS).
 */
public class CoupledOscillators extends AbstractModel {
  static { ToolForData.setTool(new ToolForDataFull()); }

  /**
   * Returns the number of steps of user computation between the display updates.
   * May be overriden by the user to support flow-through.
   * @return int
   */
  public int _getStepsPerDisplay() {
    return 1;
  }

  /**
   * Returns the name of the EJS model file.
   * @return String
   */
  public static String _getEjsModel() { return "Phy200/Week05/CoupledOscillators.xml"; }

  /**
   * Returns the directory name of this model.
   * @return String
   */
  public static String _getModelDirectory() { return "Phy200/Week05/"; }

  /**
   * Returns the set of resources of the model (needed for example to create a jar file).
   * @return Set<String>
   */
  public static Set<String> _getEjsResources() {
    Set<String> theSet = new HashSet<String>();
    theSet.add("Phy200/Week05/CoupledOscillators/CoupledOscillators.gif");
    theSet.add("Phy200/Week05/CoupledOscillators/CoupledOscillators.html");
    theSet.add("Phy200/Week05/CoupledOscillators/CoupledOscillators.html");
    return theSet;
  }

  // ------------------------------------------
  // Main method and constructor
  // ------------------------------------------

  /**
   * The main method called by the virtual machine when running the model as an application.
   * @param _arguments String[]
   */
  public static void main(String _arguments[]) {
    String _lookAndFeel = null;
    boolean _decorateWindows = true;
    if(_arguments != null) {
      for(int i = 0; i<_arguments.length; i++) {
        if(_arguments[i].equals("-_lookAndFeel")) {
          _lookAndFeel = _arguments[++i];
        } else if(_arguments[i].equals("-_decorateWindows")) {
          _decorateWindows = true;
        } else if(_arguments[i].equals("-_doNotDecorateWindows")) {
          _decorateWindows = false;
        }
      }
    }
    if(_lookAndFeel!=null) OSPRuntime.setLookAndFeel(_decorateWindows,_lookAndFeel);
    ResourceLoader.addSearchPath("Phy200/Week05/");
    boolean _underEJS = false;
    try { if(System.getProperty("osp_ejs") != null) {
      _underEJS = true;
      Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
    } } catch (Exception _ex) { _underEJS = false; }
    try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); 
    } catch (Exception _ex) {}
    if(!_underEJS) Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
    new CoupledOscillators(_arguments);
  }

  /**
   * The no parms constructor called by the virtual machine when running the model as an Applet.
   */
  public CoupledOscillators() { this(null,null,null,null,null,false); }

  /**
   * A constructor that creates this model by passing a set of arguments for initialization.
   * @param _arguments
   */
  public CoupledOscillators(String[] _arguments) { this(null,null,null,null,_arguments,true); }

  /**
   * Constructor CoupledOscillators
   * @param _viewName String
   * @param _parentFrame Frame
   * @param _codebase URL
   * @param _applet LauncherApplet
   * @param _arguments String[]
   * @param _autoplayFirst boolean
   */
  public CoupledOscillators(String _viewName, Frame _parentFrame, URL _codebase, LauncherApplet _applet, String[] _arguments, boolean _autoplayFirst) {
    __theArguments = _arguments;
    __theApplet = _applet;
    NumberFormat _numberFormat = NumberFormat.getInstance();
    if (_numberFormat instanceof DecimalFormat) {
      if (((DecimalFormat) _numberFormat).getDecimalFormatSymbols().getDecimalSeparator() != '.') java.util.Locale.setDefault(java.util.Locale.Category.FORMAT, java.util.Locale.US);
    }
    _simulation = new CoupledOscillatorsSimulation(this,_viewName,_parentFrame,_codebase,_autoplayFirst);
    _view = (CoupledOscillatorsView) _simulation.getView();
    _simulation.processArguments(_arguments);
  }

  /**
   * Returns the view of this model.
   * @return View
   */
  public View getView() { return _view; }

  /**
   * Returns the simulation of this model.
   * @return Simulation
   */
  public Simulation getSimulation() { return _simulation; }

  /**
   * Resets the ejs solvers.
   */
  public void _resetSolvers() {
    _ODEi_evolution1.resetSolver();
    _external.resetIC();
  }

  /**
   * Generates the parameter initialization script for the constructor.
   * @param _Command String
   * @return String
   */
  public String _externalInitCommand(String _Command) {
    StringBuffer _buff = new StringBuffer();
    return _buff.toString();
  }

  /**
   * Sets the variable values of the linked external applications.
   * @param _up boolean
   * @param _external ExternalApp
   */
  public synchronized void _externalSetValues(boolean _up, ExternalApp _external) {
  }

  /**
   * Gets the variable values of the linked external applications.
   * @param _up boolean
   * @param _external ExternalApp
   */
  public synchronized void _externalGetValues(boolean _up, ExternalApp _external) {
  }

  // ------------------------------------------
  // Variable definitions
  // ------------------------------------------

  public CoupledOscillatorsSimulation _simulation =  null;
  public CoupledOscillatorsView       _view =       null;
  public CoupledOscillators           _model =      this;

  public double x1=-0.5   ; // initial position of object 1
  public double vx1=0.0   ; // initial velocity of object 1
  public double x2=0.0   ; // initial position of object 2
  public double vx2=0.0   ; // initial velocity of object 2
  public double t=0.0   ; // time
  public double dt=0.1   ; // time step
  public double L=6.0   ; // the distance between the two walls
  public double k=1    ; // spring constants
  public double kc=0.1    ;
  public double m=1    ; // mass
  public double x1ball=x1-L/5.0   ; // circle position use for drawing
  public double x2ball=x2+L/5.0   ; // circle position use for drawing
  public double yball=0.0   ; // circle position use for drawing
  public double energy=0.0   ; //the total mechanical energy of the system


  // ------------------------------------------
  // Internal variable definitions
  // ------------------------------------------

  private class _ODE_evolution1 implements ODE {
    private RK4 __solver = null;
    private double[] __state = null;
   
    // Constructor
    _ODE_evolution1() {
      initArrays();
      resetSolver();
    }

    // Init state array
    private void initArrays() {
      __state = new double[5];
    }

    void resetSolver() {
      int _stIndex = 0;
      __state[_stIndex++] = x1; // State #1
      __state[_stIndex++] = vx1; // State #2
      __state[_stIndex++] = x2; // State #3
      __state[_stIndex++] = vx2; // State #4
      __state[_stIndex++] = t; // State #5
      __solver = new RK4(this);
      __solver.initialize(dt);
    }

    void step() {
      if(dt != __solver.getStepSize()) { // ODE step size changed
        __solver.setStepSize(dt);
      }
      int _stIndex = 0;
      __state[_stIndex++] = x1; // State #1
      __state[_stIndex++] = vx1; // State #2
      __state[_stIndex++] = x2; // State #3
      __state[_stIndex++] = vx2; // State #4
      __state[_stIndex++] = t; // State #5
      __solver.step();
      int _gtIndex = 0;
      x1 = __state[_gtIndex++]; // From State #1
      vx1 = __state[_gtIndex++]; // From State #2
      x2 = __state[_gtIndex++]; // From State #3
      vx2 = __state[_gtIndex++]; // From State #4
      t = __state[_gtIndex++]; // From State #5
    }

    public double[] getState() { return __state; }

    public void getRate(double[] state, double[] rate) {
      int _stIndex = 0;
      double x1 = state[_stIndex++];
      double vx1 = state[_stIndex++];
      double x2 = state[_stIndex++];
      double vx2 = state[_stIndex++];
      double t = state[_stIndex++];
      int _rtIndex = 0;
      rate[_rtIndex++] = vx1; // x1'
      rate[_rtIndex++] = -k*x1/m-kc*(x1-x2)/m; // vx1'
      rate[_rtIndex++] = vx2; // x2'
      rate[_rtIndex++] = -k*x2/m+kc*(x1-x2)/m; // vx2'
      rate[_rtIndex++] = 1; // t'
    }

  }
  private _ODE_evolution1 _ODEi_evolution1;

  // ------------------------------------------
  // Constraint methods
  // ------------------------------------------

  public void _constraints1() {
    x1ball = x1-L/5.0;
    x2ball = x2+L/5.0;
    energy = 0.5*m*vx1*vx1 + 0.5*m*vx2*vx2 + 0.5*k*x1*x1 + 0.5*k*x2*x2 + 0.5*kc*(x1-x2)*(x1-x2); 
  }

  public double _method_for_DrawingPanel_minimumX() {
    return -L / 2;
  }

  public double _method_for_DrawingPanel_maximumX() {
    return L  / 2;
  }

  public String _method_for_DrawingPanel_TLmessage() {
    return "energy=" + _format(energy,"0.00000");
  }

  public String _method_for_DrawingPanel_BRmessage() {
    return "time=" + _format(t,"0.00");
  }

  public double _method_for_springLeft_x() {
    return -L / 2;
  }

  public double _method_for_springLeft_sizeX() {
    return x1ball + L / 2;
  }

  public double _method_for_springRight_x() {
    return L / 2;
  }

  public double _method_for_springRight_sizeX() {
    return x2ball - L / 2;
  }

  public double _method_for_springCenter_sizeX() {
    return x2ball - x1ball;
  }

  public double _method_for_leftWall_x() {
    return -L / 2;
  }

  public double _method_for_rightWall_x() {
    return L / 2;
  }

  public void _method_for_mass1_pressAction() {
    _simulation.disableLoop();
    _pause();
    _simulation.enableLoop();
  }

  public void _method_for_mass1_dragAction() {
    _simulation.disableLoop();
    yball=0.0;
    x1ball = Math.max(x1ball,-L/2);
    x1 = x1ball+L/5.0;
    _simulation.enableLoop();
  }

  public void _method_for_mass1_releaseAction() {
    _simulation.disableLoop();
    vx1 = 0;
    t=0.0;
    _resetView();
    _simulation.enableLoop();
  }

  public void _method_for_mass2_pressAction() {
    _simulation.disableLoop();
    _pause();
    _simulation.enableLoop();
  }

  public void _method_for_mass2_dragAction() {
    _simulation.disableLoop();
    yball=0.0;
    x2ball = Math.min(x2ball,L/2);
    x2 = x2ball-L/5.0;
    _simulation.enableLoop();
  }

  public void _method_for_mass2_releaseAction() {
    _simulation.disableLoop();
    vx2 = 0;
    t=0;
    _resetView();
    _simulation.enableLoop();
  }

  public void _method_for_startStop_actionOn() {
    _simulation.disableLoop();
    _play();
    _simulation.enableLoop();
  }

  public void _method_for_startStop_actionOff() {
    _simulation.disableLoop();
    _pause();
    _simulation.enableLoop();
  }

  public void _method_for_step_action() {
    _simulation.disableLoop();
    _step();
    _simulation.enableLoop();
  }

  public void _method_for_reset_action() {
    _simulation.disableLoop();
    _reset();
    _simulation.enableLoop();
  }

  // ------------------------------------------
  // Life cycle methods and support
  // ------------------------------------------

  /** Resets the model variables to their initial value. */
  public synchronized void reset() {
    x1=-0.5   ; // initial position of object 1
    vx1=0.0   ; // initial velocity of object 1
    x2=0.0   ; // initial position of object 2
    vx2=0.0   ; // initial velocity of object 2
    t=0.0   ; // time
    dt=0.1   ; // time step
    L=6.0   ; // the distance between the two walls
    k=1    ; // spring constants
    kc=0.1    ;
    m=1    ; // mass
    x1ball=x1-L/5.0   ; // circle position use for drawing
    x2ball=x2+L/5.0   ; // circle position use for drawing
    yball=0.0   ; // circle position use for drawing
    energy=0.0   ; //the total mechanical energy of the system
    _ODEi_evolution1 = new _ODE_evolution1();
  }

  /** Called by the simulation control when it initializes or re-initializes the model. */
  public synchronized void initialize() {
    _resetSolvers();
  }

  /**
   * Performs one step of computation.
   */
  public synchronized void step() {
    _ODEi_evolution1.step();
  }

  /**
   * Called when the model's state changes.
   */
  public synchronized void update() {
    _constraints1();
  }

  /**
   * Frees internal resources held by this model.
   */
  public void _freeMemory() {
    _ODEi_evolution1 = null;
    System.gc();
  }

} // End of class
