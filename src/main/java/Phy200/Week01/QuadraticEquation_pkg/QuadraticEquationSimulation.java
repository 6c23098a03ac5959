/*
 * Builds the simulation that links a QuadraticEquation model to its view and sets its playback
 * options. It lists one window, "mainFrame", as both the whole window list and the main window.
 * setViewLocale re-applies translated titles, texts and sizes to named view elements and then lets
 * the base class finish. The constructor must register the model before it creates the view,
 * because the view reads the model back from the simulation.
 */
package Phy200.Week01.QuadraticEquation_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

/*
*---------------------------------------------------------
* Class for the simulation
*---------------------------------------------------------
*/

	class QuadraticEquationSimulation extends Simulation {

    public QuadraticEquationSimulation(QuadraticEquation _model,String _name,Frame _frame,URL _codebase,boolean _autoplayFirst) {
			translatorUtil = new TranslatorUtilClass(this);
			videoUtil = new VideoUtilClass();
			try { // check whether running under EJS
				setUnderEjs(("true".equals(System.getProperty("osp_ejs"))));
			} catch (Exception e) { setUnderEjs(false); } 
    		setCodebase(_codebase);
    		setModel(_model);
		    // From here on the model holds this simulation; the QuadraticEquation constructor
		    // assigns the same object again after this constructor returns.
		    _model._simulation = this;
			// The view is created only after setModel, since its constructor calls getModel() and
			// casts the result; the same object is stored in the model's _view field and set as
			// this simulation's view.
			setView(_model._view = new QuadraticEquationView(this,_name,_frame));
			// When the model runs inside an applet, the applet takes over the window named
			// "mainFrame".
			if (_model._isApplet()) _model._getApplet().captureWindow(_model, "mainFrame"); // Create wrapper
			this.setFPS(20);
			this.setStepsPerDisplay(_model._getStepsPerDisplay());
			// Autoplay ends up off in both branches and reset is called once; the flag only
			// changes whether autoplay is turned off before or after the reset.
			if (_autoplayFirst) {
				setAutoplay(false);
				reset();
			}
			else {
				reset();
				setAutoplay(false);
			}
			// Four help pages, each opened at 563 by 427, use resource paths that also appear in
			// the model's _getEjsResources set.
			addDescriptionPage("Quadratic Equation", "Phy200/Week01/QuadraticEquation/QuadraticEquation.html",563,427);
			addDescriptionPage("Variables", "Phy200/Week01/Wk01Notes/Variables.html",563,427);
			addDescriptionPage("Operators", "Phy200/Week01/Wk01Notes/Operators.html",563,427);
			addDescriptionPage("Effective Modeling", "Phy200/Week01/Wk01Notes/EffectiveModeling.html",563,427);
		}

	public List<String> getWindowsList() { 
		List<String> elements = new ArrayList<String>();
			elements.add("mainFrame");
	
		return elements;
	}

	public String getMainWindow() { return "mainFrame"; }

	protected void setViewLocale() {
		// Each translateString call takes a lookup key and a quoted fallback, and the fallback
		// matches the value createControl used, so elements look the same when no translation
		// exists.
		getView().getElement("mainFrame").setProperty("title",translateString("View.mainFrame.title","\"Quadratic Equation Roots\""))
			.setProperty("size",translateString("View.mainFrame.size","\"525,136\""));
		getView().getElement("controlPanel");
		getView().getElement("buttonPanel");
		getView().getElement("resetButton").setProperty("image",translateString("View.resetButton.image","\"/org/opensourcephysics/resources/controls/images/reset.gif\""))
			.setProperty("tooltip",translateString("View.resetButton.tooltip","\"Resets the simulation.\""));
		getView().getElement("parameterPanel");
		getView().getElement("aPanel");
		getView().getElement("aLabel").setProperty("text",translateString("View.aLabel.text","\" a = \""));
		getView().getElement("aField").setProperty("size",translateString("View.aField.size","\"40,24\""));
		getView().getElement("bPanel");
		getView().getElement("bLabel").setProperty("text",translateString("View.bLabel.text","\" b = \""));
		getView().getElement("bField").setProperty("size",translateString("View.bField.size","\"40,24\""));
		getView().getElement("cPanel");
		getView().getElement("cLabel").setProperty("text",translateString("View.cLabel.text","\" c = \""));
		getView().getElement("cField").setProperty("size",translateString("View.cField.size","\"40,24\""));
		getView().getElement("upperPanel");
		getView().getElement("root1Panel");
		getView().getElement("root1Label").setProperty("text",translateString("View.root1Label.text","\" root 1 = \""));
		getView().getElement("root1Field").setProperty("size",translateString("View.root1Field.size","\"60,24\""));
		getView().getElement("root2Panel");
		getView().getElement("root2Label").setProperty("text",translateString("View.root2Label.text","\" root 2 = \""));
		getView().getElement("root2Field").setProperty("size",translateString("View.root2Field.size","\"60,24\""));
		// The base class runs only after every element has its translated properties.
		super.setViewLocale();
	}

}
