/*
 * Builds the Swing window for the Rule 90 model and binds it to the model's variables. The
 * constructor registers the simulation and the model as named targets and resets the model so its
 * cell array exists. It then builds the elements on the event dispatch thread and adds listeners
 * for nx, nt, spacetimeCells and t. Element properties such as "nt" and "spacetimeCells" name
 * those variables: propagateValues pushes model fields into the control, and read(name) copies
 * values back into the model. Button actions are strings that call methods on the "_model" target.
 */
package Phy200.Week11.Automata1DRule90_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawables.ControlBinaryLattice;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;

class Automata1DRule90View extends EjsControl implements View {
	private Automata1DRule90Simulation   _simulation;
	private Automata1DRule90             _model;

	// VARIABLE DECLARATION
	public Component               spacetimeFrame;
	/**
	 * Each element field holds the object returned by getObject() in createControl and stays null
	 * until that method has run.
	 */
	public org.opensourcephysics.drawing2d.PlottingPanel2D  spacetimePlottingPanel;
	public org.opensourcephysics.display2d.BinaryLattice  spacetimeLattice;
	public javax.swing.JPanel               controlPanel;
	public javax.swing.JButton               playButton;
	public javax.swing.JButton               stepButton;
	public javax.swing.JButton               resetButton;

	// CONSTRUCTOR
	public Automata1DRule90View(Automata1DRule90Simulation _simulation,String _name,Frame _frame) {
		super(_simulation,_name,_frame);

		// Save target data
		this._simulation   = _simulation;
		// The model comes from the simulation, which has already received it through setModel
		// before constructing this view.
		this._model        = (Automata1DRule90)_simulation.getModel();

		// Registering these targets lets action strings in createControl, such as
		// _model._method_for_stepButton_action(), reach the model and the simulation.
		addTarget("_simulation",_simulation);
		addTarget("_model",_model);
		// Resets the model before the first update so that spacetimeCells is already allocated, 65
		// by 64, before the elements bound to it are created.
		_model.reset();
		initialize();
		// The update-simulation flag stays false from here until the elements exist and the second
		// update has run.
		setUpdateSimulation(false);
		try {
			// Without a jnlp.codebase property, new URL(null) throws MalformedURLException, which
			// is swallowed, so no user codebase is set.
			URL userCodeBase = new URL(System.getProperty("jnlp.codebase"));
			setUserCodebase(userCodeBase);
		} catch( Exception exc) { }
		update();
		// Elements are created on the Swing event thread. From any other thread, invokeAndWait
		// blocks until createControl finishes, and a failure is only printed before construction
		// continues.
		if(SwingUtilities.isEventDispatchThread()) createControl();
		else {
			try {
				SwingUtilities.invokeAndWait( new Runnable() { public void run() { createControl(); }});
			} catch(InvocationTargetException ite) { ite.printStackTrace(); }
			  catch(InterruptedException e) { e.printStackTrace(); }
		}
		// Add menu entries
		addElementsMenuEntries();
		// This second update runs after createControl, so the newly built elements receive the
		// current model values.
		update();
		setUpdateSimulation(true);
		addListener("nx","apply(\"nx\")");
		addListener("nt","apply(\"nt\")");
		addListener("spacetimeCells","apply(\"spacetimeCells\")");
		addListener("t","apply(\"t\")");
	}

	// FUNCTIONS AND COMMANDS
	public void read() { // Includes the CUSTOM read code for all variables
	}
	/**
	 * Copies one named variable from the control back into the model; a name matching none of the
	 * four leaves the model untouched.
	 */
	public void read(String _name) { // Includes the CUSTOM read code for individual variables
		if("nx".equals(_name)) _model.nx = getInt("nx");
		if("nt".equals(_name)) _model.nt = getInt("nt");
		// The incoming array is copied cell by cell into the model's existing array instead of
		// replacing it, clipped to the smaller size in each dimension. With an incoming 70 by 64
		// array and a 65 by 64 model, only rows 0 to 64 are copied; if the incoming array is
		// smaller, the remaining model cells keep their old values.
		if("spacetimeCells".equals(_name)) {
			int[][] _spacetimeCells = (int[][]) getValue("spacetimeCells").getObject();
			int _length = _spacetimeCells.length;
			if(_length>_model.spacetimeCells.length) _length = _model.spacetimeCells.length;
			for(int _i = 0; _i<_length; _i++) {
				int _subLength = _spacetimeCells[_i].length;
				if(_subLength>_model.spacetimeCells[_i].length) _subLength = _model.spacetimeCells[_i].length;
				for(int _j = 0; _j<_subLength; _j++) _model.spacetimeCells[_i][_j] = _spacetimeCells[_i][_j];
			}
		}
		if("t".equals(_name)) _model.t = getInt("t");
	}
	/**
	 * Pushes model state into the control under the names the element properties use; _isPaused
	 * drives the play button's two states.
	 */
	public void propagateValues() {
		setValue("_isPlaying",_simulation.isPlaying());
		setValue("_isPaused",_simulation.isPaused());
		setValue("nx",_model.nx);
		setValue("nt",_model.nt);
		setValue("spacetimeCells",_model.spacetimeCells);
		setValue("t",_model.t);
	}

	// CREATES THE VIEW
	private void createControl() {
		// Now the actual creation
		addElement(new ControlFrame(),"_TOP_SECRET_")
				.setProperty("waitForReset","true")
				.setProperty("visible","false")
				.setProperty("background","green")
				.setProperty("size","100,100"); 
		// Main window. Closing it calls the model's _onExit, and its title and its 611,640 size
		// pass through translateString, so a translation can override these defaults.
		spacetimeFrame = (Component) addElement(new ControlFrame(),"spacetimeFrame")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("exit","true")
				.setProperty("onExit","_model._onExit()")
				.setProperty("waitForReset","true")
				.setProperty("title",_simulation.translateString("View.spacetimeFrame.title","Spacetime Plot"))
				.setProperty("layout","border")
				.setProperty("visible","true")
				.setProperty("location","12,-5")
				.setProperty("size",_simulation.translateString("View.spacetimeFrame.size","611,640")).getObject();
		// The y range is given as nt down to 0, the reverse of the lattice's 0 to nt, while the x
		// axis is autoscaled.
		spacetimePlottingPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new ControlPlottingPanel(),"spacetimePlottingPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","spacetimeFrame")
				.setProperty("autoscaleX","true")
				.setProperty("autoscaleY","false")
				.setProperty("minimumY","nt")
				.setProperty("maximumY","0")
				.setProperty("square","false")
				.setProperty("titleX",_simulation.translateString("View.spacetimePlottingPanel.titleX","space"))
				.setProperty("titleY",_simulation.translateString("View.spacetimePlottingPanel.titleY","time")).getObject();
		// Draws spacetimeCells as a binary grid, with the first index, x, along space and the
		// second, t, along time. With nx = 65 and nt = 64 over the ranges 0 to nx and 0 to nt,
		// each cell spans one unit on each axis.
		spacetimeLattice = (org.opensourcephysics.display2d.BinaryLattice) addElement(new ControlBinaryLattice(),"spacetimeLattice")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","spacetimePlottingPanel")
				.setProperty("data","spacetimeCells")
				.setProperty("minimumX","0")
				.setProperty("maximumX","nx")
				.setProperty("minimumY","0")
				.setProperty("maximumY","nt").getObject();
		controlPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"controlPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","south")
				.setProperty("parent","spacetimeFrame")
				.setProperty("layout","flow:center,0,0")
				.setProperty("borderType","LOWERED_ETCHED").getObject();
		// The button state is bound to _isPaused, which propagateValues sets from the simulation.
		// actionOn plays and actionOff pauses, each through a model method that wraps the call
		// between disableLoop and enableLoop.
		playButton = (javax.swing.JButton) addElement(new ControlTwoStateButton(),"playButton")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","controlPanel")
				.setProperty("variable","_isPaused")
				.setProperty("tooltip",_simulation.translateString("View.playButton.tooltip","\"Starts and stops the simulation.\""))
				.setProperty("imageOn",_simulation.translateString("View.playButton.imageOn","\"/org/opensourcephysics/resources/controls/images/play.gif\""))
				.setProperty("actionOn","_model._method_for_playButton_actionOn()")
				.setProperty("imageOff",_simulation.translateString("View.playButton.imageOff","\"/org/opensourcephysics/resources/controls/images/pause.gif\""))
				.setProperty("actionOff","_model._method_for_playButton_actionOff()").getObject();
		// Calls the model's step handler, which wraps _step between disableLoop and enableLoop.
		stepButton = (javax.swing.JButton) addElement(new ControlButton(),"stepButton")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","controlPanel")
				.setProperty("image",_simulation.translateString("View.stepButton.image","\"/org/opensourcephysics/resources/controls/images/stepforward.gif\""))
				.setProperty("action","_model._method_for_stepButton_action()")
				.setProperty("tooltip",_simulation.translateString("View.stepButton.tooltip","Advances by one step.")).getObject();
		// Calls the model's reset handler, which wraps _reset between disableLoop and enableLoop.
		resetButton = (javax.swing.JButton) addElement(new ControlButton(),"resetButton")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","controlPanel")
				.setProperty("image",_simulation.translateString("View.resetButton.image","\"/org/opensourcephysics/resources/controls/images/reset.gif\""))
				.setProperty("action","_model._method_for_resetButton_action()")
				.setProperty("tooltip",_simulation.translateString("View.resetButton.tooltip","Resets the simulation.")).getObject();
	}

	// Restores the initial properties of the view elements
	public void reset() {
		// Only properties set to literal values are restored here; bound ones, such as the
		// plotting panel's minimumY nt and the lattice's maximumX nx, keep following the model
		// variables.
		getElement("spacetimeFrame")
			.setProperty("title",_simulation.translateString("View.spacetimeFrame.title","Spacetime Plot"))
			.setProperty("visible","true");
		getElement("spacetimePlottingPanel")
			.setProperty("autoscaleX","true")
			.setProperty("autoscaleY","false")
			.setProperty("maximumY","0")
			.setProperty("square","false")
			.setProperty("titleX",_simulation.translateString("View.spacetimePlottingPanel.titleX","space"))
			.setProperty("titleY",_simulation.translateString("View.spacetimePlottingPanel.titleY","time"));
		getElement("spacetimeLattice")
			.setProperty("minimumX","0")
			.setProperty("minimumY","0");
		getElement("controlPanel")
			.setProperty("borderType","LOWERED_ETCHED");
		getElement("playButton")
			.setProperty("tooltip",_simulation.translateString("View.playButton.tooltip","\"Starts and stops the simulation.\""))
			.setProperty("imageOn",_simulation.translateString("View.playButton.imageOn","\"/org/opensourcephysics/resources/controls/images/play.gif\""))
			.setProperty("imageOff",_simulation.translateString("View.playButton.imageOff","\"/org/opensourcephysics/resources/controls/images/pause.gif\""));
		getElement("stepButton")
			.setProperty("image",_simulation.translateString("View.stepButton.image","\"/org/opensourcephysics/resources/controls/images/stepforward.gif\""))
			.setProperty("tooltip",_simulation.translateString("View.stepButton.tooltip","Advances by one step."));
		getElement("resetButton")
			.setProperty("image",_simulation.translateString("View.resetButton.image","\"/org/opensourcephysics/resources/controls/images/reset.gif\""))
			.setProperty("tooltip",_simulation.translateString("View.resetButton.tooltip","Resets the simulation."));

		// The base reset runs only after the per-element properties have been restored.
		super.reset();
	}

}
