/*
 * Conway's Game of Life on an n by n lattice whose edges wrap around, so the lattice is a torus.
 * cells[x][y] is 1 for a live cell and 0 for a dead one. One step is one generation: a live cell
 * with two or three live neighbours among its eight lives on, a dead cell with exactly three comes
 * alive, every other cell is dead in the next generation; t counts the generations. reset allocates
 * an empty lattice and _initialization1 puts a glider and a blinker on it. A press on the lattice
 * toggles the cell under the mouse, clear kills every cell, and a typed n resizes the lattice.
 */
package Phy200.Week11.GameOfLife_pkg;

import java.awt.Frame;
import java.net.URL;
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

public class GameOfLife extends AbstractModel {
	// GENERAL VARIABLES
	public GameOfLifeSimulation _simulation=null;
	public GameOfLifeView _view=null;
	public GameOfLife       _model=this;

	// VIRTUAL VARIABLES
	public int _getStepsPerDisplay() { return 1; }// Virtual variable getStepsPerDisplay

	// STATIC DECLARATIONS
	public static String _getEjsModel() { return "Phy200/Week11/GameOfLife.xml"; }// Path where it can be found if it is available
	public static String _getModelDirectory() { return "Phy200/Week11/"; }// Directory where it can be found if it is available
	public static Set<String> _getEjsResources()  { // All the resources necessary to execute this simulation
		Set<String> resources = new HashSet<String>();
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
		new GameOfLife(args);
	}

	// CONSTRUCTORS
	public GameOfLife() {                                    // The default constructor
		this(null,null,null,null,null,false);
	}
	public GameOfLife(String[] startUpArguments) {           // Constructor receiving the command line arguments
		this(null,null,null,null,startUpArguments,true);
	}
	public GameOfLife(String _xmlName,Frame _frame,          // Customized constructor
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

		_simulation = new GameOfLifeSimulation(this,_xmlName,_frame,_codebase,_autoplayFirst);
		_view       = (GameOfLifeView)_simulation.getView();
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
	public int n = 32;            // the lattice has n by n cells
	public int[][] cells;         // cells[x][y]: 1 alive, 0 dead
	public int[][] tmpCells;      // the next generation while it is computed
	public int t = 0;             // number of generations

	// WORK VARIABLES
	static {
		ToolForData.setTool(new ToolForDataFull()); // Full ToolForData
	}

	// ACTION METHODS
	public void _initialization1() {
		// A glider near the top left corner, moving towards larger x and smaller y,
		cells[1][n-2] = 1;
		cells[2][n-3] = 1;
		cells[0][n-4] = 1;
		cells[1][n-4] = 1;
		cells[2][n-4] = 1;
		// and a blinker in the middle, which turns between horizontal and vertical.
		cells[n/2-1][n/2] = 1;
		cells[n/2][n/2] = 1;
		cells[n/2+1][n/2] = 1;
	}

	// evolution area.
	public void _evolution1() {
		for(int x=0; x < n; x++){
			for(int y=0; y < n; y++){
				// The eight neighbours, with the indices taken around the edges: (n+x-1)%n is n-1 for x 0.
				int live = 0;
				for(int dx=-1; dx<=1; dx++)
					for(int dy=-1; dy<=1; dy++)
						if(dx!=0 || dy!=0) live += cells[(n+x+dx)%n][(n+y+dy)%n];
				if(live == 3 || (live == 2 && cells[x][y] == 1))
					tmpCells[x][y] = 1;
				else
					tmpCells[x][y] = 0;
			}
		}
		// The new generation becomes the current one; the old arrays are reused as the buffer.
		int[][] swap = cells;
		cells = tmpCells;
		tmpCells = swap;
		t++;
	}

	// Toggles the cell under the mouse; a press outside the lattice changes nothing.
	public void toggleCell() {
		int x = (int) Math.floor(_view.lifeDrawingPanel.getMouseX());
		int y = (int) Math.floor(_view.lifeDrawingPanel.getMouseY());
		if(x>=0 && x<n && y>=0 && y<n) cells[x][y] = 1-cells[x][y];
	}

	// Makes the lattice n by n, keeping the cells that both sizes share.
	public void resize() {
		n = Math.max(3, Math.min(256, n)); // at least 3, so that the eight neighbours are different cells
		int[][] newCells = new int[n][n];
		for(int x=0; x<Math.min(n,cells.length); x++)
			for(int y=0; y<Math.min(n,cells[x].length); y++) newCells[x][y] = cells[x][y];
		cells = newCells;
		tmpCells = new int[n][n];
	}

	public void _method_for_lifeDrawingPanel_pressaction() { // From lifeDrawingPanel
		_simulation.disableLoop();

		toggleCell();
		_simulation.enableLoop();
	}
	public void _method_for_startStopButton_actionOn() { // From startStopButton
		_simulation.disableLoop();

		_play();
		_simulation.enableLoop();
	}
	public void _method_for_startStopButton_actionOff() { // From startStopButton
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
	public void _method_for_clearButton_action() { // From clearButton
		_simulation.disableLoop();

		for(int x=0; x<n; x++)
			for(int y=0; y<n; y++) cells[x][y]=0;
		t = 0;
		_simulation.enableLoop();
	}
	public boolean _method_for_nField_editable() { // From nField
		return _isPaused();
	}
	public void _method_for_nField_action() { // From nField
		_simulation.disableLoop();

		resize();
		_simulation.enableLoop();
	}

	// INITIALIZATION METHODS.
	synchronized public void reset() {
		n = 32;
		cells = new int[n][n];
		tmpCells = new int[n][n];
		for(int x=0; x<n; x++)
			for(int y=0; y < n;y++) { cells[x][y]=0; tmpCells[x][y]=0; }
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
		cells = null;
		tmpCells = null;
		System.gc();
	}
}
