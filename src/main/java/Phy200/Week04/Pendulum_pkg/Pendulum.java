/*
 * Simulates a frictionless simple pendulum whose state lives in the public fields t, dt, theta,
 * omega, g and L. The inner ODE class integrates theta'' = -(g/L) sin theta with a multistep
 * solver. reset() must run before initialize() or step(), because only reset() creates that
 * integrator. Each step() advances theta, omega and t, and update() then turns the new angle into
 * hot-spot coordinates for drawing. Button and hot-spot handlers change the same fields between
 * disableLoop and enableLoop calls, and dragging the hot spot writes the angle back from its
 * position.
 */
package Phy200.Week04.Pendulum_pkg;

import org.opensourcephysics.display.OSPRuntime;

public class Pendulum
	extends org.colos.ejs.library.AbstractModel
{
	/**
	 * Filled in by the PendulumSimulation constructor through _model._simulation and _model._view,
	 * and assigned again by this class's constructor once the simulation exists.
	 */
	public PendulumSimulation _simulation = null;
	public PendulumView _view = null;
	public Pendulum _model = this;

	  /** Sets the number of iterations per rendering */
	  public int _getStepsPerDisplay()
	    { return 1; }

	  /** Returns the name of the EJS model that controls this simulation. */
	  public static String _getEjsModel()
	    { return "Phy200/Week04/Pendulum.xml"; }

	  /** Returns the directory of the EJS model that controls this simulation. */
	  public static String _getModelDirectory()
	    { return "Phy200/Week04/"; }

	  /** Returns the resources associated with this simulation by EJS. */
	  public static java.util.Set<String> _getEjsResources() {
	    java.util.Set<String> myResources = new java.util.HashSet<String>();
	    myResources.add("Phy200/Week04/Pendulum/Pendulum_activ.html");
	    myResources.add("Phy200/Week04/Pendulum/Pendulum.html");
	    myResources.add("Phy200/Week04/Pendulum/pendulum.gif");
	    // The HashSet keeps each path once, so these repeated adds still leave three resources.
	    myResources.add("Phy200/Week04/Pendulum/Pendulum.html");
	    myResources.add("Phy200/Week04/Pendulum/Pendulum_activ.html");
	    return myResources;
	  }

	  /** Entry point to run this simulation as a standalone Java application. */
	  public static void main(String[] args) {
	    // Defaults: no look and feel is applied unless "-_lookAndFeel" is given, and windows are
	    // decorated.
	    String aLookAndFeel = null;
	    boolean decorate = true;
	    if(args!=null) {
	      for(int i=0;i<args.length;i++) {
	        if(args[i].equals("-_lookAndFeel")) {
	          // Skips past the flag so the following argument is taken as the look-and-feel name.
	          i++;
	          aLookAndFeel = args[i];
	        }
	        else if(args[i].equals("-_decorateWindows"))
	          decorate = true;
	        else if(args[i].equals("-_doNotDecorateWindows"))
	          decorate = false;
	      }
	    }
	    if(aLookAndFeel!=null)
	      OSPRuntime.setLookAndFeel(decorate,aLookAndFeel);
	    org.opensourcephysics.tools.ResourceLoader.addSearchPath("Phy200/Week04/");
	    boolean underEjs = false;
	    try {
	      // Both this branch and the later check set the same library path, so it ends up set
	      // exactly once whatever the osp_ejs property holds.
	      if(System.getProperty("osp_ejs")!=null) {
	        org.colos.ejs.library.Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
	        underEjs = true;
	      }
	    } catch(Exception exc) { }
	    try {
	      // When the "screen" property is missing or not an integer, parseInt throws, the catch
	      // swallows it, and the default screen is kept.
	      org.colos.ejs.library.control.EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
	    } catch(Exception exc) {}
	    if(underEjs==false)
	      org.colos.ejs.library.Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
	    new Pendulum(args);
	  }

	  /** Default constructor */
	  public Pendulum()
	  	{ this(null,null,null,null,null,false); }

	  /** Controlled constructor */
	  public Pendulum(String[] someArgs)
	    { this(null,null,null,null,someArgs,true);    }

	  /** Controlled constructor */
	  public Pendulum(String _windowTitle,java.awt.Frame _hostFrame,java.net.URL _codeBase,org.colos.ejs.library.LauncherApplet _theApplet,
	                   String[] someArgs,boolean _autoplayFirst) {
	    __theArguments = someArgs;
	    __theApplet = _theApplet;
	    java.text.NumberFormat anNF = java.text.NumberFormat.getInstance();
	    if(anNF instanceof java.text.DecimalFormat) {
	      java.text.DecimalFormat aDF = (java.text.DecimalFormat) anNF;
	      java.text.DecimalFormatSymbols someSymbols = aDF.getDecimalFormatSymbols();
	      if (someSymbols.getDecimalSeparator() != '.') java.util.Locale.setDefault(java.util.Locale.Category.FORMAT, java.util.Locale.US);
	    }
	    // The simulation constructor creates the view and calls reset(), so the integrator and
	    // default field values exist before this returns.
	    _simulation = new PendulumSimulation(this,_windowTitle,_hostFrame,_codeBase,_autoplayFirst);
	    _view = (PendulumView) _simulation.getView();
	    // Runs after the simulation is fully built so that command-line arguments replace the
	    // defaults reset() has just assigned.
	    _simulation.processArguments(someArgs); // arguments passed as parameters can override defaults in the simulation
	  }

	  /** Returns the view of this model. */
	  public org.colos.ejs.library.View getView()
	    { return _view; }

	  /** Returns the simulation of this model. */
	  public org.colos.ejs.library.Simulation getSimulation()
	    { return _simulation; }

	  /** This method resets the solvers of the next step and the differential equations. */
	  public void _resetSolvers()
	    { _ODEi_evolution1.resetSolver();
	      // Reloads the integrator from the current fields, so values changed while paused become
	      // the new starting conditions.
	      _external.resetIC();
	    }

	  /** Returns the initialization command for an external application (none for this model) */
	  public String _externalInitCommand(String someInput)
	  	{ StringBuffer theBuffer = new StringBuffer();
	  	  // Always an empty string, since nothing is appended to the buffer.
	  	  return theBuffer.toString();
	  }

	  /** Sets some initialization values of the external application */
	  public synchronized void _externalSetValues(boolean initializing,org.colos.ejs.library.external.ExternalApp theApp)
	  	{
	  }

	  /** Gets some results from the external application */
	  public synchronized void _externalGetValues(boolean initializing,org.colos.ejs.library.external.ExternalApp theApp)
	  	{
	  }

	// --------------------------
	// Definition of variables
	// --------------------------
	public double t = 0.0; // time
	/**
	 * Used as the solver's step size; step() copies any new value into the solver before each
	 * advance.
	 */
	public double dt = 0.1; // time step
	public double theta = 0.75; // Angular position in radians
	public double omega = 0.0; // Angular velocity
	public double g = 9.8; // Acceleration
	public double L = 1.0; // Pendulum length in meters
	/**
	 * These initializers rely on L and theta being declared above them; with theta = 0.75 and L =
	 * 1 they give about (0.682, -0.732).
	 */
	public double xHotSpot = L*Math.sin(theta); // x coordinate of the hotSpot
	public double yHotSpot = -L*Math.cos(theta); // y coordinate of the hotSpot

	// ----------------------------------
	// Definition of Differential Engines
	// ----------------------------------

	static {
	  org.opensourcephysics.tools.ToolForData.setTool(new org.opensourcephysics.tools.ToolForDataFull());
	}

	/**
	 * Created only by reset() and set to null by _freeMemory().
	 */
	private _ODE_evolution1 _ODEi_evolution1;
	private class _ODE_evolution1
		implements org.opensourcephysics.numerics.ODE
	{
	  /**
	   * Its state array is laid out as [theta, omega, t]; including t lets the solver advance time
	   * along with the motion.
	   */
	  private org.opensourcephysics.numerics.ODEMultistepSolver __solver = null;
	  private double[] __state = null;
	  _ODE_evolution1() {
	    initArrays();
	    resetSolver();
	  }
	  private void initArrays() {
	    __state = new double[3];
	  }
	  void resetSolver() {
	    int index = 0;
	    __state[index++] = Pendulum.this.theta;
	    __state[index++] = Pendulum.this.omega;
	    __state[index++] = Pendulum.this.t;
	    // A new solver is built each reset and initialized with the current dt as its step size.
	    __solver = new org.opensourcephysics.numerics.ODEMultistepSolver(this);
	    __solver.initialize(Pendulum.this.dt);
	  }
	  void step() {
	    // Tolerance and step size are checked on every call, so a dt changed at run time takes
	    // effect on the next step.
	    if(0.001!=__solver.getTolerance())
	      __solver.setTolerance(0.001);
	    if(Pendulum.this.dt!=__solver.getStepSize())
	      __solver.setStepSize(Pendulum.this.dt);
	    // The fields are copied in first so edits made between steps, such as a drag, are what the
	    // solver integrates from.
	    int index = 0;
	    __state[index++] = Pendulum.this.theta;
	    __state[index++] = Pendulum.this.omega;
	    __state[index++] = Pendulum.this.t;
	    // The solver updates the array returned by getState() in place, and the loop below copies
	    // the results back to the fields.
	    __solver.step();
	    index = 0;
	    Pendulum.this.theta = __state[index++];
	    Pendulum.this.omega = __state[index++];
	    Pendulum.this.t = __state[index++];
	  }
	  public double[] getState() {
	    return __state;
	  }
	  public void getRate(double [] _state_,double [] _rate_) {
	    int index = 0;
	    // Reads the solver's trial state, not the fields, since a multistep solver evaluates rates
	    // at intermediate states.
	    double theta = _state_[index++]; // position 0
	    double omega = _state_[index++]; // position 1
	    double t = _state_[index++]; // position 2
	     index = 0;
	    _rate_[index++] = omega; // position 0
	    // Gravity term of the pendulum equation; at theta = 0.75 with g = 9.8 and L = 1 the
	    // angular acceleration is about -9.8 × 0.682 ≈ -6.68.
	    _rate_[index++] = -(Pendulum.this.g/Pendulum.this.L)*(Math.sin(theta)); // position 1
	    // Time advances at rate one, so t grows by each step's size.
	    _rate_[index++] = 1.0; // position 2
	  }
	}

	  /** Sets constraints variables */
	  public void _constraints1() {
	      // Places the hot spot at the bob: the pivot is at the origin and theta = 0 hangs
	      // straight down.
	      xHotSpot = L*Math.sin(theta);
	      yHotSpot = -L*Math.cos(theta);
	  }

	  /** Sets the angle from the dragged hot spot and restarts the motion from rest */
	  public void dragPendulum() {
		       // Inverts the mapping in _constraints1: with x = 0.682 and y = -0.732, atan2(0.682,
		       // 0.732) gives back 0.75. atan2 also covers the bob above the pivot, where |theta|
		       // exceeds π/2.
		       theta = Math.atan2(xHotSpot,-yHotSpot);
		       omega = 0.0;
		       // Restarting at rest from t = 0 and clearing the view keeps the plotted trail from
		       // joining the old motion to the new one.
		       t = 0.0;
		       _view.clearData();
	  }

	  /** Custom method for the PlottingPanel minimumX variable */
	  public double _method_for_PlottingPanel_minimumX() {
		 // The axes span 1.2 × L each way, so with L = 1 the view runs from -1.2 to 1.2 and leaves
		 // a margin around the swing circle.
		 return -L*1.2;
	  }

	  /** Custom method for the PlottingPanel maximumX variable */
	  public double _method_for_PlottingPanel_maximumX() {
		 return L*1.2;
	  }

	  /** Custom method for the PlottingPanel minimumY variable */
	  public double _method_for_PlottingPanel_minimumY() {
		 return -L*1.2;
	  }

	  /** Custom method for the PlottingPanel maximumY variable */
	  public double _method_for_PlottingPanel_maximumY() {
		 return L*1.2;
	  }

	  /** Action for pressing the hotSpot */
	  public void _method_for_hotSpot_pressAction() {
	     // Pausing as soon as the hot spot is pressed stops the integrator from moving theta while
	     // the user drags.
	     _simulation.disableLoop();
	     _pause();
	    _simulation.enableLoop();
	  }

	  /** Action for dragging the hotSpot */
	  public void _method_for_hotSpot_dragAction() {
	     _simulation.disableLoop();
		      dragPendulum();
	    _simulation.enableLoop();
	  }

	  /** Custom method for the arm sizeY variable */
	  public double _method_for_arm_sizeY() {
		 return -L;
	  }

	  /** Custom method for the bob y variable */
	  public double _method_for_bob_y() {
		 return -L;
	  }

	  /** Custom method for the velocity y variable */
	  public double _method_for_velocity_y() {
		 return -L;
	  }

	  /** Custom method for the velocity sizeX variable */
	  public double _method_for_velocity_sizeX() {
		 // Length L times angular velocity gives the bob's tangential speed; omega = 2 rad/s with
		 // L = 1 draws an arrow of length 2.
		 return omega*L;
	  }

	  /** Action for switching the startStop button on */
	  public void _method_for_startStop_actionOn() {
	     _simulation.disableLoop();
	     _play();
	    _simulation.enableLoop();
	  }

	  /** Action for switching the startStop button off */
	  public void _method_for_startStop_actionOff() {
	     _simulation.disableLoop();
	     _pause();
	    _simulation.enableLoop();
	  }

	  /** Action for the step button */
	  public void _method_for_step_action() {
	     _simulation.disableLoop();
	     _step();
	    _simulation.enableLoop();
	  }

	  /** Action for the reset button */
	  public void _method_for_reset_action() {
	     _simulation.disableLoop();
	     _reset();
	    _simulation.enableLoop();
	  }

	  /** Sets default values for variables */
	  public synchronized void reset() {
	      t = 0.0;
	      dt = 0.1;
	      theta = 0.75;
	      omega = 0.0;
	      g = 9.8;
	      L = 1.0;
	      xHotSpot = L*Math.sin(theta);
	      yHotSpot = -L*Math.cos(theta);
	    // Must come after the assignments above, because the integrator's constructor copies
	    // theta, omega, t and dt into its state.
	    _ODEi_evolution1 = new _ODE_evolution1();

	  }

	  /** Performs the model's initialization tasks */
	  public synchronized void initialize() {
	    _resetSolvers();
	}

	  /** Performs the calculation step of the model */
	  public synchronized void step() {
	    // Fails if _freeMemory() has cleared the integrator and no reset() has run since.
	    _ODEi_evolution1.step();

	}

	  /** Calculate synchronized non-evolution variables */
	  public synchronized void update() {
	    _constraints1();

	}

	  /** Frees memory resources */
	  public void _freeMemory() {
	    _ODEi_evolution1 = null;
	    System.gc();
	}


}
