/*
 * Draws a bifurcation diagram for the one-parameter map f(x,r), which defaults to r*x*(1-x), by
 * sweeping r from rmin toward rmax in steps of dr. Each loop step starts from a random x and
 * iterates the map nTransients times without plotting. It then appends the next nPlot iterates to
 * the view's raster as points (r, x) and advances r, pausing once r reaches rmax. The map is
 * evaluated through the view's function element using the model's current r. Handlers bracket
 * every change with disableLoop/enableLoop so the loop thread never runs a step halfway through
 * one.
 */
package Phy200.Week06.IterativeBifurcation_pkg;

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
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class IterativeBifurcation extends AbstractModel {
	public IterativeBifurcationSimulation _simulation = null;
	public IterativeBifurcationView _view = null;
	public IterativeBifurcation _model = this;

	public int _getStepsPerDisplay() {
		return 1;
	}

	public static String _getEjsModel() {
		return "Phy200/Week06/IterativeBifurcation.xml";
	}

	public static String _getModelDirectory() {
		return "Phy200/Week06/";
	}

	/**
	 * The set collapses the repeated entries, so each resource path appears once.
	 */
	public static Set<String> _getEjsResources() {
		Set<String> list = new HashSet<String>();
		list.add("Phy200/Week06/Logisitc/Logistic.html");
		list.add("Phy200/Week06/IterativeBifurcation/IterativeBifurcation.html");
		list.add("Phy200/Week06/Logisitc/Logistic.gif");
		list.add("Phy200/Week06/Logisitc/Logistic.html");
		list.add("Phy200/Week06/IterativeBifurcation/BifurcationMap.gif");
		list.add("Phy200/Week06/IterativeBifurcation/IterativeBifurcation.html");
		return list;
	}

	public static void main(String[] args) {
		String lookAndFeel = null;
		boolean decorateWindows = true;
		// A "-_lookAndFeel" flag consumes the following argument as its value, so a trailing
		// "-_lookAndFeel" with nothing after it throws ArrayIndexOutOfBoundsException.
		// Unrecognised arguments are skipped here and later go to processArguments.
		if (args != null) {
			for (int i = 0; i < args.length; i++) {
				if (args[i].equals("-_lookAndFeel")) {
					i++;
					lookAndFeel = args[i];
				} else if (args[i].equals("-_decorateWindows")) {
					decorateWindows = true;
				} else if (args[i].equals("-_doNotDecorateWindows")) {
					decorateWindows = false;
				}
			}
		}
		if (lookAndFeel != null)
			OSPRuntime.setLookAndFeel(decorateWindows, lookAndFeel);
		ResourceLoader.addSearchPath("Phy200/Week06/");
		// The library path is set either inside the try or by the fallback below, so it always
		// ends up set; the flag only prevents setting it twice.
		int libraryPathSet = 0;
		try {
			if (System.getProperty("osp_ejs") != null) {
				Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
				libraryPathSet = 1;
			}
		} catch (Exception exc) {
			libraryPathSet = 0;
		}
		// A missing "screen" property makes Integer.parseInt(null) throw, and the empty catch then
		// leaves the default screen unchanged.
		try {
			EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
		} catch (Exception exc) {
		}
		if (libraryPathSet == 0)
			Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
		new IterativeBifurcation(args);
	}

	public IterativeBifurcation() {
		this(null, null, null, null, null, false);
	}

	public IterativeBifurcation(String[] args) {
		this(null, null, null, null, args, true);
	}

	public IterativeBifurcation(String name, Frame frame, URL codebase, LauncherApplet applet, String[] args,
			boolean _autoplayFirst) {
		__theArguments = args;
		__theApplet = applet;
		// Under a locale whose decimal separator is not '.', such as one using ',', the format
		// locale is switched to US so that numeric fields read and show values like 0.001
		// consistently.
		NumberFormat format = NumberFormat.getInstance();
		if (format instanceof DecimalFormat && ((DecimalFormat) format).getDecimalFormatSymbols().getDecimalSeparator() != '.')
			java.util.Locale.setDefault(java.util.Locale.Category.FORMAT, java.util.Locale.US);
		// The simulation constructor creates the view and stores it in _view, so the view can only
		// be fetched after this line, and arguments are processed once both exist.
		_simulation = new IterativeBifurcationSimulation(this, name, frame, codebase, _autoplayFirst);
		_view = (IterativeBifurcationView) _simulation.getView();
		_simulation.processArguments(args);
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
		_external.resetIC();
	}

	@Override
	public String _externalInitCommand(String command) {
		return new StringBuffer().toString();
	}

	@Override
	public synchronized void _externalSetValues(boolean all, ExternalApp app) {
	}

	@Override
	public synchronized void _externalGetValues(boolean all, ExternalApp app) {
	}

	public String fstring = "r*x*(1-x)";
	public double rmin = 2.8;
	public double rmax = 4.0;
	/**
	 * With the defaults, the sweep covers (4.0 - 2.8) / 0.001 = 1200 columns of r, each with 800
	 * plotted points, about 960,000 points in all.
	 */
	public double r = rmin;
	public double dr = 0.001;
	public double ymin = 0.0;
	public double ymax = 1.0;
	public int nTransients = 400;
	public int nPlot = 800;

	static {
		// Registers the full data tool once, when the class loads, before any model instance is
		// built.
		ToolForData.setTool(new ToolForDataFull());
	}

	public void _initialization1() {
		initialzeRaster();
	}

	public void _evolution1() {
		// A fresh random start per column means the plotted points show the attractor for this r
		// rather than the orbit carried over from the previous r.
		double x = Math.random();
		// discard transients before plotting the orbit
		for (int i = 0; i < nTransients; i++)
			x = map(x);
		// For an r where the orbit settles into a cycle, all 800 points fall on the cycle's few x
		// values; in chaotic ranges they spread across the interval.
		for (int i = 0; i < nPlot; i++) {
			x = map(x);
			_view.bifurcationDataRaster.append(0, r, x);   // rvalue, xvalue
		}
		r += dr;
		// The pause is checked after the increment, so the column plotted at the last r below rmax
		// is the final one of the sweep.
		if (r >= rmax)
			_pause();
	}

	public double map(double x) {
		return _view.mapFunction.evaluate(x, r);
	}

	/**
	 * Restarts the sweep at rmin with an empty dark-gray raster. It does nothing if the view has
	 * not been built yet.
	 */
	public void initialzeRaster() {
		if (_view == null)
			return;
		r = rmin;
		_view.clearData();
		_view.bifurcationDataRaster.setColor(0, new Color(64, 64, 64));
	}

	public void _method_for_bifrucationFrame_resizeAction() {
		_simulation.disableLoop();
		initialzeRaster();
		_simulation.enableLoop();
	}

	/**
	 * Returns the current r, so the cursor follows the column that will be drawn next.
	 */
	public double _method_for_cursor_x() {
		return r;
	}

	/**
	 * Range fields can be edited only while paused; after each edit the raster is cleared and r
	 * returns to rmin, so no picture mixes columns from two parameter sets.
	 */
	public boolean _method_for_xminField_editable() {
		return _isPaused();
	}

	public void _method_for_xminField_action() {
		_simulation.disableLoop();
		initialzeRaster();
		_simulation.enableLoop();
	}

	public boolean _method_for_xmaxField_editable() {
		return _isPaused();
	}

	public void _method_for_xmaxField_action() {
		_simulation.disableLoop();
		initialzeRaster();
		_simulation.enableLoop();
	}

	public boolean _method_for_rminField_editable() {
		return _isPaused();
	}

	public void _method_for_rminField_action() {
		_simulation.disableLoop();
		initialzeRaster();
		_simulation.enableLoop();
	}

	public boolean _method_for_rmaxField_editable() {
		return _isPaused();
	}

	public void _method_for_rmaxField_action() {
		_simulation.disableLoop();
		initialzeRaster();
		_simulation.enableLoop();
	}

	public boolean _method_for_drField_editable() {
		return _isPaused();
	}

	public void _method_for_drField_action() {
		_simulation.disableLoop();
		initialzeRaster();
		_simulation.enableLoop();
	}

	public void _method_for_playButton_actionOn() {
		_simulation.disableLoop();
		_play();
		_simulation.enableLoop();
	}

	public void _method_for_playButton_actionOff() {
		_simulation.disableLoop();
		_pause();
		_simulation.enableLoop();
	}

	public void _method_for_stepButton_action() {
		_simulation.disableLoop();
		_step();
		_simulation.enableLoop();
	}

	public void _method_for_clearButton_action() {
		_simulation.disableLoop();
		_view.clearData();
		initialzeRaster();
		_simulation.enableLoop();
	}

	public void _method_for_resetButton_action() {
		_simulation.disableLoop();
		_reset();
		_simulation.enableLoop();
	}

	/**
	 * A new map expression invalidates every plotted point, so the raster is cleared and the sweep
	 * restarts.
	 */
	public void _method_for_mapFunction_action() {
		_simulation.disableLoop();
		_view.clearData();
		initialzeRaster();
		_simulation.enableLoop();
	}

	/**
	 * r is reassigned after rmin, so it takes the restored default start value.
	 */
	public synchronized void reset() {
		fstring = "r*x*(1-x)";
		rmin = 2.8;
		rmax = 4.0;
		r = rmin;
		dr = 0.001;
		ymin = 0.0;
		ymax = 1.0;
		nTransients = 400;
		nPlot = 800;
	}

	public synchronized void initialize() {
		_initialization1();
		_resetSolvers();
	}

	/**
	 * One step draws exactly one column of r, and steps per display is 1, so the view refreshes
	 * after each column.
	 */
	public synchronized void step() {
		_evolution1();
	}

	public synchronized void update() {
	}

	public void _freeMemory() {
		System.gc();
	}
}
