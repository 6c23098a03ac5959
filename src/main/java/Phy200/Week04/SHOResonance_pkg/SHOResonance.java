/*
 * Sweeps the drive frequency of a damped, sinusoidally driven mass-spring oscillator and plots its
 * steady-state amplitude and phase against frequency. The inner ODE class integrates x, v and t by
 * one drive period per step. After each step, _evolution2 counts down transientCycles periods,
 * then records amplitude and phase, raises freq by df, zeroes the state and calls _resetSolvers so
 * the solver restarts from the new field values. reset() rebuilds the ODE object while dt is still
 * 0, so initialize() must run afterwards to set dt from freqStart and reinitialize the solver.
 * step() then runs the ODE step followed by _evolution2.
 */
package Phy200.Week04.SHOResonance_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.external.ExternalApp;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODEMultistepSolver;
import org.opensourcephysics.tools.ToolForData;

public class SHOResonance extends AbstractModel  { 
	/**
	 * Public constructor
	 */
	public SHOResonance() {
		this ((String) null, (Frame) null, (URL) null, (LauncherApplet) null, (String []) null, false);
	}
	/**
	 * Public constructor
	 * @param args String []
	 */
	public SHOResonance(String args[]) {
		this ((String) null, (Frame) null, (URL) null, (LauncherApplet) null, args, true);
	}
	/**
	 * Public constructor
	 * @param _windowName String
	 * @param _parentFrame Frame
	 * @param _base URL
	 * @param _applet LauncherApplet
	 * @param _args String []
	 * @param _autoplayFirst boolean
	 */
	public SHOResonance(String _windowName,Frame _parentFrame,URL _base,
			LauncherApplet _applet,String _args[],boolean _autoplayFirst) {
		__theArguments = _args;
		__theApplet = _applet;
		java.text.NumberFormat _nf = java.text.NumberFormat.getInstance();
		if(_nf instanceof java.text.DecimalFormat) {
			// When the default number format uses a decimal separator other than '.', the FORMAT
			// locale is switched to US so that numbers print and parse with a dot.
			if (((java.text.DecimalFormat) _nf).getDecimalFormatSymbols().getDecimalSeparator() != '.') java.util.Locale.setDefault(java.util.Locale.Category.FORMAT, java.util.Locale.US);
		}
		// The simulation constructor builds the view and stores it in _view; the cast below reads
		// it back through getView().
		_simulation = new SHOResonanceSimulation (this,_windowName,_parentFrame,_base,_autoplayFirst);
		_view = (SHOResonanceView) _simulation.getView();
		_simulation.processArguments(_args);
	}
	@Override
	public View getView() {
		return _view;
	}
	@Override
	public Simulation getSimulation() {
		return _simulation;
	}
	@Override
	public void _resetSolvers() {
		// Rebuilds the solver from the current x, v, t and dt, so values written to those fields
		// take effect at the next step.
		_ODEi_evolution1.resetSolver();
		_external.resetIC();
	}
	@Override
	public String _externalInitCommand(String _externalAppName) {
		StringBuffer _sb = new StringBuffer();
		
		return _sb.toString();
	}
	@Override
	public synchronized void _externalSetValues(boolean _reset,ExternalApp _externalApp) {}
	@Override
	public synchronized void _externalGetValues(boolean _stop,ExternalApp _externalApp) {}
	public int _getStepsPerDisplay() { return 1; }
	public static String _getEjsModel() { return "Phy200/Week04/SHOResonance.xml"; }
	public static String _getModelDirectory() { return "Phy200/Week04/"; }
	/**
	 * Main routine
	 * @param args[] String
	 */
	public static void main(String args[]) {
		// Decorate windows?
		String lookAndFeel = null;
		boolean currentDecorated = true;
		if(args!=null) { // There are some arguments
			for(int i=0;i<args.length;i++) { // check for the ones relevant to this model
				// -_lookAndFeel takes the following argument as its value; the two window flags
				// only toggle decoration.
				if (args[i].equals("-_lookAndFeel")) { i++; lookAndFeel = args[i]; }
				else if (args[i].equals("-_decorateWindows")) { currentDecorated = true; }
				else if (args[i].equals("-_doNotDecorateWindows")) { currentDecorated = false; }
			}
		}
		// Set LookAndFeel 
		if(lookAndFeel!=null) { org.opensourcephysics.display.OSPRuntime.setLookAndFeel(currentDecorated, lookAndFeel); }
		org.opensourcephysics.tools.ResourceLoader.addSearchPath(_getModelDirectory());
		boolean _isEJS = false;
		try { // Check whether model is running under EJS
			String _ejs = System.getProperty("osp_ejs");
			if (_ejs!=null) {
				Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
				_isEJS = true;
			}
		} catch (Exception e) { _isEJS = false; }
		try { // Get (virtual) screen number from main arguments
			// A missing or non-numeric "screen" property makes parseInt throw, and the empty catch
			// leaves the default screen unchanged.
			int _p = Integer.parseInt(System.getProperty("screen"));
			org.colos.ejs.library.control.EjsControl.setDefaultScreen(_p);
		} catch (Exception e) {}
		if(!_isEJS) { Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/"); }  
		new SHOResonance(args);
	}
	public static Set<String> _getEjsResources() {
		HashSet<String> files = new HashSet<String>();
		return files;
	}
	
	public SHOResonanceSimulation _simulation = null;
	public SHOResonanceView _view = null;
	public SHOResonance _model = this; 
	
	// ----- _evolution1
	private _ODE_evolution1 _ODEi_evolution1; // the ODE object
	
	//----Declaration of variables-----
	public double x = 0, v = 0, t = 0, dt = 0;
	public double k = 1, m = 1, b = 0.1, A = 0.1;
	/**
	 * freqStart copies freq's initial value of 0.01, and omegaD is the matching angular frequency,
	 * 2π·0.01 ≈ 0.0628.
	 */
	public double freq = 0.01, freqStart = freq, df = 0.001, omegaD = 2 * Math.PI * freq;
	//------------------------------
	
	public int transientCycles = 1000, transientCounter = transientCycles;
	public boolean showPhase = true;
	/*
	 *  ----- Start of initialization subroutine -----
	 */
	static {
		ToolForData.setTool(new org.opensourcephysics.tools.ToolForDataFull ()); // Use with tools
	}
	
	public void _initialization1() { //Initialization 1: the sweep starts at freqStart
		freq = freqStart;
		omegaD = 2 * Math.PI * freq;
		// One step lasts exactly one drive period: with freq = 0.01, dt = 100.
		dt = 1 / freq;
		// Steps per display is set to transientCycles, which matches the 1000 steps spent at each
		// frequency.
		_setStepsPerDisplay(transientCycles);
	}
	/*
	 *  ----- End of initialization subroutine -----
	 */
	/*
	 *  ----- Start of evolution section -----
	 */
	private class _ODE_evolution1 implements ODE {
		private ODEMultistepSolver __solver = null;
		/**
		 * The state layout is [x, v, t]; resetSolver, step and getRate all rely on this order.
		 */
		private double [] __state = null;
		_ODE_evolution1() {
			initArrays();
			resetSolver();
		}
		public double [] getState() { return __state; }
		
		private void initArrays() {
			__state = new double[3 ];
		}
		
		/**
		 * Called from the constructor, when dt is still 0 after reset(), and again through
		 * _resetSolvers once dt is set, which replaces the solver initialized with the zero step.
		 */
		void resetSolver() {
			int __ix = 0;
			__state[__ix++] = x;
			__state[__ix++] = v;
			__state[__ix++] = t;
			__solver = new ODEMultistepSolver(this);
			__solver.initialize(dt );
		}
		
		void step() {
			// Tolerance and step size are pushed only when they differ; dt changes each time
			// _evolution2 moves to a new frequency.
			if(1.0E-4 != __solver.getTolerance() ) __solver.setTolerance(1.0E-4 );
			if(dt != __solver.getStepSize() ) __solver.setStepSize(dt );
			// State is copied in from the fields before each step and back out after it, so edits
			// to x, v and t between steps, as in _evolution2, reach the solver.
			int __ix = 0;
			__state[__ix++] = x;
			__state[__ix++] = v;
			__state[__ix++] = t;
			__solver.step();
			__ix = 0;
			x = __state[__ix++];
			v = __state[__ix++];
			t = __state[__ix++];
		}
		
		public void getRate(double[] __inputState,double[] __rate) {
			int __ix = 0;
			double x = __inputState[__ix++]; // State variable
			double v = __inputState[__ix++]; // State variable
			double t = __inputState[__ix++]; // State variable
			
			__ix = 0;

			__rate[__ix++] = v;
			// Spring, damping and drive forces divided by m. The local x, v and t shadow the
			// fields, while k, m, b, A and omegaD are read from the enclosing model.
			__rate[__ix++] = -x * k / m - v * b / m - A * Math.sin(omegaD * t);
			// t integrates at rate 1, so it always equals the elapsed time.
			__rate[__ix++] = 1.;
		}
	} 

	protected void _evolution2_placeholder() { }

	public void _evolution2() { //Evolution section 2
		transientCounter--;
		// After the transient has died out, record amplitude and phase, then move to the next drive frequency
		if(transientCounter <= 0) {
			// This is the energy of the undriven oscillator, and amp is the amplitude that holds
			// that energy. For example, x = 0.5, v = 0 and k = 1 give E = 0.125 and amp = 0.5.
			double E = 0.5 * (m * v * v + k * x * x);
			double amp = Math.sqrt(2 * E / k);
			_view.resonanceTrace.addPoint(freq, amp);
			// t has run transientCycles whole periods since its reset, so each sample is taken at
			// the same drive phase; atan2 of x·omegaD and v gives the response phase at that
			// instant.
			double phase = Math.atan2(x * omegaD, v);
			_view.phaseTrace.addPoint(freq, phase);
			freq = freq + df;
			omegaD = 2 * Math.PI * freq;
			dt = 1 / freq;
			transientCounter = transientCycles;
			// Zeroing the state and resetting the solver starts the next frequency from rest at t
			// = 0.
			v = 0;
			x = 0;
			t = 0;
			_resetSolvers();
		}
	}
	/**
	 * The plot spans up to 20 times the start frequency: 0.01 gives 0.2, which is about 190 sweep
	 * points at df = 0.001.
	 */
	public double _method_for_amplitudePanel_maximumX() { return 20 * freqStart; }
	public void _method_for_startStopButton_actionOn() {
		// The loop is disabled while the action runs and re-enabled afterwards; the same bracket
		// wraps every button handler.
		_simulation.disableLoop();
		_play();
		_simulation.enableLoop();
	}
	public void _method_for_startStopButton_actionOff() {
		_simulation.disableLoop();
		_pause();
		_simulation.enableLoop();
	}
	
	public void _method_for_resetButton_action() {
		_simulation.disableLoop();
		_reset();
		_simulation.enableLoop();
	}
	public void _method_for_paramButton_action() {
		_simulation.disableLoop();
		_view.paramDialog.setVisible(true);
		_simulation.enableLoop();
	}
	public double _method_for_phaseShiftPanel_maximumX() { return 20 * freqStart; }
	/**
	 * The phase plot is fixed to the range -π/2 to π/2.
	 */
	public double _method_for_phaseShiftPanel_minimumY() { return -Math.PI / 2; }
	public double _method_for_phaseShiftPanel_maximumY() { return Math.PI / 2; }
	/*
	 *  ----- End of evolution section -----
	 */

	
	public synchronized void reset() {
		// Restores each declared variable to its starting value and rebuilds the ODE object. dt is
		// 0 here, so initialize() must follow to give the solver a real step size.
		x = 0;
		v = 0;
		t = 0;
		dt = 0;
		k = 1;
		m = 1;
		b = 0.1;
		A = 0.1;
		freq = 0.01;
		freqStart = freq;
		df = 0.001;
		omegaD = 2 * Math.PI * freq;
		transientCycles = 1000;
		transientCounter = transientCycles;
		showPhase = true;
		_ODEi_evolution1 = new _ODE_evolution1();
	}
	
	public synchronized void initialize() {
		_initialization1();
		_resetSolvers();
	}
	public synchronized void step() {
		_ODEi_evolution1.step();
		_evolution2();
	}
	public synchronized void update() { } 

	public void _freeMemory() {
		// Drops the ODE object; step() and _resetSolvers dereference it, so reset() must run again
		// before either is used.
		_ODEi_evolution1 = null;
		System.gc();
	}
	
} // End of class
