/*
 * Models a ball dropped from height 1.8 that falls under constant gravity g and bounces off the
 * floor at y = 0, keeping a fraction coef_of_restitution of its speed each time. The public fields
 * y, vy and t are the live state. reset() restores them and builds the inner _ODE_evolution1, and
 * initialize() rebuilds its solver from the current fields. Each step() copies the fields into the
 * solver's state array, integrates one dt with Euler-Richardson plus bisection event location, and
 * copies the result back. The _method_for_* handlers are called from the view to format the time
 * label, size the velocity arrow, and drive play, pause, step, reset and ball dragging.
 */
package Phy200.Week04.FreeFall_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.EulerRichardson;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODEBisectionEventSolver;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class FreeFall extends AbstractModel {

  public FreeFallSimulation _simulation = null;
  public FreeFallView _view = null;
  public FreeFall _model = this;

  /**
   * One model step is taken per display refresh; FreeFallSimulation passes this value to
   * setStepsPerDisplay.
   */
  public int _getStepsPerDisplay() {
    return 1;
  }

  public static String _getEjsModel() {
    return "Phy200/Week04/FreeFall.xml";
  }

  public static String _getModelDirectory() {
    return "Phy200/Week04/";
  }

  /**
   * Paths repeated below are stored once, since a HashSet ignores an element it already holds.
   */
  public static Set<String> _getEjsResources() {
    Set<String> list = new HashSet<String>();
    list.add("Phy200/Week04/FreeFall/FreeFall_activ.html");
    list.add("Phy200/Week04/FreeFall/FreeFall.html");
    list.add("Phy200/Week04/FreeFall/FreeFall_model.html");
    list.add("Phy200/Week04/FreeFall/FreeFall.gif");
    list.add("Phy200/Week04/FreeFall/FreeFall.html");
    list.add("Phy200/Week04/FreeFall/freefall.jpg");
    list.add("Phy200/Week04/FreeFall/freefallaction.jpg");
    list.add("Phy200/Week04/FreeFall/FreeFall_activ.html");
    list.add("Phy200/Week04/FreeFall/FreeFall_model.html");
    list.add("Phy200/Week04/FreeFall/freefall_ode.gif");
    list.add("Phy200/Week04/FreeFall/freefall_vars.gif");
    return list;
  }

  // --------------------------------------------
  // Variable declarations
  // --------------------------------------------

  public double dt = 0.02;
  /**
   * dt above is the solver step size, and step() pushes any change to it into the solver before
   * integrating; t is simulated time, carried as the third ODE component with rate 1.
   */
  public double t = 0.0;
  public double x = 0.0;
  /**
   * Starting height; reset() restores it, and the drag handler keeps it at or above 0.
   */
  public double y = 1.8;
  public double vy = 0.0;
  /**
   * Fraction of the impact speed kept after each bounce, so successive rebound speeds shrink by a
   * factor of 0.9.
   */
  public double coef_of_restitution = 0.9;
  public double g = 9.8;
  /**
   * Created by reset() and replaced on every reset, so its solver always starts from the fields'
   * current values.
   */
  private _ODE_evolution1 _ODEi_evolution1;

 /**
  * Text for the drawing panel's corner label; t = 0.6061 shows as time=0.61.
  */
 public String _method_for_DrawingPanel_BRmessage(  ) {
  return ("time=" + _format(t, "0.00"));
 } // method

 /**
  * Pressing the ball pauses the run, so dragging moves it while no steps are taken.
  */
 public void _method_for_ball_pressaction(  ) {
  _simulation.disableLoop();
  _pause();
  _simulation.enableLoop();
 }

 /**
  * While dragging, x stays at 0 and y is clamped to the floor: a drag to -0.3 gives y = 0.
  */
 public void _method_for_ball_dragaction(  ) {
  _simulation.disableLoop();
  x = 0.0;
  y = Math.max(0,y);
  _simulation.enableLoop();
 }

 public void _method_for_ball_action(  ) {
  _simulation.disableLoop();
  x = 0.0;
  _simulation.enableLoop();
 }

 /**
  * Arrow length is one tenth of vy, so vy = -5.94 draws an arrow of -0.594, pointing down.
  */
 public double _method_for_velocity_sizey(  ) {
  return (vy*0.1);
 } // method

 public void _method_for_startStop_actionOn(  ) {
  _simulation.disableLoop();
  _play();
  _simulation.enableLoop();
 }

 public void _method_for_startStop_actionOff(  ) {
  _simulation.disableLoop();
  _pause();
  _simulation.enableLoop();
 }

 public void _method_for_step_action(  ) {
  _simulation.disableLoop();
  _step();
  _simulation.enableLoop();
 }

 public void _method_for_reset_action(  ) {
  _simulation.disableLoop();
  _reset();
  _simulation.enableLoop();
 }

  // --------------------------------------------
  // Methods for the Inner Classes
  // --------------------------------------------

  // Class defining the methods for the evolution 1 ODE object
  private class _ODE_evolution1 implements ODE {
    // Solver for the ODE
    private ODEBisectionEventSolver __solver = null;
    /**
     * Solver state in the order y, vy, t; getRate and the event read the same indices.
     */
    private double[] __state = null;
    //
    _ODE_evolution1 (  ) {
      initArrays();
      resetSolver();
    } // method
    // Initialize the arrays
    private void initArrays (  ) {
      __state = new double[3];
    } // method

    /**
     * Each call builds a new solver seeded from the current fields, so edits to y, vy or t made
     * while stopped take effect; initialize(dt) sets its first step size.
     */
    void resetSolver (  ) {
      int count = 0;
      __state[count++] = y;
      __state[count++] = vy;
      __state[count++] = t;
      __solver = new ODEBisectionEventSolver(this,EulerRichardson.class);
      // set up the event states
      __solver.addEvent(new _ODE_evolution1_Event1());
      __solver.initialize(dt);
    } // method
    // Update the state when the EVOLUTION action is called
    void step (  ){
      // dt may have changed since the last step, so the solver's step size is updated only when it
      // differs.
      if (dt!=__solver.getStepSize()) __solver.setStepSize(dt);
      int count = 0;
      // Fields are copied in before each step and read back after it, because the view and the
      // event action also write y and vy.
      __state[count++] = y;
      __state[count++] = vy;
      __state[count++] = t;
      
      __solver.step();
      
      count = 0;
      y = __state[count++];
      vy = __state[count++];
      t = __state[count++];
    } // method

    // -------------------------------------
    // ODE interface
    // -------------------------------------

    public double[] getState (  ){
      return __state;
    } // method

    /**
     * Derivatives for the state order y, vy, t are dy/dt = vy, dvy/dt = -g and dt/dt = 1, so
     * starting from y = 1.8 and vy = 0 the first impact comes near t = 0.606.
     */
    public void getRate (double[] __state,double[] _rate_) {
      int count = 0;
      double y = __state[count++];
      double vy = __state[count++];
      double t = __state[count++];
      count = 0;
      _rate_[count++] = vy;
      _rate_[count++] = -g;
      _rate_[count++] = 1.0;
    } // method

    // -------------------------------------
    // Classes defining the events methods
    // -------------------------------------

    private class _ODE_evolution1_Event1 implements org.opensourcephysics.numerics.StateEvent {
      
      public String toString (  ){
        return "Event";
      }

      public double getTolerance (  ){
        return 0.001;
      }

      /**
       * This is the switching function the bisection solver watches for a sign change. While the
       * ball rises it stays at 1, and while it falls it equals y, so it crosses 0 only when a
       * falling ball reaches the floor, located to within 0.001.
       */
      public double evaluate (double[] __state){
        int count = 0;
        double y = __state[count++];
        double vy = __state[count++];
        double t = __state[count++];
        return (vy>0) ?  1.0 : y;
      }

      /**
       * Runs at the located impact: the outer fields are loaded from the solver state, the bounce
       * changes vy, and the new values are written back so integration resumes from them.
       */
      public boolean action (){
        int count = 0;
        y = __state[count++];
        vy = __state[count++];
        t = __state[count++];
        // Execute code and find out if it wants to stop integration
        boolean __stopIntegration;
        
        __stopIntegration = userDefinedAction();
        

        count = 0;
        __state[count++] = y;
        __state[count++] = vy;
        __state[count++] = t;
        return __stopIntegration;
      }

      /**
       * Math.abs makes the velocity point upward whatever its sign at impact; for example vy =
       * -5.94 becomes 5.35 with coefficient 0.9.
       */
      private boolean userDefinedAction() {
        // State Event Action Code
        // --------- BEGIN USER CODE ----------- 

        vy = Math.abs(vy) * coef_of_restitution;
        return true;

        // --------- END USER CODE --------------
      } // method
    } // Event

  } // Evolution 1

  static {
    // Registers the full data tool once, when the class is loaded.
    ToolForData.setTool(new ToolForDataFull());
  }
  /*
  Main run function
  */
  public static void main(String[] args){
    String lookAndFeel = null;
    boolean _autodecorate = true;
    
    // Recognised options are -_lookAndFeel followed by a name, -_decorateWindows and
    // -_doNotDecorateWindows; any other argument is skipped here and later handed to
    // processArguments.
    if (args!=null) {
      for (int index=0; index<args.length; index++) {
        if (args[index].equals("-_lookAndFeel")) {
          index++;
          lookAndFeel = args[index];
        } else if (args[index].equals("-_decorateWindows")) {
          _autodecorate = true;
        } else if (args[index].equals("-_doNotDecorateWindows")) {
          _autodecorate = false;
        }
      }
    }
    if (lookAndFeel!=null) OSPRuntime.setLookAndFeel(_autodecorate,lookAndFeel);
    
    // Lets resources named relative to the model directory be found.
    ResourceLoader.addSearchPath(_getModelDirectory());
    { // Set the correct path to the EJS libraries
      boolean _pathFound = false;
      {
        try {
          if (System.getProperty("osp_ejs")!=null) {
            Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
            _pathFound = true;
          }
        } catch (Exception _ex_) {
         _pathFound = false;
        }
      }
      // A missing or non-numeric screen property makes parseInt throw, and the default screen is
      // then left unchanged.
      try {
        EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
      } catch (Exception _ex_) {
        
      }
      if (!_pathFound) {
        Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
      }
    }
    
    // Passing args selects the constructor that starts with autoplayFirst set to true.
    new FreeFall(args);
  } // method

  /**
  * FreeFall constructor
  */
  public FreeFall() {
    // Without arguments, this constructor passes autoplayFirst as false, unlike the String[]
    // constructor.
    this(null,null,null,null,(String[]) null,false);
  }

  /**
  * FreeFall constructor
  */
  public FreeFall(String[] _argums_) {
    this(null,null,null,null,_argums_,true);
  }


  /**
  * FreeFall constructor
  */
  public FreeFall(String _simName,Frame _inFrame,URL _url,LauncherApplet _jApplet,String[] _argums_,boolean _autoplayFirst) {
    __theArguments = _argums_;
    __theApplet = _jApplet;

    // Make sure the format for the numbers uses periods for decimals
    // Avoids problems with different conventions in languages using ","
    java.text.NumberFormat nf = java.text.NumberFormat.getInstance();
    if (nf instanceof java.text.DecimalFormat) {
      java.text.DecimalFormatSymbols symb = ((java.text.DecimalFormat) nf).getDecimalFormatSymbols();
      if (symb.getDecimalSeparator() != '.') java.util.Locale.setDefault(java.util.Locale.Category.FORMAT, java.util.Locale.US);
    }
    // FreeFallSimulation assigns _simulation and _view on this model while building the view; the
    // view is read back here and the arguments are processed last.
    _simulation = new FreeFallSimulation(this, _simName, _inFrame, _url,_autoplayFirst);
    _view = (FreeFallView) _simulation.getView();
    _simulation.processArguments(_argums_);
  } // method

  public View getView (  ){
    return _view;
  } // method

  public Simulation getSimulation (  ){
    return _simulation;
  } // method

  // --------------------------------------------
  // Consistency Maintenance methods
  // --------------------------------------------

  public void _resetSolvers (  ){
    // reset the evolution batch 1
    _ODEi_evolution1.resetSolver();
    _external.resetIC();
  } // method
  /*
  * Reads the Java init code for the external apps
  */
  public String _externalInitCommand (String name) {
    return new StringBuffer().toString();
  } // method

  public synchronized void _externalSetValues(boolean _any, ExternalApp _application) {
  } // method

  public synchronized void _externalGetValues(boolean _any, ExternalApp _application) {
  } // method

  // --------------------------------------------
  // Simulation Block methods
  // --------------------------------------------

  public synchronized void reset (){
    // Restores every variable to its starting value before the new ODE object is built.
    dt = 0.02;
    t = 0.0;
    x = 0.0;
    y = 1.8;
    vy = 0.0;
    coef_of_restitution = 0.9;
    g = 9.8;
    // Must follow the assignments above, since the constructor copies y, vy, t and dt into the new
    // solver.
    _ODEi_evolution1 = new _ODE_evolution1();
  } // method

  /**
   * Rebuilds the solver from whatever the fields hold now, without restoring their defaults as
   * reset() does.
   */
  public synchronized void initialize (){
    // Initialize the evolution solvers
    _resetSolvers();
  } // method

  /**
   * Advances y, vy and t by one dt, bouncing if the floor is reached inside the step.
   */
  public synchronized void step (){
    _ODEi_evolution1.step();
  } // method

  public synchronized void update (){
  } // method

  public void _freeMemory(  ){
    // Drops the ODE object, so reset() must create a new one before step() runs again.
    _ODEi_evolution1 = null;
    System.gc();
  } // method

} // FreeFall class
