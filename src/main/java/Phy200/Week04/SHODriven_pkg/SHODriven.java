/*
 * Simulates a damped mass on a spring driven by a sinusoidal force, and runs it in the EJS runtime
 * as a model. reset() sets the parameters and builds the inner ODE. initialize() reloads the RK4
 * solver from the fields. step() advances x, vx and t by one RK4 step of dt, and update()
 * recomputes the drawn position and the kinetic and potential energies. The view, the mouse and
 * button handlers and the ODE all read and write the same public fields; step, reset and update
 * hold the model's lock, and the handlers make their changes with the simulation loop disabled.
 */
package Phy200.Week04.SHODriven_pkg;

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

public class SHODriven extends AbstractModel {
	public SHODrivenSimulation _simulation = null;
	public SHODrivenView       _view       = null;
	public SHODriven           _model      = this;

	/**
	 * The simulation constructor reads this value; _initialization1 later calls
	 * _setStepsPerDisplay(2).
	 */
	public int _getStepsPerDisplay() { return 10; }

	public static String _getEjsModel() { return "Phy200/Week04/SHODriven.xml"; }

	public static String _getModelDirectory() { return "Phy200/Week04/"; }

	/**
	 * Lists the resource files used by the model; because this is a set, the repeated HTML path is
	 * stored once.
	 */
	public static Set<String> _getEjsResources () {
		Set<String> resources = new HashSet();
		resources.add("Phy200/Week04/SHODriven/driven_sho.gif");
		resources.add("Phy200/Week04/SHODriven/SHODriven.html");
		resources.add("Phy200/Week04/SHODriven/SHODriven.html");
		return resources;
	}

	public static void main (String[] args) {
		String look = null; boolean decorated = true;
		// -_lookAndFeel takes the following argument as the look-and-feel name. The decoration
		// flags matter only when a look and feel is given, since setLookAndFeel is their only
		// user.
		if (args!=null) for (int i=0;i<args.length;i++) if (args[i].equals("-_lookAndFeel")) look = args[++i]; else
			if (args[i].equals("-_decorateWindows")) decorated = true; else
				if (args[i].equals("-_doNotDecorateWindows")) decorated = false;
		if (look!=null) OSPRuntime.setLookAndFeel(decorated, look);
		ResourceLoader.addSearchPath(_getModelDirectory());
		boolean under_ejs = false;
		try {
			// Running inside EJS is detected by the osp_ejs system property merely being set.
			if (System.getProperty("osp_ejs")!=null) {
				Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
				under_ejs = true;
			}
		} catch (Exception exc) { under_ejs = false; }
		try {
			// A missing or non-numeric screen property throws here and is ignored, which leaves
			// the default screen.
			EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
		} catch (Exception exc) { /* ignored */ }
		if (!under_ejs) Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
		new SHODriven(args); // ignore return value
	}

	public SHODriven () {
		this(null,null,null,null,null,false);
	}

	public SHODriven (String[] args) {
		this(null,null,null,null,args,true);
	}

	/**
	 * Builds the simulation, which creates the view, then reads the view back and hands the
	 * command-line arguments to the simulation.
	 */
	public SHODriven (String viewtheme, Frame _frame, URL _codebase, LauncherApplet applet, String[] args, boolean _autoplayFirst) {
		__theArguments = args;
		__theApplet    = applet;
		NumberFormat nf = NumberFormat.getInstance();
		// If the default number format uses another decimal separator, such as a comma, formatting
		// switches to US so numbers are written with a dot.
		if (nf instanceof DecimalFormat && ((DecimalFormat)nf).getDecimalFormatSymbols().getDecimalSeparator() != '.') java.util.Locale.setDefault(java.util.Locale.Category.FORMAT, java.util.Locale.US);
		_simulation = new SHODrivenSimulation(this,viewtheme,_frame,_codebase,_autoplayFirst);
		_view = (SHODrivenView) _simulation.getView();
		_simulation.processArguments(args);
	}

	public View getView () { return _view; }

	public Simulation getSimulation () { return _simulation; }

	/**
	 * Reloads the RK4 solver from the current x, vx, t and dt, so values edited while paused
	 * become the new initial state.
	 */
	public void _resetSolvers() {
		_ODEi_evolution1.resetSolver();
		_external.resetIC();
	}

	public String _externalInitCommand(String str) {
		StringBuffer sb = new StringBuffer();
		return sb.toString();
	}

	synchronized public void _externalSetValues (boolean before, ExternalApp ext) {
	}

	synchronized public void _externalGetValues (boolean before, ExternalApp ext) {
	}

	/**
	 * Oscillator state is position x, velocity vx and time t. dt is the RK4 step and is checked
	 * again before every step.
	 */
	public double x = 0;
	public double vx = 0;
	public double t = 0;
	public double dt = 0.1;
	/**
	 * The parameters are drive angular frequency omegaD, drive amplitude F, spring constant k,
	 * damping b and mass m.
	 */
	public double omegaD = 0.9;
	public double F = 0.1;
	public double k = 1;
	public double b = 0.02;
	
	public double m = 1;
	/**
	 * These initializers read x, k, m and vx, so they must stay below those declarations; a
	 * forward reference to those fields would not compile.
	 */
	public double xball = x;
	public double yball = 0;
	public double pe = 0.5*k*x*x;
	public double ke = 0.5*m*vx*vx;
	private _ODE_evolution1 _ODEi_evolution1;

	static {  ToolForData.setTool(new ToolForDataFull());  }

	public void _initialization1 () {
		_setStepsPerDisplay(2);
	}
	/**
	 * Adapts the fields to the OSP ODE interface with the state laid out as [x, vx, t]. Time has
	 * rate 1, so the solver advances it along with position and velocity.
	 */
	private class _ODE_evolution1 implements ODE {
		private RK4 solver      = null;
		private double[] state = null;
		_ODE_evolution1 () {
			initArrays(); // to ensure proper sizes
			resetSolver();
		}
		private void initArrays() {
			state = new double[3];
		}
		/**
		 * Builds a fresh RK4 on the reloaded state array and gives it the current dt as its step
		 * size.
		 */
		void resetSolver() {
			int i = 0;
			state[i++] = x;
			state[i++] = vx;
			state[i++] = t;
			solver = new RK4(this);
			solver.initialize(dt);
		}
		void step () {
			// Picks up a dt edited since the last step without rebuilding the solver.
			if (dt!=solver.getStepSize()) solver.setStepSize(dt);
			int i = 0;
			// Fields are copied in before every step and back out after it. Edits that handlers or
			// the view make to x, vx or t between steps therefore take effect at the next step.
			state[i++] = x;
			state[i++] = vx;
			state[i++] = t;
			solver.step();
			int j = 0;
			x = state[j++];
			vx = state[j++];
			t = state[j++];
		}

		public double[] getState () { return state; }

		public void getRate (double[] _state, double[] _rate) {
			// The local counter named k shadows the field k, so the parameters are reached through
			// SHODriven.this.
			int k = 0;
			double x = _state[k++];
			double vx = _state[k++];
			double t = _state[k++];
			k = 0;
			// The rates are dx/dt = vx, dvx/dt = -(k/m)x - (b/m)vx - F·sin(omegaD·t) and dt/dt =
			// 1. With the defaults at x=1, vx=0, t=0 this gives [0, -1, 1].
			_rate[k++] = vx;  
			_rate[k++] = -x *SHODriven.this.k/SHODriven.this.m 
										- vx*SHODriven.this.b/SHODriven.this.m 
										- SHODriven.this.F*Math.sin(SHODriven.this.omegaD*t);
			_rate[k++] = 1;  
		}
	}

	/**
	 * Derived values for display. For example, k=1, m=1, x=1 and vx=0 give pe=0.5 and ke=0.
	 */
	public void _constraints1 () {
		xball = x;
		ke = 0.5*m*vx*vx;
		pe = 0.5*k*x*x;
	}

	public String _method_for_DrawingPanel_TRmessage() {
		// Shows the total energy ke+pe with two decimals, using the values from the last update.
		return "Energy="+_format((ke+pe), "0.00");
	}

	public String _method_for_DrawingPanel_BRmessage() {
		return "Time="+_format(t, "0.00");
	}

	/**
	 * With yball at 0, the top and bottom springs get heights -0.3 and 0.3.
	 */
	public double _method_for_topSpring_sizeY() {
		return yball-0.3;
	}

	public double _method_for_bottomSpring_sizeY() {
		return yball+ 0.3;
	}

	/**
	 * Pressing the mass pauses the run so it can be dragged. Each handler below makes its change
	 * with the simulation loop disabled and re-enables the loop afterwards.
	 */
	public void _method_for_mass_pressAction() {
		_simulation.disableLoop();
		_pause();
		_simulation.enableLoop();
	}

	/**
	 * Holds yball at 0 so the mass stays on the axis, and takes xball as the oscillator's
	 * position.
	 */
	public void _method_for_mass_dragAction() {
		_simulation.disableLoop();
		yball = 0;
		 x = xball;
		_simulation.enableLoop();
	}

	/**
	 * On release the oscillator starts from rest at the dragged position, with time, and so the
	 * drive phase, back at zero. The next step reads these fields.
	 */
	public void _method_for_mass_releaseAction() {
		_simulation.disableLoop();
		vx = 0;
		t = 0;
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

	/**
	 * Restores every default and builds a new ODE object, whose constructor loads its state from
	 * these fresh values.
	 */
	synchronized public void reset () {
		x = 0;
		vx = 0;
		t = 0;
		dt = 0.1;
		omegaD = 0.9;
		F = 0.1;
		k = 1;
		b = 0.02;
		m = 1;
		xball = x;
		yball = 0;
		pe = 0.5*k*x*x;
		ke = 0.5*m*vx*vx;
		_ODEi_evolution1 = new _ODE_evolution1();
	}

	/**
	 * _resetSolvers uses the ODE object that reset created, so reset must have run first.
	 */
	synchronized public void initialize () {
		_initialization1();
		_resetSolvers();
	}

	synchronized public void step () {
		_ODEi_evolution1.step();
	}

	/**
	 * Refreshes xball and the energies after each step so the view draws matching values.
	 */
	synchronized public void update () {
		_constraints1();
	}

	/**
	 * Drops the ODE object, so step() and _resetSolvers need reset to rebuild it before they are
	 * called again.
	 */
	public void _freeMemory() {
		_ODEi_evolution1 = null;
		System.gc();
	}
}
