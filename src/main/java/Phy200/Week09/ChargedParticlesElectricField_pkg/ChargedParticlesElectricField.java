/*
 * Computes the electric field E = sum over k of q_k (r - r_k)/|r - r_k|^3 of n point charges on an
 * m-by-m grid over the -1..1 square for an EJS display. reset() allocates the arrays and default
 * values, initialize() places the charges through initializeCharge, and update() reruns
 * _constraints1 to colour the charges by sign and refill the grid. ex and ey hold the direction of
 * E (a unit vector) and mag holds |E|, so the arrows keep one length and their colour shows the
 * strength. x, y and q hold the positions and charges and are also stored as the rows of
 * particleData, so the table, the dragged charges and the grid read the same arrays. step() does
 * nothing, so the field changes only when update() recomputes it.
 */
package Phy200.Week09.ChargedParticlesElectricField_pkg;

import java.awt.Color;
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

public class ChargedParticlesElectricField extends AbstractModel {
	public ChargedParticlesElectricFieldSimulation _simulation = null;
	public ChargedParticlesElectricFieldView _view = null;
	public ChargedParticlesElectricField _model = this;

	public int _getStepsPerDisplay() {
		return 1;
	}

	public static String _getEjsModel() {
		return "Phy200/Week09/ChargedParticlesElectricField.xml";
	}

	public static String _getModelDirectory() {
		return "Phy200/Week09/";
	}

	public static Set<String> _getEjsResources() {
		Set<String> _resources = new HashSet<String>();
		_resources.add("Phy200/Week09/ChargedParticlesElectricField/ChargedParticlesElectricField.html");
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
		if (_under_ejs == false) {
			String _tmp_path = "C:/ejs/EJS_4.1/bin/config/";
			Simulation.setPathToLibrary(_tmp_path);
		}
		new ChargedParticlesElectricField(args);
	}

	public ChargedParticlesElectricField() {
		this(null, (Frame) null, (URL) null, (LauncherApplet) null, (String[]) null, false);
	}

	public ChargedParticlesElectricField(String[] args) {
		this(null, (Frame) null, (URL) null, (LauncherApplet) null, args, true);
	}

	/**
	 * Builds the simulation, which creates the view and calls reset(). _view is read back from it
	 * afterwards, and the command-line arguments are processed last.
	 */
	public ChargedParticlesElectricField(String _name, Frame _frame, URL _codebase,
			LauncherApplet _applet, String[] _args, boolean _autoplayFirst) {
		__theArguments = _args;
		__theApplet = _applet;
		NumberFormat nf = NumberFormat.getInstance();
		if (nf instanceof DecimalFormat) {
			if (((DecimalFormat) nf).getDecimalFormatSymbols().getDecimalSeparator() != '.') java.util.Locale.setDefault(java.util.Locale.Category.FORMAT, java.util.Locale.US);
		}
		_simulation = new ChargedParticlesElectricFieldSimulation(this, _name, _frame, _codebase, _autoplayFirst);
		_view = (ChargedParticlesElectricFieldView) _simulation.getView();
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
	 * Grid resolution. ex, ey and mag are m by m, and the loops in _constraints1 rely on that.
	 */
	public int m = 32;

	public double[][] ex;

	public double[][] ey;

	public double[][] mag;

	/**
	 * Number of charges. When it differs from q.length, the arrays are reallocated before the next
	 * computation.
	 */
	public int n = 4;

	public double[] x;

	public double[] y;

	public double[] q;

	public double[][] particleData;

	/**
	 * Fill colour of each charge: red for a positive charge, blue for a negative one.
	 */
	public Color[] colors;

	public void _initialization1() {
		initializeCharge();
	}

	/**
	 * Recolours the charges and recomputes the field at every grid point. Grid point (i, j) sits
	 * at x = -1 + 2i/(m-1), y = -1 + 2j/(m-1). For example, a +1 charge 0.5 to the left of a point
	 * gives |E| = 4 pointing right. A grid point lying exactly on a charge skips that charge
	 * instead of dividing by zero, and a point where E vanishes gets a zero arrow.
	 */
	public void _constraints1() {
		// Catches a changed n before the loops below index x, y and q up to n.
		if (n != q.length) {
			initializeCharge();
		}
		for (int k = 0; k < n; k++) {
			colors[k] = q[k] < 0 ? Color.BLUE : Color.RED;
		}
		for (int i = 0; i < m; i++) {
			double _x = -1.0 + 2.0 * i / (m - 1);
			for (int j = 0; j < m; j++) {
				double _y = -1.0 + 2.0 * j / (m - 1);
				double fx = 0.0;
				double fy = 0.0;
				for (int k = 0; k < n; k++) {
					double dx = _x - x[k];
					double dy = _y - y[k];
					double r2 = dx * dx + dy * dy;
					if (r2 != 0) {
						double r3 = r2 * Math.sqrt(r2);
						fx += q[k] * dx / r3;
						fy += q[k] * dy / r3;
					}
				}
				mag[i][j] = Math.sqrt(fx * fx + fy * fy);
				ex[i][j] = mag[i][j] > 0 ? fx / mag[i][j] : 0.0;
				ey[i][j] = mag[i][j] > 0 ? fy / mag[i][j] : 0.0;
			}
		}
	}

	/**
	 * Requires q and particleData to be allocated, which reset() guarantees. When n changes, x, y,
	 * q and colors are reallocated and then re-linked into particleData, so the table keeps
	 * showing the live arrays.
	 */
	public void initializeCharge() {
		if (n != q.length) {
			x = new double[n];
			y = new double[n];
			q = new double[n];
			colors = new Color[n];
		}
		particleData[0] = x;
		particleData[1] = y;
		particleData[2] = q;

		// Place the charges evenly on a circle of radius 0.25 with alternating signs, starting
		// with +1 at (0.25, 0).
		double r = 0.25;
		double angle = 0.0;
		double deltaAngle = 2 * Math.PI / n;
		for (int i = 0; i < n; i++) {
			x[i] = r * Math.cos(angle);
			y[i] = r * Math.sin(angle);
			q[i] = i % 2 == 1 ? -1.0 : 1.0;
			angle += deltaAngle;
		}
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
	 * Runs after an edit in the table. The view has already copied the edit into particleData,
	 * whose rows are x, y and q, so only the field needs recomputing.
	 */
	public void _method_for_particlesDataArray_action() {
		_simulation.disableLoop();

		{
			_constraints1();
		}

		_simulation.enableLoop();
	}

	/**
	 * Allocates all arrays at their default sizes. The rows of particleData are later replaced by
	 * x, y and q in initializeCharge.
	 */
	public synchronized void reset() {
		m = 32;
		ex = new double[m][m];
		ey = new double[m][m];
		mag = new double[m][m];
		n = 4;
		x = new double[n];
		y = new double[n];
		q = new double[n];
		particleData = new double[3][n];
		colors = new Color[n];
		for (int _i = 0; _i < n; _i++) {
			colors[_i] = Color.RED;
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
		ex = null;
		ey = null;
		mag = null;
		x = null;
		y = null;
		q = null;
		particleData = null;
		colors = null;
		System.gc();
	}
}
