/*
 * Simulates a one-dimensional, two-state cellular automaton on a ring of nx cells and keeps the
 * last nt generations in spacetimeCells, indexed [x][t], for a space-time plot. An 8-bit rule
 * gives each new cell's state from that cell and its two neighbours in the previous row. The rule
 * can be changed one bit at a time, typed in as a number, or reset to 90. _initialization1 seeds
 * one live cell in the middle of row 0, and each _evolution2 call fills the next row, scrolling
 * the history once the grid is full. Every view handler wraps its model change in disableLoop and
 * enableLoop on the shared Automata1DRulesSimulation, which drives initialize, step and reset.
 */
package Phy200.Week11.Automata1DRules_pkg;

import java.awt.Color;
import java.awt.Frame;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

/**
 * Automata1DRules is an Easy Java Simulations model.
 */
public class Automata1DRules extends AbstractModel {
  /**
   * Created by the constructor, but the simulation constructor also writes itself into this field,
   * so the model refers to its simulation before the view is built.
   */
  public Automata1DRulesSimulation _simulation = null;
  /**
   * The typed view that toggleCell uses to read the plotting panel's mouse position; the
   * simulation constructor assigns it, and the model constructor assigns it again from getView.
   */
  public Automata1DRulesView _view = null;
  public Automata1DRules _model = this;

/**
 * Gives one model step per redraw; the simulation constructor reads this through
 * setStepsPerDisplay.
 */
public int _getStepsPerDisplay () { return 1; }
public static String _getEjsModel () { return "Phy200/Week11/Automata1DRules.xml"; }
public static String _getModelDirectory () { return "Phy200/Week11/"; }
/**
 * Three of the eight paths are added twice, and the HashSet keeps one copy of each, so five
 * distinct entries are returned.
 */
public static java.util.Set<String> _getEjsResources() {
  java.util.Set<String> pathSet = new java.util.HashSet<String>();
  pathSet.add("Phy200/Week11/Automata1DRules/Automata1DRules.html");
  pathSet.add("Phy200/Week11/Automata1DRules/AutomataRulesModel.html");
  pathSet.add("Phy200/Week11/Automata1DRules/AutomaRules.gif");
  pathSet.add("Phy200/Week11/Automata1DRules/Automata1DRules.html");
  pathSet.add("Phy200/Week11/Automata1DRules/AutomataRuleActivities.html");
  pathSet.add("Phy200/Week11/Automata1DRules/AutomataRulesModel.html");
  pathSet.add("Phy200/Week11/Automata1DRules/Rule90.gif");
  pathSet.add("Phy200/Week11/Automata1DRules/AutomataRuleActivities.html");
  return pathSet;
} 


/**
 * Entry point for running outside an applet: it reads window options from the arguments and launch
 * settings from system properties, sets the library path, then builds the model, which creates its
 * own simulation and view.
 */
public static void main(String[] args) {
  String look = null;
  boolean decorate = true;
  if ( (args!=null) && (args.length>0) ) {
    for (int i = 0; i<args.length; i++) {
      // The ++i makes -_lookAndFeel take the following argument as its value, so the loop never
      // reads that value as an option.
      if (args[i].equals("-_lookAndFeel"))
        look = args[++i];
      else if (args[i].equals("-_decorateWindows"))
        decorate = true;
      else if (args[i].equals("-_doNotDecorateWindows"))
        decorate = false;
    }
  }
  // The decoration flag only takes effect together with a look-and-feel name; without
  // -_lookAndFeel the defaults are kept.
  if (look!=null) OSPRuntime.setLookAndFeel(decorate, look);

  // Adds the model directory to the resource search path before the model and its resources are
  // loaded.
  org.opensourcephysics.tools.ResourceLoader.addSearchPath("Phy200/Week11/");

  boolean underEjs = false;
  try {
    // The simulation constructor tests the same osp_ejs property for setUnderEjs. Here it only
    // sets the library path and the flag, and if reading it throws, for example a
    // SecurityException, the flag stays false.
    if (System.getProperty("osp_ejs")!=null) {
      Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
      underEjs = true;
    }
  } catch (Exception ex) {
    underEjs = false;
  }
  try {
    String screenNum;
    // An optional screen property picks the default screen. A non-numeric value makes parseInt
    // throw, and the empty catch then leaves the default unchanged.
    if ((screenNum= System.getProperty("screen")) != null)
      EjsControl.setDefaultScreen(Integer.parseInt(screenNum));
  } catch (Exception ex) { /* ignore errors */ }

  // Whichever branch ran above, the library path is set before the model is built.
  if (!underEjs) {
    Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
  }
  // The String[] constructor passes _autoplayFirst = true, so the simulation turns autoplay off before
  // its first reset.
  new Automata1DRules(args);
}
 

  /**
   * The no-argument form passes _autoplayFirst = false, so the simulation constructor resets before it
   * turns autoplay off.
   */
  public Automata1DRules() { this(null,null,null,null,null,false); } // Useful constructor for Ejs
  public Automata1DRules(String[] args) {
    this(null,null,null,null,args,true);
  } // Useful constructor for Ejs

  /**
   * viewName and parent go unchanged to the view. main passes nulls, and the applet passes
   * spacetimeFrame and its parent frame when it has one.
   */
  public Automata1DRules(String viewName, Frame parent, java.net.URL local, LauncherApplet applet, String[] args, boolean _autoplayFirst)
  { __theArguments = args;
    __theApplet = applet;
    NumberFormat numberFormat = NumberFormat.getInstance();
    if (numberFormat instanceof DecimalFormat && ((DecimalFormat)numberFormat).getDecimalFormatSymbols().getDecimalSeparator() != '.') 
      java.util.Locale.setDefault(java.util.Locale.Category.FORMAT, java.util.Locale.US);
    // The simulation constructor sets this model's _simulation and _view itself and runs its reset
    // before returning, so the arguments are processed only after the model and view exist.
    _simulation = new Automata1DRulesSimulation(this, viewName, parent, local, _autoplayFirst);
    // The cast gives typed access to elements such as spacetimePlottingPanel, which toggleCell
    // reads.
    _view = (Automata1DRulesView) _simulation.getView();
    _simulation.processArguments(args);
  }

  public View getView() { return _view; }
  public Simulation getSimulation() { return _simulation; }
  /**
   * Called by initialize after the grid is rebuilt; it resets the initial conditions of the
   * external application held in _external.
   */
  public void _resetSolvers() {
    _external.resetIC();
  }
  public String _externalInitCommand(String cmd) { return new StringBuffer().toString(); }
  public synchronized void _externalSetValues(boolean go, ExternalApp theApp) {
  }
  public synchronized void _externalGetValues(boolean go, ExternalApp theApp) {
  }




// Methods, constants and variables from Ejs

  public int rule = 90;
  /**
   * The number of cells on the ring. With the default 65, nx/2 = 32 is the exact centre, leaving
   * 32 cells on each side of the seed.
   */
  public int nx = 65;
  /**
   * The number of generations kept. It must be at least 2, or _evolution2 has no previous row to
   * read.
   */
  public int nt = 64;
  /**
   * Indexed [x][t], with every value 0 or 1. Row 0 is the oldest generation shown and row t is the
   * newest.
   */
  public int [][] spacetimeCells;
  /**
   * The index of the newest computed row. It rises from 0 to nt-1 and then stays there while the
   * history scrolls.
   */
  public int t = 0;

static {
 // Runs once when the class loads, before any model exists, and installs the full data tool for
 // the whole program.
 ToolForData.setTool(new ToolForDataFull());
}

  /**
   * Called through initialize. It pauses, then rebuilds the grid at the current nx and nt, which
   * is how new sizes typed into the fields take effect; the rule is left as it is.
   */
  public void _initialization1 () {
 _pause();
        // A new Java int array is all zeros, so only the seed cell needs setting.
        spacetimeCells = new int [nx][nt];
        // One live cell in the first generation at x = nx/2; for an even nx such as 64 this is x =
        // 32, one place right of the midpoint.
        spacetimeCells[nx/2][0] = 1;
        t = 0;
  }


  /**
   * Produces exactly one new generation in row t, computed from row t-1.
   */
  public void _evolution2 () {
 // evolve to next value of t
                                                                                                                                                                                                                  if (t<nt-1) {
                                                                                                                                                                                                                          // Until the grid is full, the new generation simply
                                                                                                                                                                                                                          // goes in the next row.
                                                                                                                                                                                                                          t++;
                                                                                                                                                                                                                  }
                                                                                                                                                                                                                  else {
                                                                                                                                                                                                                           // shift history back by one row, discarding the oldest
                                                                                                                                                                                                                           for(int x=0; x<nx; x++) {
                                                                                                                                                                                                                                   // Once t = nt-1, each column drops row 0 and moves
                                                                                                                                                                                                                                   // rows 1..nt-1 down one place, so t stays at nt-1
                                                                                                                                                                                                                                   // and row nt-2 now holds the newest generation. Row
                                                                                                                                                                                                                                   // nt-1 keeps its old value until the loop below
                                                                                                                                                                                                                                   // overwrites it.
                                                                                                                                                                                                                                   System.arraycopy(spacetimeCells[x], 1, spacetimeCells[x], 0, nt-1);
                                                                                                                                                                                                                           }
                                                                                                                                                                                                                  }
                                                                                                                                                                                                                  // compute next timestep
                                                                                                                                                                                                                  for(int x=0; x<nx; x++) {
                                                                                                                                                                                                                          // Wraps around the ring: for nx = 65, cell 0 has
                                                                                                                                                                                                                          // left neighbour 64, and cell 64 has right neighbour
                                                                                                                                                                                                                          // 0.
                                                                                                                                                                                                                          int xleft = (nx+x-1)%nx; // periodic boundary conditions
                                                                                                                                                                                                                          int xcurrent = x;
                                                                                                                                                                                                                          int xright = (x+1)%nx; // periodic boundary conditions
                                                                                                                                                                                                                          // Reads the three previous-row cells as a 3-bit
                                                                                                                                                                                                                          // number with the left cell as the high bit, giving
                                                                                                                                                                                                                          // 0..7; for example left 1, centre 0, right 1 gives
                                                                                                                                                                                                                          // 4 + 1 = 5. All reads use row t-1 and all writes go
                                                                                                                                                                                                                          // to row t, so the order of x does not matter.
                                                                                                                                                                                                                          int etaindex = 1*spacetimeCells[xright][t-1] + 2*spacetimeCells[xcurrent][t-1] +
                                                                                                                                                                                                                                  4*spacetimeCells[xleft][t-1];
                                                                                                                                                                                                                          // Bit etaindex of rule gives the new state. Rule 90
                                                                                                                                                                                                                          // sets bits 1, 3, 4 and 6, so neighbourhood 5 gives
                                                                                                                                                                                                                          // 0 and neighbourhood 4 gives 1, making every new
                                                                                                                                                                                                                          // cell equal to left XOR right.
                                                                                                                                                                                                                          int applyrule = 1<<etaindex;
                                                                                                                                                                                                                          // compute the new value at this timestep
                                                                                                                                                                                                                          spacetimeCells[x][t] = (applyrule&rule) == 0 ? 0 : 1;
                                                                                                                                                                                                                  }
  }

  /**
   * Blue when the given bit of rule is set and white when it is clear; with rule 90, bit 6 gives
   * blue and bit 7 gives white.
   */
  public Color getRuleColor(int rulebit) {
          int mask = 1<<rulebit;
          return (rule & mask) == 0 ? Color.WHITE : Color.BLUE;
  }


  /**
   * XOR with a one-bit mask flips only that bit, so for bits 0..7 rule stays in 0..255; toggling
   * bit 0 of 90, for example, gives 91. The grid is not rebuilt, so the change applies from the
   * next generation on.
   */
  public void toggleBit(int rulebit) {
                                                                                                                                                                                                                  int mask = 1<<rulebit;
                                                                                                                                                                                                                  rule = rule ^ mask;
  }


  public void toggleCell() {
                                                                                                                                                                                                                  // The mouse position on the plotting panel,
                                                                                                                                                                                                                  // truncated to int, is used as the cell's column and
                                                                                                                                                                                                                  // row. The local t hides the field t, so the current
                                                                                                                                                                                                                  // generation index does not change.
                                                                                                                                                                                                                  int x = (int)_view.spacetimePlottingPanel.getMouseX();
                                                                                                                                                                                                                  int t = (int)_view.spacetimePlottingPanel.getMouseY();
                                                                                                                                                                                                                  // (v+1)%2 turns 0 into 1 and 1 into 0.
                                                                                                                                                                                                                  spacetimeCells[x][t] = (spacetimeCells[x][t]+1)%2;
  }


  /**
   * This handler and every one below make their model change between disableLoop and enableLoop on
   * the simulation.
   */
  public void _method_for_spacetimePlottingPanel_pressaction () {
    _simulation.disableLoop();
 toggleCell();
    _simulation.enableLoop();
  }

  /**
   * Each drawing_N press toggles rule bit N, and the matching B_N fill colour shows that bit
   * through getRuleColor.
   */
  public void _method_for_drawing_7_pressaction () {
    _simulation.disableLoop();
 toggleBit(7);
    _simulation.enableLoop();
  }

  public java.awt.Color _method_for_B7_fillColor () {
 return getRuleColor(7);
  }
  public void _method_for_drawing_6_pressaction () {
    _simulation.disableLoop();
 toggleBit(6);
    _simulation.enableLoop();
  }

  public java.awt.Color _method_for_B6_fillColor () {
 return getRuleColor(6);
  }
  public void _method_for_drawing_5_pressaction () {
    _simulation.disableLoop();
 toggleBit(5);
    _simulation.enableLoop();
  }

  public java.awt.Color _method_for_B5_fillColor () {
 return getRuleColor(5);
  }
  public void _method_for_drawing_4_pressaction () {
    _simulation.disableLoop();
 toggleBit(4);
    _simulation.enableLoop();
  }

  public java.awt.Color _method_for_B4_fillColor () {
 return getRuleColor(4);
  }
  public void _method_for_drawing_3_pressaction () {
    _simulation.disableLoop();
 toggleBit(3);
    _simulation.enableLoop();
  }

  public java.awt.Color _method_for_B3_fillColor () {
 return getRuleColor(3);
  }
  public void _method_for_drawing_2_pressaction () {
    _simulation.disableLoop();
 toggleBit(2);
    _simulation.enableLoop();
  }

  public java.awt.Color _method_for_B2_fillColor () {
 return getRuleColor(2);
  }
  public void _method_for_drawing_1_pressaction () {
    _simulation.disableLoop();
 toggleBit(1);
    _simulation.enableLoop();
  }

  public java.awt.Color _method_for_B1_fillColor () {
 return getRuleColor(1);
  }
  public void _method_for_drawing_0_pressaction () {
    _simulation.disableLoop();
 toggleBit(0);
    _simulation.enableLoop();
  }

  public java.awt.Color _method_for_B0_fillColor () {
 return getRuleColor(0);
  }
  public void _method_for_rulesField_action () {
    _simulation.disableLoop();
 // Clamps a typed value into the 8-bit range, so 300 becomes 255 and -5 becomes 0. _initialize
 // then restarts from the seed, so the new rule applies from row 0.
 rule = Math.max(0, rule);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                  rule = Math.min(255, rule);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                  _initialize();
    _simulation.enableLoop();
  }

  public void _method_for_playButton_actionOn () {
    _simulation.disableLoop();
 _play();
    _simulation.enableLoop();
  }

  public void _method_for_playButton_actionOff () {
    _simulation.disableLoop();
 _pause();
    _simulation.enableLoop();
  }

  public void _method_for_stepButton_action () {
    _simulation.disableLoop();
 _step();
    _simulation.enableLoop();
  }

  /**
   * Restarts the pattern but keeps the current rule, nx and nt, because _initialization1 only
   * rebuilds the grid.
   */
  public void _method_for_resetTime_action () {
    _simulation.disableLoop();
 _initialize();
    _simulation.enableLoop();
  }

  public void _method_for_resetButton_action () {
    _simulation.disableLoop();
 _reset();
    _simulation.enableLoop();
  }

  /**
   * The array's size comes from nx and nt, so a new size takes effect only once _initialize
   * reallocates it; the nt handler below works the same way.
   */
  public void _method_for_nxField_action () {
    _simulation.disableLoop();
 _initialize();
    _simulation.enableLoop();
  }

  public void _method_for_ntField_action () {
    _simulation.disableLoop();
 _initialize();
    _simulation.enableLoop();
  }

  /**
   * Restores rule 90 and a 65 by 64 grid with every cell 0 and t at 0. Unlike _initialization1, it
   * sets no seed cell.
   */
  public synchronized void reset() {
                                                                                                                                                                                                                  rule = 90;
                                                                                                                                                                                                                  nx = 65;
                                                                                                                                                                                                                  nt = 64;
                                                                                                                                                                                                                  spacetimeCells = new int [nx][nt];
                                                                                                                                                                                                                  for(int x=0; x<nx; x++) {
                                                                                                                                                                                                                          // The loop variable t hides the field t, which is
                                                                                                                                                                                                                          // set after the loops.
                                                                                                                                                                                                                          for(int t=0; t<nt; t++) {
                                                                                                                                                                                                                                  spacetimeCells[x][t] = 0;
                                                                                                                                                                                                                          }
                                                                                                                                                                                                                  }
                                                                                                                                                                                                                  t = 0;
  }

  /**
   * Rebuilds the grid and its seed first, then resets the external application's initial
   * conditions.
   */
  public synchronized void initialize() {
  _initialization1();
  _resetSolvers();
  }
  /**
   * Each simulation step advances exactly one generation.
   */
  public synchronized void step() {
  _evolution2();
  }
  public synchronized void update() {
  }
  /**
   * Drops the grid and asks the JVM to collect it; the model has to be initialized again before
   * the next step.
   */
  public void _freeMemory() {
    spacetimeCells = null;
    System.gc();
  }



}
