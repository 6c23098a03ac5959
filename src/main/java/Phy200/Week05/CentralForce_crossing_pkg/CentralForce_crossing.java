/*
 * Simulates a body pulled toward the origin by an inverse-square force in the plane, and pauses
 * the run each time the path reaches the x axis. Public fields hold the state. Each step copies x,
 * vx, y, vy and t into a five-element array, lets an event-locating ODE solver advance it by dt,
 * and copies the result back. Two crossing events take turns through positiveCrossing, so only one
 * is armed at a time and each firing arms the other. reset rebuilds the solver from defaults,
 * initialize loads xInitial and vyInitial and then resyncs the solver, and the UI handlers route
 * play, pause, step and edits through the simulation.
 */
package Phy200.Week05.CentralForce_crossing_pkg;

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
import org.opensourcephysics.numerics.ODEBisectionEventSolver;
import org.opensourcephysics.numerics.ODEMultistepSolver;
import org.opensourcephysics.numerics.StateEvent;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class CentralForce_crossing extends AbstractModel
{
	public CentralForce_crossingSimulation _simulation = null;
	public CentralForce_crossingView _view = null;
	public CentralForce_crossing _model = this;
	
// ---------------------------------------
// Variables 
// ---------------------------------------

    // Model variables
	
  public double x    = 3;  
  public double y    = 0.0;  
  public double vx   = 0;  
  public double vy   = 0.0;  
  public double t    = 0;  
  public double dt   = 0.05;  
  /**
   * Selects the armed crossing event: true arms Event1, which watches y, and false arms Event2,
   * which watches -y.
   */
  public boolean positiveCrossing  = true;  
  /**
   * Starting x position and y velocity that _initialization1 copies into x and vy, so each run
   * begins on the x axis at (xInitial, 0), moving only in y.
   */
  public double xInitial    = 3;  
  public double vyInitial   = 0.5;  
  /**
   * Replaced by reset and cleared by _freeMemory, so step needs reset to have run since the last
   * _freeMemory.
   */
  private _ODE_evolution1 _ODEi_evolution1;
  
  
// ---------------------------------------
// Initialization and stepping methods
// ---------------------------------------

  /** 
   * Initializes the initial state
   */
  public void _initialization1() {
    // With the defaults the body starts at (3, 0) with vx 0 and vy 0.5; t and positiveCrossing are
    // not touched here.
    y    = 0.0;  
    vx   = 0.0;  
    x    = xInitial;  
    vy   = vyInitial;  
    _view.resetTraces();
    _setStepsPerDisplay(20);

  }
  
  /**
   * A class to solve ODEs using differential equations
   */
  private class _ODE_evolution1 implements ODE {
    private ODEBisectionEventSolver __solver = null;
    /**
     * Array shared with the solver, laid out as index 0 x, 1 vx, 2 y, 3 vy, 4 t.
     */
    private double[] __state = null;
    _ODE_evolution1 () {
    	initArrays();
    	resetSolver();
    }
    private void initArrays() {
      __state = new double[5];
    }
    void resetSolver() {
      // The current fields are loaded before the solver is built, so the solver starts from them.
      int _stateIdx = 0;
      __state[_stateIdx++] = x;
      __state[_stateIdx++] = vx;
      __state[_stateIdx++] = y;
      __state[_stateIdx++] = vy;
      __state[_stateIdx++] = t;
      // A multistep integrator is wrapped with bisection event location, both crossing events are
      // registered, and it is initialized with dt as its step size.
      __solver = new ODEBisectionEventSolver(this, ODEMultistepSolver.class);
      __solver.addEvent(new _ODE_evolution1_Event1());
      __solver.addEvent(new _ODE_evolution1_Event2());
      __solver.initialize(dt);
    }
    void step() {
      if(1e-06 != __solver.getTolerance()) { // Only reset the tolerance when it changed
        __solver.setTolerance(1e-06);
      }
      if(dt != __solver.getStepSize()) { // Only reset the step size when it changed
        __solver.setStepSize(dt);
      }
      // The fields are copied in before every step, so changes made to them outside the solver
      // between steps are used.
      int _stateIdx = 0;
      __state[_stateIdx++] = x;
      __state[_stateIdx++] = vx;
      __state[_stateIdx++] = y;
      __state[_stateIdx++] = vy;
      __state[_stateIdx++] = t;
      __solver.step(); // Solve the ODE
      // The advanced state is written back to the fields, which the rest of the model reads.
      _stateIdx = 0;
      x = __state[_stateIdx++];
      vx = __state[_stateIdx++];
      y = __state[_stateIdx++];
      vy = __state[_stateIdx++];
      t = __state[_stateIdx++];
    }
    public double[] getState() { return __state; }
    /**
     * Rates for [x, vx, y, vy, t]: velocities drive the positions, the force gives the
     * accelerations, and t grows at rate 1 so it tracks solver time.
     */
    public void getRate(double[] _state,double[] _rate) {
      int _stateIdx = 0;
      double x = _state[_stateIdx++];
      double vx = _state[_stateIdx++];
      double y = _state[_stateIdx++];
      double vy = _state[_stateIdx++];
      double t = _state[_stateIdx++];
      
      // Compute acceleration
      
      // Inverse-square law (e.g. gravitation) relative to the center
      double r2    = x*x + y*y;
      // The acceleration is -r_hat/r^2, computed as -x/r/r2 with the force constant taken as 1.
      // For example, at x=3, y=0, r2=9, so ax = -3/3/9 = -0.111 and ay = 0.
      double ax  = -x/Math.sqrt(r2)/r2;
      double ay  = -y/Math.sqrt(r2)/r2;
      
      int _rateIdx = 0;
      _rate[_rateIdx++] = vx;
      _rate[_rateIdx++] = ax;
      _rate[_rateIdx++] = vy;
      _rate[_rateIdx++] = ay;
      _rate[_rateIdx++] = 1.0;
    }
  
		/**
		 * Armed only while positiveCrossing is true.
		 */
		private class _ODE_evolution1_Event1 implements StateEvent {
			public String toString() { return "Positive Crossing";}
			public double getTolerance() { return 1e-05;}
			public double evaluate(double[] _state) {
				int _stateIdx = 0;
				double x = _state[_stateIdx++];
				double vx = _state[_stateIdx++];
				double y = _state[_stateIdx++];
				double vy = _state[_stateIdx++];
				double t = _state[_stateIdx++];
				// When armed it returns y, so the solver bisects toward where y reaches zero; when
				// disarmed, the constant 1.0 never crosses zero and this event stays quiet.
				if((positiveCrossing)) {
					return y;
				}
				return 1.0;
			}
			public boolean action() {
				// Reads the solver's array at the located event into the fields, so the user
				// action sees the crossing point, then writes any changes back.
				int _stateIdx = 0;
				x = __state[_stateIdx++];
				vx = __state[_stateIdx++];
				y = __state[_stateIdx++];
				vy = __state[_stateIdx++];
				t = __state[_stateIdx++];
				boolean result = userDefinedAction();
				_stateIdx = 0;
				__state[_stateIdx++] = x;
				__state[_stateIdx++] = vx;
				__state[_stateIdx++] = y;
				__state[_stateIdx++] = vy;
				__state[_stateIdx++] = t;
				return result;
			}
			
			private boolean userDefinedAction() {
				// Disarms this event and arms Event2, which watches -y.
				positiveCrossing = false; 
				_pause();
				System.out.println("t="+t+"  x="+x+"  y="+y);
				
				// Returning true tells the solver to stop at the event
				return true;
			}
		}
		private class _ODE_evolution1_Event2 implements StateEvent {
			public String toString() { return "Negative Crossing";}
			public double getTolerance() { return 1e-05;}
			public double evaluate(double[] _state) {
				int _stateIdx = 0;
				double x = _state[_stateIdx++];
				double vx = _state[_stateIdx++];
				double y = _state[_stateIdx++];
				double vy = _state[_stateIdx++];
				double t = _state[_stateIdx++];
				// Mirror of Event1: inert while positiveCrossing is true, otherwise returns -y so
				// the zero of y is sought from the other side.
				if((positiveCrossing)) {
					return 1.0;
				}
				return -y;
			}
			public boolean action() {
				int _stateIdx = 0;
				x = __state[_stateIdx++];
				vx = __state[_stateIdx++];
				y = __state[_stateIdx++];
				vy = __state[_stateIdx++];
				t = __state[_stateIdx++];
				boolean result = userDefinedAction();
				_stateIdx = 0;
				__state[_stateIdx++] = x;
				__state[_stateIdx++] = vx;
				__state[_stateIdx++] = y;
				__state[_stateIdx++] = vy;
				__state[_stateIdx++] = t;
				return result;
			}
			
			private boolean userDefinedAction() {
				// Rearms Event1, so crossings keep alternating between the two events.
				positiveCrossing = true; 
				_pause();
				System.out.println("t="+t+"  x="+x+"  y="+y);
				
				// Returning true tells the solver to stop at the event
				return true;
			}
		}
	}
	static {
		// Registers the full data tool once, when the class loads.
		ToolForData.setTool(new ToolForDataFull()); 
	} 
	
	/**
	 * Read by the simulation constructor; _initialization1 later calls _setStepsPerDisplay(20).
	 */
	public int _getStepsPerDisplay() { return 1; }

  /**
   * Gets the EJS model file 
   * @return String
   */
   public static String _getEjsModel() {
   		return "Phy200/Week05/CentralForce_crossing.xml";
   }

 /**
   * Gets the EJS model subdirectory
   * @return String
   */
   public static String _getModelDirectory() {
   		return "Phy200/Week05/";
   }

 /**
   * Gets the additional EJS resources
   * @return Set of resource paths
   */
   public static Set<String> _getEjsResources() {
     	// Paths of the description pages and images; because this is a set, repeated entries are
     	// stored once.
     	Set<String> resources = new HashSet<String>();
    resources.add("Phy200/Week05/CentralForce/CentralForce_theory.html");
    resources.add("Phy200/Week05/CentralForce/CentralForce.html");
    resources.add("Phy200/Week05/CentralForce/acceleration_eqn.gif");
    resources.add("Phy200/Week05/CentralForce/CentralForce.html");
    resources.add("Phy200/Week05/CentralForce/CentralForce_theory.html");
    resources.add("Phy200/Week05/CentralForce/component_eqn.gif");
    resources.add("Phy200/Week05/CentralForce/gravitation_eqn.gif");
    resources.add("Phy200/Week05/CentralForce/orbit.jpg");
   		return resources;
   }

  /**
   * Gets the view
   * @return View
   */
  public View getView() {
    return _view;
  }
  
  /**
   * Gets the simulation
   * @return Simulation
   */
  public Simulation getSimulation() {
    return _simulation;
  }
  
  /**
   * Resets all the variables and solvers
   */
  public void _resetSolvers() {

     // Rebuilds the solver from the current fields; initialize calls this after _initialization1
     // so the new initial values take effect.
     _ODEi_evolution1.resetSolver();  
    _external.resetIC();  
  }
  
  /////////////////////////////////////////////////////////////////////////      
  // External data (Java, etc.)
  /////////////////////////////////////////////////////////////////////////      

  /**
   * Sets an initialization command for the external tool (Java, etc.)
   */
  public String _externalInitCommand (String command) {
    // Returns an empty string whatever the command is.
    StringBuffer buffer = new StringBuffer();
    return buffer.toString();  
  }
  
  /**
   * Sets the values for the user to use directly in Java, etc.
   */
  public synchronized void _externalSetValues (boolean active, ExternalApp _external) {  
  }
  
  /**
   * Gets values from the user's Java, etc. in case the user modifies them directly
   */
  public synchronized void _externalGetValues (boolean active, ExternalApp _external) {
  }
  
  
  public static void main (String[] args) {
    String lookAndFeel = null; boolean decorated = true;
    // -_lookAndFeel takes the next argument as its value; the decoration flags only matter when a
    // look and feel is given.
    if(args != null) for(int i=0;i<args.length;i++) {
      if(args[i].equals("-_lookAndFeel")) lookAndFeel = args[++i];
      else if(args[i].equals("-_decorateWindows"))   decorated = true;
      else if(args[i].equals("-_doNotDecorateWindows")) decorated = false;
    }
    if(lookAndFeel!=null) OSPRuntime.setLookAndFeel(decorated, lookAndFeel);
    ResourceLoader.addSearchPath(_getModelDirectory());
    boolean osp_ejs=false;
    try { if(System.getProperty("osp_ejs")!=null) {Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/"); osp_ejs=true;} } catch(Exception exc) { }
    // A missing or non-numeric screen property is swallowed by the catch, leaving the default
    // screen.
    try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch(Exception exc) { }
    if(!osp_ejs) Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
    // This constructor passes autoplay-first as true.
    new CentralForce_crossing(args);
  }
  
  public CentralForce_crossing() {this(null,null,null,null,null,false);}
  public CentralForce_crossing(String[] _arguments) {this(null,null,null,null,_arguments,true);}
  
  public CentralForce_crossing(String _simName, Frame _frame, URL _source, LauncherApplet _application, String[] _arguments, boolean _autoplayFirst) {
    __theArguments = _arguments;
    __theApplet    = _application;
    NumberFormat nf = NumberFormat.getInstance();
    // If the default number format uses a decimal separator other than '.', the formatting locale
    // becomes US, so decimals print with a dot.
    if(nf instanceof DecimalFormat && ((DecimalFormat)nf).getDecimalFormatSymbols().getDecimalSeparator() != '.') java.util.Locale.setDefault(java.util.Locale.Category.FORMAT, java.util.Locale.US);
    // Creating the simulation also builds the view and stores it in _view and _simulation, so
    // getView below returns a ready view.
    _simulation = new CentralForce_crossingSimulation(this,_simName,_frame,_source,_autoplayFirst);
    _view       = (CentralForce_crossingView)_simulation.getView();
    _simulation.processArguments(_arguments);
  }
  
  /**
   * Status text; for example, t = 12.3456 with pattern 0.00 gives time=12.35.
   */
  public String _method_for_orbitPanel_BRmessage() {return "time="+_format(t,"0.00");}
  /**
   * Each handler below places its model call between disableLoop and enableLoop on the simulation.
   */
  public void _method_for_mass_pressAction() {
    _simulation.disableLoop();  
    _pause();  
    _simulation.enableLoop();  
  }
  public void _method_for_mass_releaseAction() {
    _simulation.disableLoop();  
    _view.clearData();  
    _simulation.enableLoop();  
  }
  public void _method_for_startStopButton_actionOn() {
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
  /**
   * Editing x0 or vy0 reruns initialization, so the new xInitial or vyInitial restarts the orbit
   * from the x axis.
   */
  public void _method_for_x0_action() {
    _simulation.disableLoop();  
    _initialize();  
    _simulation.enableLoop();  
  }
  public void _method_for_vy0_action() {
    _simulation.disableLoop();  
    _initialize();  
    _simulation.enableLoop();  
  }

   /**
   * Resets the model
   */
  public synchronized void reset() {
    // The defaults are assigned first, because the new solver's constructor copies these fields,
    // so creating it must come last.
    x    = 3;  
    y    = 0.0;  
    vx   = 0;  
    vy   = 0.0;  
    t    = 0;  
    dt   = 0.05;  
    positiveCrossing = true;  
    xInitial    = 3;  
    vyInitial   = 0.5;  
    _ODEi_evolution1 = new _ODE_evolution1();  
  }
  
  /**
   * Initializes the model variables and resets the solvers
   */
  public synchronized void initialize () {
    // Order matters: the fields are set from the initial values before the solver reloads them.
    _initialization1();  
    _resetSolvers();
  }
  
  /**
   * Updates the model variables
   */
  public synchronized void step () {
    _ODEi_evolution1.step();   
  }
  
  public synchronized void update() {
  }
  
  public void _freeMemory () {
    // After this, step fails until reset creates a new solver.
    _ODEi_evolution1 = null;  
    System.gc();
  }
  
}
