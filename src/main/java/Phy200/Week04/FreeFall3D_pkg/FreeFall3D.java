/*
 * Runs a one-dimensional bouncing-ball model: the fields z, vz and t are advanced by an
 * Euler–Richardson solver with bisection event detection, and each downward crossing of z = 0
 * reverses and damps the velocity. The simulation drives the model by calling reset, initialize
 * and step, and the view reads the public fields in between. Control handlers for the run, step
 * and reset buttons and for dragging the ball pause the simulation loop around each change to
 * shared state. main parses launcher options, sets library paths and builds the model, which
 * creates its simulation and view.
 */
package Phy200.Week04.FreeFall3D_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.opensourcephysics.display.OSPRuntime;

/**
 * FreeFall3D is an Easy Java Simulation
 */
public class FreeFall3D extends AbstractModel  {
  /**
   * One model step per display refresh; the simulation reads this through setStepsPerDisplay.
   */
  public int _getStepsPerDisplay() { return 1; }

  public FreeFall3DSimulation _simulation = null;
  public FreeFall3DView _view = null;
  public FreeFall3D _model = this;

  /**
   * Gets the name of the EJS model java file.
   * @return the EJS model name.
   */
  static public String _getEjsModel() {
    return "Phy200/Week04/FreeFall3D.xml";
  }

  /**
   * Gets the directory where the model resides in the classpath.
   *
   * @return the relative path where this model sits.
   */
  public static String _getModelDirectory() {
    return "Phy200/Week04/";
  }

  /**
   * This method provides a list of all the resources used by this program, such as HTML or image files.
   *
   * @return a Set object with all the paths to the resources required by the model
   */
  public static Set<String> _getEjsResources() {
    // Some paths are added twice; the HashSet keeps one copy of each, so the result holds ten
    // distinct entries.
    Set<String> allpaths = new HashSet<>();
    allpaths.add("Phy200/Week04/FreeFall3D/FreeFall3D_events.html");
    allpaths.add("Phy200/Week04/FreeFall3D/FreeFall3D_view.html");
    allpaths.add("Phy200/Week04/FreeFall3D/FreeFall3D.html");
    allpaths.add("Phy200/Week04/FreeFall3D/FreeFall3D.gif");
    allpaths.add("Phy200/Week04/FreeFall3D/FreeFall3D.html");
    allpaths.add("Phy200/Week04/FreeFall3D/freefall3D_ball_properties.jpg");
    allpaths.add("Phy200/Week04/FreeFall3D/FreeFall3d_events.gif");
    allpaths.add("Phy200/Week04/FreeFall3D/FreeFall3D_events.html");
    allpaths.add("Phy200/Week04/FreeFall3D/FreeFall3D_navigation.html");
    allpaths.add("Phy200/Week04/FreeFall3D/freefall3D_right_click.jpg");
    allpaths.add("Phy200/Week04/FreeFall3D/FreeFall3D_view.html");
    allpaths.add("Phy200/Week04/FreeFall3D/freefall3D_view.jpg");
    allpaths.add("Phy200/Week04/FreeFall3D/freefall_ode.gif");
    allpaths.add("Phy200/Week04/FreeFall3D/freefall_vars.gif");
    allpaths.add("Phy200/Week04/FreeFall3D/FreeFall3D_navigation.html");
    return allpaths;
  }

  static public void main(String[] args) {
    String lookandfeel = null;
    boolean decorations = true;
    if(args!=null) for(int index=0; index<args.length; index++) {
      // This flag consumes the following argument as the look-and-feel name and skips past it.
      if(args[index].equals("-_lookAndFeel")) lookandfeel = args[++index];
      else if(args[index].equals("-_decorateWindows")) decorations = true;
      else if(args[index].equals("-_doNotDecorateWindows")) decorations = false;
    }
    if(lookandfeel!=null) OSPRuntime.setLookAndFeel(decorations, lookandfeel);
    org.opensourcephysics.tools.ResourceLoader.addSearchPath("Phy200/Week04/");
    boolean _isModelUnderEJS = false;
    try {
      // Any non-null osp_ejs property counts as running under EJS here.
      if (System.getProperty("osp_ejs") != null) {
        _isModelUnderEJS = true;
        Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
      }
    }
    catch (Exception _exception) { _isModelUnderEJS = false; }
    try {
      // Throws if the screen property is absent or not an integer; the empty catch then keeps the
      // default screen.
      org.colos.ejs.library.control.EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    }
    catch (Exception _exception) { }
    if (!_isModelUnderEJS) Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
    new FreeFall3D(args);
  }

  /**
   * Creates an instance of FreeFall3D.
   */
  public FreeFall3D() { this(null, null, null, null, null, false); }
  /**
   * Creates an instance of FreeFall3D. This constructor is used when running this program as an application.
   * @param args the arguments to this application
   */
  public FreeFall3D(String[] args) { this(null, null, null, null, args, true); }
  /**
   * Creates an instance of FreeFall3D. This constructor is used when running this program as an applet.
   * @param simulationName the window name
   * @param simulationFrame the parent frame
   * @param simulationCodebase the codebase
   * @param simulationApplet the parent applet
   * @param args the arguments to this application
   * @param _autoplayFirst true to set autoplay before resetting the simulation
   */
  public FreeFall3D(String simulationName, Frame simulationFrame, URL simulationCodebase, LauncherApplet simulationApplet, String[] args, boolean _autoplayFirst) {
    __theArguments = args;
    __theApplet = simulationApplet;
    //---------Begin extra code inserted by user ------
    java.text.NumberFormat nF = java.text.NumberFormat.getInstance();
    if (nF instanceof java.text.DecimalFormat) {
      java.text.DecimalFormatSymbols dF = ((java.text.DecimalFormat) nF).getDecimalFormatSymbols();
      if (dF.getDecimalSeparator() != '.') java.util.Locale.setDefault(java.util.Locale.Category.FORMAT, java.util.Locale.US);
    }
    //---------End extra code inserted by user ------
    _simulation = new FreeFall3DSimulation(this, simulationName, simulationFrame, simulationCodebase, _autoplayFirst);
    _view = (FreeFall3DView)_simulation.getView();
    _simulation.processArguments(args);
  }
  /**
   * Returns the View associated with this model.
   *
   * @return the View
   */
  @Override
  public View getView() { return _view; }
  /**
   * Returns the Simulation associated with this model.
   *
   * @return the Simulation
   */
  @Override
  public Simulation getSimulation() { return _simulation; }
  /**
   * Resets all the solvers
   */
  @Override
  public void _resetSolvers() {
    _ODEi_evolution1.resetSolver();
    // Rebuilding the solver copies the current z, vz and t into a fresh state array, so any edits
    // made since the last step become the new starting point.
    _external.resetIC();
  }
  @Override
  public String _externalInitCommand(String namespace) {
    StringBuffer buffer = new StringBuffer();
    return buffer.toString();
  }
  @Override
  public synchronized void _externalSetValues(boolean load,  org.colos.ejs.library.external.ExternalApp defaultExternal)
   {

  }
  @Override
  public synchronized void _externalGetValues(boolean load,  org.colos.ejs.library.external.ExternalApp defaultExternal)
   {

  }
  public double t=0.0;
  public double x=0.0;
  public double y=0.0;
  /**
   * Starting height of the ball; reset restores it to 2.0.
   */
  public double z=2.0;
  public double vz=0.0;
  /**
   * Fraction of the impact speed kept after a bounce; with 0.9 the bounce height falls to 0.81 of
   * the previous one.
   */
  public double coef_of_restitution=0.9;
  public double g=9.8;
  private _ODE_evolution1 _ODEi_evolution1; // solver for ODE
  /**
   * Solver state is ordered [z, vz, t]. This order must match in resetSolver, step, getRate and
   * the event methods, all of which index the array positionally.
   */
  private class _ODE_evolution1 implements org.opensourcephysics.numerics.ODE {
    private org.opensourcephysics.numerics.ODEBisectionEventSolver __solver=null;
    private double[] __state=null;
    _ODE_evolution1() {
      initArrays();
      resetSolver();
    }
    private void initArrays() {
      __state = new double[3];
    }
    void resetSolver() {
      int index=0;
      __state[index++] = z;
      __state[index++] = vz;
      __state[index++] = t;
      // A new solver is built on each reset, and the bounce event is registered with it;
      // initialize sets the step to 0.02.
      __solver = new org.opensourcephysics.numerics.ODEBisectionEventSolver(this, org.opensourcephysics.numerics.EulerRichardson.class);
      __solver.addEvent(new _ODE_evolution1_Event1());
      __solver.initialize(.02);
    }
    void step() {
      // Restores the fixed 0.02 step if it has been changed elsewhere.
      if( .02 != __solver.getStepSize() ) __solver.setStepSize(.02);
      int index=0;
      // Fields are copied in before the step so that changes made by the view or by a drag take
      // effect. They are copied back afterwards so the view sees the new values.
      __state[index++] = z;
      __state[index++] = vz;
      __state[index++] = t;
      __solver.step();
      index=0;
      z = __state[index++];
      vz = __state[index++];
      t = __state[index++];
    }
    public double[] getState() { return __state; }
    public void getRate( double[] state1 , double[] rate1 ) {
      int index = 0;
      double z_ = state1[index++];
      double vz_ = state1[index++];
      double t_ = state1[index++];
      index = 0;
      // The derivatives are z' = vz, vz' = -g and t' = 1, so time is integrated along with the
      // motion.
      rate1[index++] = vz_;
      rate1[index++] = -(g);
      rate1[index++] = 1;
    }

    private class _ODE_evolution1_Event1 implements org.opensourcephysics.numerics.StateEvent {

      @Override
      public String toString() { return "Event"; }
      public double getTolerance() { return .001; }
      /**
       * The solver bisects on a sign change of this value to within 0.001. A rising ball returns
       * 1, so only a fall through z = 0 triggers the event.
       */
      public double evaluate( double[] state ) {
        int index = 0;
        double z_ = state[index++];
        double vz_ = state[index++];
        double t_ = state[index++];
        // Only a falling ball can hit the table
        if (vz_ > 0) { return 1; }
      	return z_;
      }
      public boolean action() {
        int index = 0;
        // Loads the solver's state at the located crossing into the fields, so userDefinedAction
        // acts on the fields. It then writes the changed fields back into the solver.
        z = __state[index++];
        vz = __state[index++];
        t = __state[index++];
        boolean _stop = userDefinedAction();
        index = 0;
        __state[index++] = z;
        __state[index++] = vz;
        __state[index++] = t;
        return _stop;
      }

    private boolean userDefinedAction() {
    	// Starting from z = 2, the ball reaches the table at vz ≈ -6.26. This sets vz to about
    	// +5.64, so the next peak is 5.64²/(2·9.8) ≈ 1.62.
    	vz = (Math.abs(vz)*coef_of_restitution);
    	return true;
    }

    }
  }

  public void _method_for_ball_dragAction() {
    // The loop is paused so that the simulation does not step while the coordinates are being
    // changed.
    _simulation.disableLoop();
{
// After every drag, x and y are forced back to 0.
x = 0.0;
y = 0.0;
}
    _simulation.enableLoop();
  }
  public double _method_for_velocity_sizeZ() {

  	// Scales vz down for the arrow length; for example, vz = -5 gives -1.
  	return (vz/5.0);
  }

  /**
   * Method for the 'runButton.actionOn' reference
   */
  public void _method_for_runButton_actionOn() {
    _simulation.disableLoop();
    _play();
    _simulation.enableLoop();
  }

  /**
   * Method for the 'runButton.actionOff' reference
   */
  public void _method_for_runButton_actionOff() {
    _simulation.disableLoop();
    _pause();
    _simulation.enableLoop();
  }

  /**
   * Method for the 'stepButton.action' reference
   */
  public void _method_for_stepButton_action() {
    _simulation.disableLoop();
    _step();
    _simulation.enableLoop();
  }

  /**
   * Method for the 'resetButton.action' reference
   */
  public void _method_for_resetButton_action() {
    _simulation.disableLoop();
    _reset();
    _simulation.enableLoop();
  }

  /**
   * Resets the model. This method can access any method or the views.
   */
  public synchronized void reset() {
    t=0.0;
    x=0.0;
    y=0.0;
    z=2.0;
    vz=0.0;
    coef_of_restitution=0.9;
    g=9.8;
    // Constructing the ODE object reads the freshly reset fields into its state and builds a new
    // solver.
    _ODEi_evolution1 = new _ODE_evolution1();
  }

  /**
   * Initializes the model. This method can access any method or the views.
   */
  public synchronized void initialize() {
    _resetSolvers();
  }

  /**
   * Steps the model. This method can access any method or the views.
   */
  public synchronized void step() {
      _ODEi_evolution1.step();
  }

  /**
   * Updates the model. This method can access any method or the views.
   */
  public synchronized void update() { }

  /**
   * Frees allocated resources prior to terminating this _model. This method can access any method or the views.
   */
  public void _freeMemory() {

    // Drops the solver before requesting garbage collection; step uses this reference.
    _ODEi_evolution1 = null;
    System.gc();
  }

}
