/*
 * Links a RandomWalk2D model to its view and drives the model step by step. The constructor wires
 * model, view and codebase together, sets a display rate of 10 frames per second and takes steps
 * per display from the model, then resets. step re-reads that count before every step, so edits to
 * the model's spd take effect. The window list names the two frames, and setViewLocale fills view
 * elements with translated titles, sizes, tooltips and number formats.
 */
package Phy200.Week10.RandomWalk2D_pkg;

  class RandomWalk2DSimulation extends org.colos.ejs.library.Simulation {
            /**
             * Fills the model's _simulation and _view fields itself, so both are set before the
             * model's constructor reads the view back.
             */
            public RandomWalk2DSimulation(RandomWalk2D _model, String _simName, java.awt.Frame _parentFrame,  java.net.URL _codebase, boolean _autoplayFirst ) {
            translatorUtil = new org.colos.ejs.library.utils.TranslatorUtilClass(this);
            videoUtil = new org.colos.ejs.library.utils.VideoUtilClass();
            try {
              // A missing property gives false through the "true".equals test, and a property
              // lookup that throws also falls back to false.
              setUnderEjs("true".equals(System.getProperty("osp_ejs")));
            } catch (Exception exc2) { setUnderEjs(false); }
              setCodebase(_codebase);
              setModel(_model);
              _model._simulation = this;
              // _simName is "mainFrame" when the applet has a parent frame and null otherwise.
              setView(_model._view = new RandomWalk2DView(this,_simName,_parentFrame) );
              // Start of user code "Submodels: init":
              if(_model._isApplet()) {_model._getApplet().captureWindow(_model, "mainFrame");}; 
            // End of user code
              setFPS(10);
              // The model's spd field starts at 1, so the first value is one evolution step per
              // redrawn frame.
              setStepsPerDisplay(_model._getStepsPerDisplay());
              // Start of user code "Constructor ending":
              if (_autoplayFirst) {
                // Both branches leave autoplay off and reset once; only the order of the two calls
                // differs.
                setAutoplay(false);
                reset();
              } else {
              reset();
                setAutoplay(false);
                }
                // Adds an HTML description page shown at 563 by 427.
                addDescriptionPage("Random Walk Template", "RandomWalk2D_Intro 1.html",563,427);
            // End of user code
            }

    @Override
    public void step() {
      // Reads spd on every step, so a new value typed into spdField, such as 5, means five
      // evolution steps per redraw from the next step on.
      setStepsPerDisplay(model._getStepsPerDisplay());
        super.step();
    }

    @Override
    public java.util.List <String> getWindowsList() {
         java.util.List <String> _windows = new java.util.ArrayList<String>();
        // These names must match the frame element names used in setViewLocale.
        _windows.add("mainFrame");
        _windows.add("histogramFrame");
         return _windows;
    }

    @Override
    public String getMainWindow() {
        return "mainFrame";
    }


    @Override
    protected void setViewLocale() {
      	// Each property value comes from translateString with a key and a default text, and the
      	// defaults keep their literal quotes, as in "\"mainFrame\"".
      	getView().getElement("mainFrame")
           	.setProperty("title",translateString("View.mainFrame.title","\"mainFrame\""))
            .setProperty("size",translateString("View.mainFrame.size","\"443,447\""));
      getView().getElement("plottingPanel");
      getView().getElement("particles");
      getView().getElement("controlPanel");
      getView().getElement("buttonPanel");
      	getView().getElement("startStopButton")
           	.setProperty("tooltip",translateString("View.startStopButton.tooltip","\"Starts and stops the simulation.\""))
            .setProperty("imageOn",translateString("View.startStopButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
            .setProperty("imageOff",translateString("View.startStopButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
      	getView().getElement("stepButton")
           	.setProperty("image",translateString("View.stepButton.image","/org/opensourcephysics/resources/controls/images/stepforward.gif"))
            .setProperty("tooltip",translateString("View.stepButton.tooltip","\"Single steps the simulation.\""));
      	getView().getElement("resetButton")
           	.setProperty("image",translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
            .setProperty("tooltip",translateString("View.resetButton.tooltip","\"Resets the simulation.\""));
      getView().getElement("varPanel");
      getView().getElement("timePanel");
      	getView().getElement("timeLabel")
           	.setProperty("text",translateString("View.timeLabel.text","\" time = \""));
      	getView().getElement("timeField")
           	.setProperty("format",translateString("View.timeField.format","\"00\""))
            .setProperty("size",translateString("View.timeField.size","\"50,24\""));
      getView().getElement("spdPanel");
      	getView().getElement("spdLabel")
           	.setProperty("text",translateString("View.spdLabel.text","\" spd = \""));
      	getView().getElement("spdField")
           	.setProperty("format",translateString("View.spdField.format","\"00\""))
            .setProperty("size",translateString("View.spdField.size","\"50,24\""))
            .setProperty("tooltip",translateString("View.spdField.tooltip","\"Evolution steps per display frame.\""));
      getView().getElement("topPanel");
      getView().getElement("pRPanel");
      	getView().getElement("pRLabel")
           	.setProperty("text",translateString("View.pRLabel.text","\" p right  = \""));
      	// The "0.00" pattern shows each probability with two decimals, for example 0.25.
      	getView().getElement("pRField")
           	.setProperty("format",translateString("View.pRField.format","\"0.00\""))
            .setProperty("size",translateString("View.pRField.size","\"40,24\""));
      getView().getElement("pLPanel");
      	getView().getElement("pLLabel")
           	.setProperty("text",translateString("View.pLLabel.text","\" p left  = \""));
      	getView().getElement("pLField")
           	.setProperty("format",translateString("View.pLField.format","\"0.00\""))
            .setProperty("size",translateString("View.pLField.size","\"40,24\""));
      getView().getElement("pDPanel");
      	getView().getElement("pDLabel")
           	.setProperty("text",translateString("View.pDLabel.text","\" p down  = \""));
      	getView().getElement("pDField")
           	.setProperty("format",translateString("View.pDField.format","\"0.00\""))
            .setProperty("size",translateString("View.pDField.size","\"40,24\""));
      	// Second window, also listed in getWindowsList.
      	getView().getElement("histogramFrame")
           	.setProperty("title",translateString("View.histogramFrame.title","\"Radial Distribution\""))
            .setProperty("size",translateString("View.histogramFrame.size","\"446,422\""));
      getView().getElement("histogramPlottingPanel");
      getView().getElement("histogram");
        // The superclass call runs last, after all element properties above are set.
        super.setViewLocale();
    }
  }
