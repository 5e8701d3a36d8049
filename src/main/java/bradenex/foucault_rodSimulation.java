/*
 * Builds and configures the simulation that drives the foucault_rod model. The constructor links
 * the model, this simulation and a new view to each other, sets the playback rate, and resets. The
 * model's _simulation field is set before the view is created, and the view is constructed with
 * this simulation. Two methods name the windows; setViewLocale applies titles, sizes, labels,
 * tooltips and number formats to named view elements, then defers to the superclass.
 */
package bradenex;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.library.utils.VideoUtil;

/**
* A Simulation that generates and controls the foucault_rod simulation code
*/

class foucault_rodSimulation extends Simulation {
	public foucault_rodSimulation(foucault_rod _model, String _viewName, Frame _frame,URL _codebase, boolean embedded) {
		translatorUtil = new TranslatorUtil();
		videoUtil      = new VideoUtil();

		try {
		  // Reading a system property can throw, for instance under an applet's security manager,
		  // so any exception falls back to not running under EJS.
		  setUnderEjs("true".equals(System.getProperty("osp_ejs")));
		} catch(Exception exc) {
		  setUnderEjs(false);
		}
		setCodebase(_codebase);

		setModel(_model);
		_model._simulation = this;
		// The view is created after the model already points to this simulation, and it becomes
		// the simulation's view on the next line.
		_model._view = new foucault_rodView(this,_viewName,_frame); // sets a view to the model
		setView(_model._view);

		// Only under an applet is the main window handed to the applet to capture.
		if (_model._isApplet()) {
			 // Capture the window of the view if under Applet's control
			 _model._getApplet().captureWindow(_model,"drawingFrame");
		}
		// Ten frames per second; the number of model steps between redraws comes from the model.
		setFPS(10);
		setStepsPerDisplay(_model._getStepsPerDisplay());
		// Both branches leave autoplay off. Only when embedded is it switched off before reset
		// runs rather than after.
		if (embedded) { 
			setAutoplay(false); 
			reset();
		}
		else {
			reset();
			setAutoplay(false);
		}
	}

	/**
	 * Returns a new list on each call with the two window names, the main window first.
	 */
	public ArrayList getWindowsList() {
		ArrayList winList = new ArrayList();
		winList.add("drawingFrame");
		winList.add("extraSettings");
		return winList;
	}
	public String getMainWindow() { return "drawingFrame"; }

	/**
	 * Calls that only fetch an element leave it unchanged. The indentation mirrors how the
	 * elements nest in the view.
	 */
	protected void setViewLocale() {
			// Main window title and a size of 1000 by 600.
			getView().getElement("drawingFrame").setProperty("title","Foucault rod").setProperty("size","1000,600");
			getView().getElement("drawingPanelsContainer");
			  getView().getElement("leftTabbedPanel");
				getView().getElement("inertialPointOfView");
					getView().getElement("trail3D");
					getView().getElement("pointOfAttraction");
					getView().getElement("particle3D");
					getView().getElement("centripetal_force_vector");
					getView().getElement("pendulumRod");
					getView().getElement("supportRodHorizontal");
					getView().getElement("supportRodVertical");
				  getView().getElement("rightTabbedPanel");
				getView().getElement("closeUp");
					getView().getElement("trailCloseUp");
					getView().getElement("pointOfAttractionCloseUp");
					getView().getElement("attractingForceCloseUp");
					getView().getElement("pendulumBobCloseUp");
				  getView().getElement("corotatingPointOfView");
					getView().getElement("trail3DCorotating");
					getView().getElement("pointOfAttractionCorotating");
					getView().getElement("particle3DCorotating");
					getView().getElement("centripetal_force_corotating");
					getView().getElement("pendulumRodCorotating");
					getView().getElement("supportRodHorizontalCorotating");
					getView().getElement("supportRodVerticalCorotating");
			  getView().getElement("controlsPanel");
				getView().getElement("buttons_checkboxes");
				  getView().getElement("buttonsPanel2");
				// The play/pause toggle shows "Play" in its on state and "Pause" in its off state.
				getView().getElement("startStopButton").setProperty("tooltip","Toggle between playing and pause").setProperty("textOn","Play").setProperty("textOff","Pause");
				getView().getElement("step").setProperty("text","Step").setProperty("tooltip","Run one step of the evolution");
				getView().getElement("clear_traces").setProperty("text","Clear traces").setProperty("tooltip","Clear traces");
				getView().getElement("reset_view").setProperty("text","Reset view").setProperty("tooltip","Reinitialize view using the current user inputs");
				  getView().getElement("checkboxesPanel");
				getView().getElement("checkboxescontainer");
					getView().getElement("checkBoxFoucaultGeometry").setProperty("text","Foucault").setProperty("tooltip","Rod pointing towards origin");
					getView().getElement("checkBoxTracesVisible").setProperty("text","Traces").setProperty("tooltip","Traces visible");
					getView().getElement("checkBoxBobVisible").setProperty("text","Pendulum").setProperty("tooltip","Particle visible");
					getView().getElement("checkBoxForceVisible").setProperty("text","Force").setProperty("tooltip","Show the elastic force");
					getView().getElement("checkBoxSupportVisible").setProperty("text","Support").setProperty("tooltip","Show the beams that support the rod");
					getView().getElement("checkBoxExtraSettingsVisible").setProperty("text","extra").setProperty("tooltip","Open window with extra settings");
				getView().getElement("resetButton").setProperty("text","Reset").setProperty("tooltip","Complete reset");
				getView().getElement("parsed_number_fields");
				// Each format puts label text in front of a digit pattern. The count of zeros
				// after the point sets the decimals shown: two here, one for amplitude, none for
				// angle, and four for the close-up zoom and shift.
				getView().getElement("omegaSystem").setProperty("format"," Rotation = 0.00").setProperty("tooltip","System rotation rate");
				getView().getElement("psi").setProperty("format"," Vibration = 0.00").setProperty("tooltip","vibration rate");
				getView().getElement("rodLength").setProperty("format"," Rod length = 0.00").setProperty("tooltip","Length of the vibrating rod");
				getView().getElement("rodAngle").setProperty("format"," Rod Angle= 0").setProperty("tooltip","Angle (in degrees) of the rod wrt the equatorial plane");
				getView().getElement("rodAmplitude").setProperty("format"," Rod Ampl = 0.0").setProperty("tooltip","Amplitude (in degrees) of the rod's swing");
				getView().getElement("radialDistAttractPoint").setProperty("format"," Radial = 0.00").setProperty("tooltip","Distance to the central axis of rotation");
				getView().getElement("heightAttractPoint").setProperty("format"," Height = 0.00").setProperty("tooltip","Height with respect to equatorial plane");
				getView().getElement("Count_of_revolutions").setProperty("format"," Turns = 0.00").setProperty("tooltip","Turns");
				getView().getElement("expectedPrecessionPeriod").setProperty("format"," 0.00").setProperty("tooltip","Expected period of the precession");
				getView().getElement("closeUpZoom").setProperty("format"," 0.0000").setProperty("tooltip","Decrease to zoom in, increase to zoom out");
				getView().getElement("closeUpShift").setProperty("format"," 0.0000").setProperty("tooltip","Shift the close-up view");
			// Secondary window, 300 by 200, holding the instant-play option and the preset radio
			// buttons.
			getView().getElement("extraSettings").setProperty("title","Extra settings").setProperty("size","300,200");
				getView().getElement("checkboxPanel");
				getView().getElement("instantPlay").setProperty("text","Instant play").setProperty("tooltip","Play the simulation immediately after any change");
				getView().getElement("radioButtonsPanel").setProperty("borderTitle","Presets");
					getView().getElement("onAxisRadioButton").setProperty("text","Bob at central axis").setProperty("tooltip","Firing a ballistic missile almost straight up, in westward direction");
					getView().getElement("hugeAmplitudeRadioButton").setProperty("text","Huge Amplitude").setProperty("tooltip","Set up a huge Amplitude");

		// The superclass step runs last, after every element above has its texts.
		super.setViewLocale();
	}
}
