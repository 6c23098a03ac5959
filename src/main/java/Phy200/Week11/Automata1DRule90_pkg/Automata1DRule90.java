package Phy200.Week11.Automata1DRule90_pkg;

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

public class Automata1DRule90 extends AbstractModel {
	// GENERAL VARIABLES
	public Automata1DRule90Simulation _simulation=null;
	public Automata1DRule90View _view=null;
	public Automata1DRule90       _model=this;

	// VIRTUAL VARIABLES
	public int _getStepsPerDisplay() { return 1; }// Virtual variable getStepsPerDisplay

	// STATIC DECLARATIONS
	public static String _getEjsModel() { return "Phy200/Week11/Automata1DRule90.xml"; }// Path where it can be found if it is available
	public static String _getModelDirectory() { return "Phy200/Week11/"; }// Directory where it can be found if it is available
	public static Set<String> _getEjsResources()  { // All the resources necessary to execute this simulation
		Set<String> resources = new HashSet<String>();
		resources.add("Phy200/Week11/Automata1DRule90/Automata1DRule90.html");
		resources.add("Phy200/Week11/Automata1DRule90/AutomataRule90Activities.html");
		resources.add("Phy200/Week11/Automata1DRule90/Rule90.gif");
		resources.add("Phy200/Week11/Automata1DRule90/AutomataRule90Activities.html");
		resources.add("Phy200/Week11/Automata1DRule90/Automata1DRule90.html");
		return resources;
	}

	// MAIN METHOD
	public static void main(String[] args) {
		String _lookAndFeel      = null;       // To store the look and feel of the OSP application
		boolean _decorateWindows = true;       // To store the use of decorated frames
		if(args!=null) {                       // Check for look and feel and decorated frames
			for(int k=0; k<args.length; k++) {
				if(args[k].equals("-_lookAndFeel")) _lookAndFeel = args[++k];
				else if(args[k].equals("-_decorateWindows")) _decorateWindows = true;
				else if(args[k].equals("-_doNotDecorateWindows")) _decorateWindows = false;
			}
		}
		if(_lookAndFeel!=null) OSPRuntime.setLookAndFeel(_decorateWindows,_lookAndFeel);
		ResourceLoader.addSearchPath("Phy200/Week11/"); // Adds the directory that contains the model
		boolean loadedByEJS = false;
		try {                                  // Check if loaded by EJS
			if( System.getProperty("osp_ejs")!=null ) { 
				Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
				loadedByEJS = true;
			}
		}
		catch(Exception exc) { }
		try{ 
			int defaultScreen = Integer.parseInt( System.getProperty("screen") );
			EjsControl.setDefaultScreen(defaultScreen);
		}
		catch(Exception exc) { }
		if(!loadedByEJS) Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
		new Automata1DRule90(args);
	}

	// CONSTRUCTORS
	public Automata1DRule90() {                                    // The default constructor
		this(null,null,null,null,null,false);
	}
	public Automata1DRule90(String[] startUpArguments) {           // Constructor receiving the command line arguments
		this(null,null,null,null,startUpArguments,true);
	}
	public Automata1DRule90(String _xmlName,Frame _frame,          // Customized constructor
			             URL _codebase,LauncherApplet _applet,
			             String[] startUpArguments,boolean _autoplayFirst) 
	{
		__theArguments = startUpArguments;
		__theApplet = _applet;
		NumberFormat format = java.text.NumberFormat.getInstance();
		if(format instanceof java.text.DecimalFormat) {
			java.text.DecimalFormatSymbols symbols = ((java.text.DecimalFormat) format).getDecimalFormatSymbols();
			if (symbols.getDecimalSeparator() != '.') java.util.Locale.setDefault(java.util.Locale.Category.FORMAT, java.util.Locale.US);
		}

		_simulation = new Automata1DRule90Simulation(this,_xmlName,_frame,_codebase,_autoplayFirst);
		_view       = (Automata1DRule90View)_simulation.getView();
		_simulation.processArguments(startUpArguments);
	}

	// VIEW METHODS
	public View getView() { return _view; };
	public Simulation getSimulation() { return _simulation; };

	// VIRTUAL EXTERNAL PARAMETER AREA
	public void _resetSolvers() {
		_external.resetIC();
	}

	// VIRTUAL INPUT/OUTPUT METHODS
	public String _externalInitCommand(String _command) { 
		StringBuffer comm = new StringBuffer();

		return comm.toString();
	}

	// EXTERNAL EVALUATOR MECHANISM
	synchronized public void _externalSetValues(boolean beforeEvolution,ExternalApp _external) {
	}
	synchronized public void _externalGetValues(boolean beforeEvolution,ExternalApp _external) {
	}

	// MODEL VARIABLES
	public int nx = 65;
	public int nt = 64;
	public int[][] spacetimeCells;
	public int t = 0;

	// WORK VARIABLES
	static {
		ToolForData.setTool(new ToolForDataFull()); // Full ToolForData
	}

	// ACTION METHODS
	public void _initialization1() {
		spacetimeCells[nx/2][0]=1;
	}

	// evolution area.
	public void _evolution1() {
		t++;
		if (t >= nt){
			_pause();
			return;
		}
		for(int x=0; x < nx; x++){
			int left = (nx + x - 1) % nx;
			int right = (x + 1) % nx;
			if(spacetimeCells[left][t-1] + spacetimeCells[right][t-1] == 1)
				spacetimeCells[x][t] = 1;
			else
				spacetimeCells[x][t] = 0;
		}
	}

	public void _method_for_playButton_actionOn() { // From playButton
		_simulation.disableLoop();

		_play();
		_simulation.enableLoop();
	}
	public void _method_for_playButton_actionOff() { // From playButton
		_simulation.disableLoop();

		_pause();
		_simulation.enableLoop();
	}
	public void _method_for_stepButton_action() { // From stepButton
		_simulation.disableLoop();

		_step();
		_simulation.enableLoop();
	}
	public void _method_for_resetButton_action() { // From resetButton
		_simulation.disableLoop();

		_reset();
		_simulation.enableLoop();
	}

	// INITIALIZATION METHODS.
	synchronized public void reset() {
		nx = 65;
		nt = 64;
		spacetimeCells = new int[nx][nt];
		for(int x=0; x<nx; x++)
			for(int t=0; t < nt;t++) spacetimeCells[x][t]=0;
		t = 0;
	}
	synchronized public void initialize() {
		_initialization1();
	_resetSolvers();
	}

	// EVOLUTION METHODS
	synchronized public void step() {
		_evolution1();
	}
	synchronized public void update() {
	}
	public void _freeMemory() {
		spacetimeCells = null;
		System.gc();
	}
}
