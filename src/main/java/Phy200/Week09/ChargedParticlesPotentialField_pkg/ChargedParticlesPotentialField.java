/*
 * Computes the electrostatic potential of n point charges on an m-by-m grid for an EJS display.
 * reset() allocates the arrays and default values, initialize() places the charges through
 * initializeCharge, and update() reruns _constraints1 to refill the grid using the view's
 * scalarField index-to-coordinate mapping. x, y and q hold the positions and charges and are also
 * stored as the rows of particleData, so the table and the grid read the same arrays. step() does
 * nothing, so the potential changes only when update() recomputes it.
 */
package Phy200.Week09.ChargedParticlesPotentialField_pkg;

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

public class ChargedParticlesPotentialField extends AbstractModel {
	public ChargedParticlesPotentialFieldSimulation _simulation = null;
	public ChargedParticlesPotentialFieldView _view = null;
	public ChargedParticlesPotentialField _model = this;

	public int _getStepsPerDisplay() {
		return 1;
	}

	public static String _getEjsModel() {
		return "Phy200/Week09/ChargedParticlesPotentialField.xml";
	}

	public static String _getModelDirectory() {
		return "Phy200/Week09/";
	}

	public static Set<String> _getEjsResources() {
		Set<String> _resources = new HashSet<String>();
		_resources.add("Phy200/Week09/ChargedParticlesPotentialField/ChargedParticlesPotentialField.html");
		_resources.add("Phy200/Week09/ChargedParticlesPotentialField/ChargedParticlesPotentialField.html");
		_resources.add("Phy200/Week09/ChargedParticlesPotentialField/QuadField.gif");
		return _resources;
	}

	/**
	 * Parses launcher flags. -_lookAndFeel takes the following argument as the look-and-feel name,
	 * and the look and feel is applied only when that flag was given.
	 */
	public static void main(String[] args) {
		boolean _dec = true;
		String _lnf = null;
		if (args != null) {
			for (int i = 0; i < args.length; i++) {
				if (args[i].equals("-_lookAndFeel")) {
					_lnf = args[++i];
				} else if (args[i].equals("-_decorateWindows")) {
					_dec = true;
				} else if (args[i].equals("-_doNotDecorateWindows")) {
					_dec = false;
				}
			}
		}
		if (_lnf != null)
			OSPRuntime.setLookAndFeel(_dec, _lnf);
		ResourceLoader.addSearchPath("Phy200/Week09/");
		boolean _under_ejs = false;
		try {
			if (System.getProperty("osp_ejs") != null) {
				String _tmp_path = "C:/ejs/EJS_4.1/bin/config/";
				Simulation.setPathToLibrary(_tmp_path);
				_under_ejs = true;
			}
		} catch (Exception _exc) {
			_under_ejs = false;
		}
		// A missing or non-numeric screen property makes parseInt throw, and the exception is
		// swallowed so the default screen is kept.
		try {
			EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
		} catch (Exception _exc) {
		}
		// The library path is set in either case; this branch only avoids setting it a second time
		// when running under EJS.
		if (_under_ejs == false) {
			String _tmp_path = "C:/ejs/EJS_4.1/bin/config/";
			Simulation.setPathToLibrary(_tmp_path);
		}
		new ChargedParticlesPotentialField(args);
	}

	public ChargedParticlesPotentialField() {
		this(null, (Frame) null, (URL) null, (LauncherApplet) null, (String[]) null, false);
	}

	public ChargedParticlesPotentialField(String[] args) {
		this(null, (Frame) null, (URL) null, (LauncherApplet) null, args, true);
	}

	/**
	 * Builds the simulation, which creates the view and calls reset(). _view is read back from it
	 * afterwards, and the command-line arguments are processed last.
	 */
	public ChargedParticlesPotentialField(String _name, Frame _frame, URL _codebase,
			LauncherApplet _applet, String[] _args, boolean _autoplayFirst) {
		__theArguments = _args;
		__theApplet = _applet;
		NumberFormat nf = NumberFormat.getInstance();
		if (nf instanceof DecimalFormat) {
			if (((DecimalFormat) nf).getDecimalFormatSymbols().getDecimalSeparator() != '.') java.util.Locale.setDefault(java.util.Locale.Category.FORMAT, java.util.Locale.US);
		}
		_simulation = new ChargedParticlesPotentialFieldSimulation(this, _name, _frame, _codebase, _autoplayFirst);
		_view = (ChargedParticlesPotentialFieldView) _simulation.getView();
		_simulation.processArguments(_args);
	}

	public View getView() {
		return _view;
	}

	public Simulation getSimulation() {
		return _simulation;
	}

	public void _resetSolvers() {
		_external.resetIC();
	}

	public String _externalInitCommand(String configuration) {
		StringBuffer buffer = new StringBuffer();
		return buffer.toString();
	}

	public synchronized void _externalSetValues(boolean forcenow, ExternalApp app) {
	}

	public synchronized void _externalGetValues(boolean forcenow, ExternalApp app) {
	}

	/**
	 * Grid resolution. potential is m by m, and the loops in _constraints1 rely on that.
	 */
	public int m = 64;

	public double[][] potential;

	/**
	 * Bound of the plotted range; the scalar field minimum is -maxZ.
	 */
	public double maxZ = 10;

	/**
	 * Number of charges. When it differs from q.length, the arrays are reallocated before the next
	 * computation.
	 */
	public int n = 4;

	public double[] x;

	public double[] y;

	public double[] q;

	public double[][] particleData;

	public void _initialization1() {
		initializeCharge();
	}

	/**
	 * Recomputes every grid value as the sum of q/r over all charges. For example, a +1 charge 0.5
	 * away adds 2, and a -1 charge 0.25 away adds -4. A grid point lying exactly on a charge skips
	 * that charge instead of dividing by zero.
	 */
	public void _constraints1() {
		// Catches a changed n before the loops below index x, y and q up to n.
		if (n != q.length) {
			initializeCharge();
		}
		for (int i = 0; i < m; i++) {
			double _x = _view.scalarField.indexToX(i);
			for (int j = 0; j < m; j++) {
				// initialize potential array.
				double _y = _view.scalarField.indexToY(j);
				potential[i][j] = 0.0;
				for (int k = 0; k < n; k++) {
					// use loop to generate potential value.
					double dx = _x - x[k];
					double dy = _y - y[k];
					double r = Math.sqrt(dx * dx + dy * dy);
					if (r != 0) {
						potential[i][j] += q[k] / r;
					}
				}
			}
		}
	}

	/**
	 * Requires q and particleData to be allocated, which reset() guarantees. When n changes, x, y
	 * and q are reallocated and then re-linked into particleData, so the table keeps showing the
	 * live arrays.
	 */
	public void initializeCharge() {
		if (n != q.length) {
			x = new double[n];
			y = new double[n];
			q = new double[n];
		}
		particleData[0] = x;
		particleData[1] = y;
		particleData[2] = q;

		// Place the charges evenly on a circle with alternating signs
		double r = 0.25;
		double angle = 0.0;
		// For n = 4 the step is pi/2, which places charges at (0.25,0), (0,0.25), (-0.25,0) and
		// (0,-0.25) with signs +1, -1, +1, -1. An odd n leaves one more positive charge than
		// negative.
		double deltaAngle = 2 * Math.PI / n;
		for (int i = 0; i < n; i++) {
			x[i] = r * Math.cos(angle);
			y[i] = r * Math.sin(angle);
			q[i] = i % 2 == 1 ? -1.0 : 1.0;
			angle += deltaAngle;
		}
	}

	public double _method_for_scalarField_minimumZ() {

		return -maxZ;
	}

	/**
	 * Pausing the loop first keeps update() from reading the arrays while _reset replaces them.
	 */
	public void _method_for_resetButton_action() {
		_simulation.disableLoop();

		{
			_reset();
		}

		_simulation.enableLoop();
	}

	/**
	 * Allocates all arrays at their default sizes. The rows of particleData are later replaced by
	 * x, y and q in initializeCharge.
	 */
	public synchronized void reset() {
		m = 64;
		potential = new double[m][m];
		for (int _i = 0; _i < m; _i++) {
			for (int _j = 0; _j < m; _j++) {
				potential[_i][_j] = 0.0;
			}
		}
		maxZ = 10;
		n = 4;
		x = new double[n];
		y = new double[n];
		q = new double[n];
		particleData = new double[3][n];
		for (int _i = 0; _i < 3; _i++) {
			for (int _j = 0; _j < n; _j++) {
				particleData[_i][_j] = 0.0;
			}
		}
	}

	public synchronized void initialize() {
		_initialization1();
		_resetSolvers();
	}

	public synchronized void step() {
	}

	public synchronized void update() {
		_constraints1();
	}

	/**
	 * Drops the array references and asks the JVM to collect them; the arrays are null until
	 * reset() runs again.
	 */
	public void _freeMemory() {
		potential = null;
		x = null;
		y = null;
		q = null;
		particleData = null;
		System.gc();
	}
}
