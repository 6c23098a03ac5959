/*
 * Models a Wilberforce pendulum as two coupled oscillators, the vertical offset z and the twist
 * angle theta, and runs them in an EJS simulation loop. The public fields hold the live state and
 * the parameters. The inner ODE class copies theta, thetaDot, z, zDot and t into its state array,
 * lets a multistep solver advance them by dt, and copies them back. The simulation calls reset to
 * load starting values and build the solver, step to advance one dt, and update to turn the mass
 * group by theta. Button and drag handlers pause the loop around each change, so the loop does not
 * run while fields are being changed.
 */
package Phy200.Week05.WilberforcePendulum_pkg;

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
import org.opensourcephysics.numerics.Matrix3DTransformation;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODEMultistepSolver;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class WilberforcePendulum extends AbstractModel {
	public WilberforcePendulumSimulation _simulation = null;
  public WilberforcePendulumView _view = null;
  public WilberforcePendulum _model = this;
	/**
	 * One solver step per redrawn frame: with the 20 frames per second set by the simulation and
	 * dt = 0.05, the model advances one time unit per second of display when the loop keeps up.
	 */
	public int _getStepsPerDisplay() { return 1; }

  public static String _getEjsModel() { 
    return "Phy200/Week05/WilberforcePendulum.xml"; 
  }

  public static String _getModelDirectory() {
    return "Phy200/Week05/"; 
  }

  public static Set<String> _getEjsResources() {
    Set<String> _resources = new HashSet<String>();
    _resources.add("Phy200/Week05/WilberforcePendulum/WilberforcePendulum.gif");
    _resources.add("Phy200/Week05/WilberforcePendulum/WilberforcePendulum.html");
    _resources.add("Phy200/Week05/WilberforcePendulum/WilberforcePendulum.html");
    return _resources;
  }

  public static void main (String[] _args) { 
        String _lookAndFeel = null;
        boolean _decorated = true;
        if (_args != null) {
            for (int i = 0; i < _args.length; i++) {
                // The look-and-feel flag takes the next argument as its value. The decoration
                // flags are read only when a look and feel is also given, because the next line is
                // the only place that uses them.
                if (_args[i].equals("-_lookAndFeel")) _lookAndFeel = _args[++i];
                else if (_args[i].equals("-_decorateWindows")) _decorated = true;
                else if (_args[i].equals("-_doNotDecorateWindows")) _decorated = false;
            }
        }
        if (_lookAndFeel!=null) OSPRuntime.setLookAndFeel(_decorated, _lookAndFeel);
        ResourceLoader.addSearchPath("Phy200/Week05/");
        boolean _isLibraryPathSet = false;
        // When the osp_ejs property is present, the library path is set here; otherwise the check
        // below makes the same call, so the path is set either way.
        try { if (System.getProperty("osp_ejs")!=null) {_isLibraryPathSet=true; Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");  }; } catch(Exception _exc) { _isLibraryPathSet=false; }
        {try {EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch(Exception _e) {} }
        if (!_isLibraryPathSet) Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
        new WilberforcePendulum(_args);
  }
	public WilberforcePendulum() { 
      this(null, null, null, null, null, false); 
	}

  public WilberforcePendulum(String[] _args) { 
      this(null, null, null, null, _args, true); 
	}

	public WilberforcePendulum(String replaceViewStr, Frame parent, URL _codeBase, LauncherApplet theApplet, String[] _args, boolean _autoplayFirst) { 
		__theArguments = _args; __theApplet = theApplet;
		NumberFormat nf = NumberFormat.getInstance();
		if (nf instanceof DecimalFormat) {
			if (((DecimalFormat) nf).getDecimalFormatSymbols().getDecimalSeparator() != '.') java.util.Locale.setDefault(java.util.Locale.Category.FORMAT, java.util.Locale.US);
		}
		// The simulation's constructor creates the view and stores it in _view, so the cast below
		// only reads back what was set there. Arguments are processed only after both objects
		// exist.
		_simulation = new WilberforcePendulumSimulation(this, replaceViewStr, parent, _codeBase, _autoplayFirst);
		_view = (WilberforcePendulumView) _simulation.getView();
		_simulation.processArguments(_args); 
	}

  @Override
  public View getView() { return _view; }

  @Override
  public Simulation getSimulation() { return _simulation; }

	/** Overwritten to set all items required to reset the simulation (solvers, internal variables, drawing,...) */
	@Override
	public void _resetSolvers() { 
		// Rebuilding the solver reloads its state array from the current fields, so values entered
		// while paused become the new starting point.
		_ODEi_evolution1.resetSolver(); 
		_external.resetIC();
	}

	@Override
	public String _externalInitCommand(String commandName) {
		StringBuffer buffer = new StringBuffer();
		return buffer.toString();
	}

	@Override
	public synchronized void _externalSetValues(boolean checkEjsChanges, ExternalApp taskToSet) {
	}

	@Override
	public synchronized void _externalGetValues(boolean checkEjsChanges, ExternalApp taskToGet) {
	}

//_variable_definitions_start
		public double theta = 1.0;
		public double thetaDot = 0.0;
		public double z = 0.0;
		public double zDot = 0.0;
		public double t = 0.0;
		public double dt = 0.05;
		/**
		 * Both stiffnesses equal omega squared, about 39.48, so rotation and translation share one
		 * natural frequency; coupling is a tenth of that, about 3.95.
		 */
		public double omega = 2.0*Math.PI;
		public double translateK = omega*omega;
		public double rotateK = omega*omega;
		public double coupling = 0.1*translateK;
		/**
		 * Rest extent of the spring, used by the spring size method.
		 */
		public double length = 18;
		public double x = 0;
		public double y = 0;
		/**
		 * Built by reset and set to null by _freeMemory.
		 */
		private _ODE_evolution1 _ODEi_evolution1;
//_variable_definitions_end

	static {
		ToolForData.setTool(new ToolForDataFull());
	}

  /**
   * Integrates the coupled equations. The state layout theta, thetaDot, z, zDot, t is shared by
   * resetSolver, step and getRate, so a change to it must be made in all three together.
   */
  private class _ODE_evolution1 implements ODE {
			private ODEMultistepSolver __solver;
    	private double[] __state = null;
			_ODE_evolution1 () {
				__solver = null;
				initArrays();
			  resetSolver();
			}

			private void initArrays() {
			   __state = new double[5];
			}

			void resetSolver() {  
				int __index = 0;
				__state[__index++] = theta;
				__state[__index++] = thetaDot;
				__state[__index++] = z;
				__state[__index++] = zDot;
				__state[__index++] = t;
				// A new solver object is built each time, so nothing from the previous solver
				// carries over.
				__solver = new ODEMultistepSolver(this);
				__solver.initialize(dt);
			}

			void step() {
				// Tolerance and step size are applied on every step, so a change to dt takes
				// effect on the next step.
				if (0.0001!=__solver.getTolerance()) __solver.setTolerance(0.0001);
				if (dt != __solver.getStepSize()) {
						__solver.setStepSize(dt);
				}
				// Fields are copied in before each step because the drag handler and the editable
				// z and theta fields can change them between steps.
				int __index = 0;
				__state[__index++] = theta;
				__state[__index++] = thetaDot;
				__state[__index++] = z;
				__state[__index++] = zDot;
				__state[__index++] = t;
				__solver.step();
				// Results are copied back so the view and update see the advanced values.
				__index = 0;
				theta = __state[__index++];
				thetaDot = __state[__index++];
				z = __state[__index++];
				zDot = __state[__index++];
				t = __state[__index++];
			}

      public double[] getState() { return __state; }

      /**
       * Reads only the state it is passed, whose locals shadow the fields, so the solver can
       * evaluate trial states without changing the model.
       */
      public void getRate(double[] _state, double[] _rate) {
				// --------- Assign alias variable values & methods ---------
				int __n = 0;
				final double theta = _state[__n++];
				final double thetaDot = _state[__n++];
				final double z = _state[__n++];
				final double zDot = _state[__n++];
				final double t = _state[__n++];
				// --------- Assign rates from derivative vars

				__n = 0;
				_rate[__n++] = thetaDot;
				// 'theta'.ddt2 = -rotateK*theta-coupling*z
				_rate[__n++] = -rotateK*theta-coupling*z;
				_rate[__n++] = zDot;
				// 'z'.ddt2 = -translateK*z-coupling*theta
				_rate[__n++] = -translateK*z-coupling*theta;
				// 't'.ddt = 1.0
				_rate[__n++] = 1.0;
      }

  }

  public void _constraints1() { 
		// constraint code
		Matrix3DTransformation _transform;
			// Only the twist is shown here: the mass group is rotated about the Z axis by theta.
			_transform = Matrix3DTransformation.rotationZ(theta);
		_view.massGroup.setTransformation(_transform);
  }
// _method_for_variable_code_start_here
 		public double _method_for_spring_sizeZ() { 
			// Negative, so the spring extends downward. With length 18 and z = 0 it spans -18, and
			// z = 1 shortens it to -17.
			return -length+z;
		}
		/**
		 * Zeroes x, y and both velocities and clears the plotted traces, so after a drag the
		 * mass restarts from rest with whatever z and theta the drag left.
		 */
		public void _method_for_cylinder_dragAction() { 
			_simulation.disableLoop();
			x = 0;
			y = 0;
			zDot = 0;
			thetaDot = 0;
			_view.clearData();
			_simulation.enableLoop();
		}
		/**
		 * Each button handler pauses the loop around its action so the action does not interleave
		 * with a running step.
		 */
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
		 * The fields accept edits only while paused, so the values that step copies into the
		 * solver do not change during a run.
		 */
		public boolean _method_for_zField_editable() { 
			return _isPaused();
		}
		public boolean _method_for_thetaField_editable() { 
			return _isPaused();
		}
// _method_for_variable_code_end_here
  
	public synchronized void reset() {
		// These values must be assigned before the ODE object is built below, because its
		// constructor loads them into the solver state. Omega must also come before the
		// stiffnesses derived from it.
		theta = 1.0;
		thetaDot = 0.0;
		z = 0.0;
		zDot = 0.0;
		t = 0.0;
		dt = 0.05;
		omega = 2.0*Math.PI;
		translateK = omega*omega;
		rotateK = omega*omega;
		coupling = 0.1*translateK;
		length = 18;
		x = 0;
		y = 0;
		_ODEi_evolution1 = new _ODE_evolution1();
	}

	public synchronized void initialize() {
		_resetSolvers();
	}

	public synchronized void step() {
		_ODEi_evolution1.step();
	}

	public synchronized void update() {
		_constraints1();
	}

	public void _freeMemory() { // Free some internal memory when not needed
		// After this the model cannot step until reset builds a new ODE object.
		_ODEi_evolution1 = null;
		System.gc();
	}
} // end of class
