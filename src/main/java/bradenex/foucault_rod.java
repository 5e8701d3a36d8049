/*
 * Simulates a bob held by a stiff rod whose base circles the vertical z axis at rate omegaSystem,
 * while the bob is also pulled toward an attraction point that turns with the base. Public fields
 * hold every parameter and derived quantity, and both the view and the nested RK4 system read
 * them. User edits go through the *Action methods, which clamp the input and then call
 * initialization() to rebuild geometry and starting conditions. step() integrates the equations of
 * motion. update() then recomputes the rotating-frame and close-up values used for drawing.
 * reset() restores the defaults and builds a fresh integrator, and initialize() runs the three
 * setup stages before reloading the solver.
 */
package bradenex;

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
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.RK4;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Model state for the whole simulation; the view reads these fields directly, so derived fields
 * must be kept in step with their inputs.
 */
public class foucault_rod extends AbstractModel {
	
	public foucault_rodSimulation _simulation = null;
	public foucault_rodView _view = null;
	public foucault_rod _model = this;

	public int _getStepsPerDisplay() { return 10; }
	public static String _getEjsModel() { return "./foucault_rod.xml"; }
	public static String _getModelDirectory() { return ""; }
	public static Set<String> _getEjsResources() { return new HashSet<>(); }

	/**
	 * Command-line entry; "-_lookAndFeel" takes the following argument as its value, while the two
	 * decoration flags only toggle a boolean.
	 */
	public static void main(String[] args) {
		String _lookAndFeel = null;
		boolean _decorateWindows = true;
		if(args!=null) {
			for(int i=0,n=args.length;i<n;i++) {
				if(args[i].equals("-_lookAndFeel")) {
					i++;
					_lookAndFeel = args[i];
				}
				else if(args[i].equals("-_decorateWindows")) {
					_decorateWindows = true;
				}
				else if(args[i].equals("-_doNotDecorateWindows")) {
					_decorateWindows = false;
				}
			}
		}
		if(_lookAndFeel!=null) 
			OSPRuntime.setLookAndFeel(_decorateWindows,_lookAndFeel);
		// The library path is set on both branches below; defaultConfig only keeps it from being
		// set a second time when the osp_ejs property exists.
		ResourceLoader.addSearchPath("."); 
		boolean defaultConfig = false;
		try {
			if(System.getProperty("osp_ejs")!=null) {
				Simulation.setPathToLibrary("D:/EJS_4.1/bin/config/");
				defaultConfig = true;
			}
		}
		catch(Exception e) {}
		// A missing or non-numeric "screen" property makes parseInt throw, and the empty catch
		// then leaves the default screen unchanged.
		try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch(Exception e) {}
		if(!defaultConfig) Simulation.setPathToLibrary("D:/EJS_4.1/bin/config/");
		new foucault_rod(args);
	}
	
	public foucault_rod() { this(null,null,null,null,null,false); }
	public foucault_rod(String[] _args) { this(null,null,null,null,_args,true); }
	public foucault_rod(String _name,Frame _frame,URL _codeBase,LauncherApplet _applet,String[] _args,boolean _invisible) {
		__theArguments = _args;
		__theApplet = _applet;
		 NumberFormat numberFormat = NumberFormat.getInstance();
		if(numberFormat instanceof DecimalFormat) {
			((DecimalFormat) numberFormat).getDecimalFormatSymbols().setDecimalSeparator('.');
		}
		// The simulation is created first because the view is obtained from it on the next line,
		// and argument processing needs both.
		_simulation = new foucault_rodSimulation(this,_name,_frame,_codeBase,_invisible);
		_view = (foucault_rodView) _simulation.getView();
		_simulation.processArguments(_args);
	}

	public View getView() { return _view; }
	public Simulation getSimulation() { return _simulation; }

	/**
	 * Copies the current position, velocity and time fields into a new RK4 state.
	 */
	public void _resetSolvers() {
		_ODEi_evolution1.resetSolver();

		_external.resetIC();
	}

	public String _externalInitCommand(String _name) {
		StringBuffer _cmd = new StringBuffer();
		return _cmd.toString();
	}

	public synchronized void _externalSetValues(boolean _start,ExternalApp _externalApp) {
	}

	public synchronized void _externalGetValues(boolean _stop,ExternalApp _externalApp)
	{
	}

	/**
	 * Field initializers run top to bottom, so each derived value uses the defaults above it; e.g.
	 * a 30° rod gives cos≈0.866 and sin=0.5.
	 */
	public double omegaSystem = 0.1;
	public double psi = 1.0;
	public double psiSquared = psi*psi;
	public double rodLength = 1.0;
	public double rodLengthSqrd = rodLength*rodLength;
	public double rodAngleDeg = 30.0;
	public double rodAngleRad = Math.toRadians(rodAngleDeg);
	public double sinRodAngleRad = Math.sin(rodAngleRad);
	public double cosRodAngleRad = Math.cos(rodAngleRad);
	public double rodAmplitudeDeg = 5.0;
	public double rodAmplitudeRad = Math.toRadians(rodAmplitudeDeg);
	public double stiffnessFactor = 100.0;
	/**
	 * Under the default geometry the attraction point sits on the unit circle at the rod angle:
	 * (0.866, 0.5) in radial distance and height.
	 */
	public double radialDistAttractPoint = cosRodAngleRad;
	public double heightAttractPoint = sinRodAngleRad;
	/**
	 * The rod base lies one rod length further out along the rod direction than the attraction
	 * point: 0.866+0.866≈1.732 radially and 0.5+0.5=1.0 in height.
	 */
	public double radialDistRodBase = radialDistAttractPoint+Math.cos(rodAngleRad)*rodLength;
	public double heightRodBase = heightAttractPoint+Math.sin(rodAngleRad)*rodLength;
	public double thetaSystem = 0.0;
	public double cosThetaSystem = Math.cos(thetaSystem);
	public double sinThetaSystem = Math.sin(thetaSystem);
	public double xAttract = radialDistAttractPoint;
	public double yAttract = 0.0;
	public double zAttract = heightAttractPoint;
	public double xRodBase = radialDistRodBase;
	public double yRodBase = 0.0;
	public double zRodBase = heightRodBase;
	/**
	 * The bob starts on a rod tilted by the extra amplitude below the base; e.g.
	 * 1.732−cos(35°)≈0.913 and z=1.0−sin(35°)≈0.426. With zero amplitude the bob starts exactly on
	 * the attraction point.
	 */
	public double x = radialDistRodBase-Math.cos(rodAngleRad+rodAmplitudeRad)*rodLength;
	public double vx = 0.0;
	public double y = 0.0;
	/**
	 * Gives the bob the tangential speed of the rotating frame at its radius, 0.1·0.913≈0.091, so
	 * it starts at rest relative to the rotating support.
	 */
	public double vy = omegaSystem*x;
	public double z = heightRodBase-Math.sin(rodAngleRad+rodAmplitudeRad)*rodLength;
	public double vz = 0.0;
	/**
	 * Scale for the force arrows only; the equations of motion use psiSquared instead.
	 */
	public double scf1 = 0.75;
	public double Fx = -scf1*(x-xAttract);
	public double Fy = -scf1*(y-yAttract);
	public double Fz = -scf1*(z-zAttract);
	public double xCoro = x;
	public double yCoro = y;
	public double FxCoro = -scf1*(x-xAttract);
	public double FyCoro = -scf1*(y-yAttract);
	public double xCloseUp = yCoro;
	public double yCloseUp = (xCoro-radialDistAttractPoint)*Math.sin(rodAngleRad)+Math.cos(rodAngleRad)*(z-heightAttractPoint);
	public double drawingPanelMinMax = 0.7;
	/**
	 * Close-up half-width is 10% larger than the sideways reach of the swing, e.g.
	 * 1.1·sin(5°)·1≈0.096.
	 */
	public double closeUpMinMax = 1.1*Math.sin(rodAmplitudeRad)*rodLength;
	public double closeUpShift = 0.0;
	public double turns = thetaSystem/(2*Math.PI);
	/**
	 * At 30° this is 1/0.5=2.0; a horizontal rod gives 1/0.0, which in double arithmetic is
	 * Infinity.
	 */
	public double expectedPrecessionPeriod = 1.0/Math.abs(sinRodAngleRad);
	public double t = 0.0;
	public double dt = 0.01;
	public boolean extraSettingsVisible = false;
	public boolean foucaultGeom = true;
	public boolean tracesVisible = true;
	public boolean bobVisible = true;
	public boolean supportVisible = true;
	public boolean forceVisible = true;
	public boolean instantPlay = false;
	public boolean onAxisRadioButton = false;
	public boolean hugeAmplitudeRadioButton = false;
	public double focusX = 0.0;
	public double focusY = 0.0;
	public double focusZ = 0.0;
	public double azimuthDegrees = -30.0;
	public double azimuthRad = Math.toRadians(azimuthDegrees);
	public double elevationDegrees = 15.0;
	public double elevationRad = Math.toRadians(elevationDegrees);
	public double distanceCameraFocus = 10.0;
	public double cameraX = 4.0;
	public double cameraY = 0.0;
	public double cameraZ = 0.0;
	public double ccameraX = 4.0;
	public double ccameraY = 0.0;
	public double ccameraZ = 0.0;
	public double screenAt = 5.0;

	private _ODE_evolution1 _ODEi_evolution1;

	public void _initialization1() {
		initialization();
	}

	/**
	 * Places both cameras on a sphere around the focus; azimuth −30° and elevation 15° at distance
	 * 10 give about (8.37, −4.83, 2.59), replacing the (4,0,0) defaults.
	 */
	public void _initialization2() {
		cameraX = Math.cos(azimuthRad)*Math.cos(elevationRad)*distanceCameraFocus;
		cameraY = Math.sin(azimuthRad)*Math.cos(elevationRad)*distanceCameraFocus;
		cameraZ = Math.sin(elevationRad)*distanceCameraFocus;
		ccameraX = Math.cos(azimuthRad)*Math.cos(elevationRad)*distanceCameraFocus;
		ccameraY = Math.sin(azimuthRad)*Math.cos(elevationRad)*distanceCameraFocus;
		ccameraZ = Math.sin(elevationRad)*distanceCameraFocus;
		screenAt = distanceCameraFocus;
	}

	/**
	 * Needs the view to exist already, which is why it runs after the earlier initialization
	 * stages.
	 */
	public void _initialization3() {
		_view.leftTabbedPanel.setTitleAt(0,"Inertial coordinate system");
		_view.rightTabbedPanel.setTitleAt(0,"Close-up");
		_view.rightTabbedPanel.setTitleAt(1,"Co-rotating coordinate system");
	}

	/**
	 * State layout is x, vx, y, vy, z, vz, t; time is the seventh entry, with rate 1, so it
	 * advances together with the solver.
	 */
	private class _ODE_evolution1 implements ODE {
		private RK4 __solver = null;
		private double[] __state = null;

		_ODE_evolution1() { initArrays(); resetSolver(); }

		private void initArrays() {
			__state = new double[7];
		}

		/**
		 * Creates a new RK4 for every reset so no step-size or internal state is carried over from
		 * an earlier run.
		 */
		void resetSolver() {
			int _k = 0;
			__state[_k++] = x;
			__state[_k++] = vx;
			__state[_k++] = y;
			__state[_k++] = vy;
			__state[_k++] = z;
			__state[_k++] = vz;
			__state[_k++] = t;
			__solver = new RK4(this);
			__solver.initialize(dt);
		}

		/**
		 * The step size is resynchronised in case dt was edited since the last step.
		 */
		void step() 	{
			if(dt!=__solver.getStepSize())
			__solver.setStepSize(dt);
			// Fields are reloaded into the state before every step because initialization() and
			// the action methods rewrite x, y, z and t directly without touching the solver.
			int _k = 0;
			__state[_k++] = x;
			__state[_k++] = vx;
			__state[_k++] = y;
			__state[_k++] = vy;
			__state[_k++] = z;
			__state[_k++] = vz;
			__state[_k++] = t;
			__solver.step();
			_k = 0;
			x = __state[_k++];
			vx = __state[_k++];
			y = __state[_k++];
			vy = __state[_k++];
			z = __state[_k++];
			vz = __state[_k++];
			t = __state[_k++];
		}

		public double[] getState() { return __state; }

		/**
		 * Local variables shadow the fields so each RK4 substep works on its own trial state and
		 * trial time rather than on the values last shown.
		 */
		public void getRate(double[] _state,double[] _rate) {
			int _k = 0;
			double x = _state[_k++];
			double vx = _state[_k++];
			double y = _state[_k++];
			double vy = _state[_k++];
			double z = _state[_k++];
			double vz = _state[_k++];
			double t = _state[_k++];
			// The base and attraction point are placed at the substep's own time, omega·t, so the
			// rotation is followed within a step. Their heights are unchanged because the rotation
			// is about z.
			double cosThetaSystem = Math.cos(omegaSystem*t);
			double sinThetaSystem = Math.sin(omegaSystem*t);
			double xRodBase = cosThetaSystem*radialDistRodBase;
			double yRodBase = sinThetaSystem*radialDistRodBase;
			double bobDistToRodBaseSqrd = (x-xRodBase)*(x-xRodBase)+(y-yRodBase)*(y-yRodBase)+(z-zRodBase)*(z-zRodBase);
			// Rod tension acts like a stiff spring: it is zero when the bob is exactly one rod
			// length from the base, pulls inward when stretched and pushes outward when
			// compressed. E.g. with L=1 and d²=1.01, cf1=100·0.01/1.01≈0.99.
			double cf1 = stiffnessFactor*(bobDistToRodBaseSqrd-rodLengthSqrd)/bobDistToRodBaseSqrd;
			double xAttract = cosThetaSystem*radialDistAttractPoint;
			double yAttract = sinThetaSystem*radialDistAttractPoint;
			_k = 0;
			_rate[_k++] = vx;
			// Each acceleration combines the rod term along the base-to-bob vector with a harmonic
			// pull of strength psi² toward the rotating attraction point.
			_rate[_k++] = -(x-xRodBase)*cf1-(x-xAttract)*psiSquared;
			_rate[_k++] = vy;
			_rate[_k++] = -(y-yRodBase)*cf1-(y-yAttract)*psiSquared;
			_rate[_k++] = vz;
			_rate[_k++] = -(z-zRodBase)*cf1-(z-zAttract)*psiSquared;
			_rate[_k++] = 1;
		}
	} // end of _ODE_evolution1 class

	/**
	 * Runs after each step to derive the displayed quantities from the new t and position;
	 * thetaSystem here equals the angle used inside getRate.
	 */
	public void _constraints1() {
		thetaSystem = omegaSystem*t;
		cosThetaSystem = Math.cos(thetaSystem);
		sinThetaSystem = Math.sin(thetaSystem);
		xAttract = cosThetaSystem*radialDistAttractPoint;
		yAttract = sinThetaSystem*radialDistAttractPoint;
		xRodBase = cosThetaSystem*radialDistRodBase;
		yRodBase = sinThetaSystem*radialDistRodBase;
		Fx = -scf1*(x-xAttract);
		Fy = -scf1*(y-yAttract);
		Fz = -scf1*(z-zAttract);
		// Rotates the inertial position by −theta into the frame that turns with the support,
		// where the base stays at (radialDistRodBase, 0).
		xCoro = cosThetaSystem*x+sinThetaSystem*y;
		yCoro = -sinThetaSystem*x+cosThetaSystem*y;
		FxCoro = -scf1*(xCoro-radialDistAttractPoint);
		FyCoro = -scf1*(yCoro);
		xCloseUp = yCoro;
		// The close-up vertical axis is the offset perpendicular to the rod within its vertical
		// plane; its sign is flipped for a negative radial distance so the close-up keeps the same
		// orientation on either side of the axis.
		if(radialDistAttractPoint<0) yCloseUp = -(cosRodAngleRad*(z-heightAttractPoint)-sinRodAngleRad*(xCoro-radialDistAttractPoint));
		else yCloseUp = cosRodAngleRad*(z-heightAttractPoint)-sinRodAngleRad*(xCoro-radialDistAttractPoint);
		// One full revolution gives 1; at rate 0.1 that happens at t=2π/0.1≈62.8.
		turns = thetaSystem/(2*Math.PI);
	}

	public void omegaSystemAction() {   // omegaSystem
		// Only the upper bound is enforced, so 0.3 becomes 0.1 while negative rates pass through.
		if(omegaSystem>0.1) {
			_alert("","System rotation rate","input value must not exceed 0.1");
			omegaSystem = 0.1;
		};
		initialization();
	}

	public void psiAction() {   // psi
		// Values beyond ±2 are capped at 2; smaller negative values are turned positive.
		if(Math.abs(psi)>2) {
			_alert("","Vibration rate","input value must not exceed 2");
			psi = 2.0;
		}
		else {
			psi = Math.abs(psi);
		};
		initialization();
	}

	public void rodLengthAction() {   // rodLength
		// Negative lengths are mirrored, so −2 becomes 2.
		rodLength = Math.abs(rodLength);
		initialization();
	}

	public void rodAngleAction() {   // rodAngleDeg
		rodAngleRad = Math.toRadians(rodAngleDeg);
		// Only the Foucault layout ties the attraction point to the rod angle; a user-placed point
		// is kept.
		if (foucaultGeom) {
		radialDistAttractPoint = Math.cos(rodAngleRad);
		heightAttractPoint = Math.sin(rodAngleRad);
		};
		initialization();
	}

	public void rodAmplitudeAction() {   // rodAmplitudeDeg
		rodAmplitudeDeg = Math.abs(rodAmplitudeDeg);
		rodAmplitudeRad = Math.toRadians(rodAmplitudeDeg);
		// Amplitudes above 15° leave the large-amplitude flag as it was; 15° or less clears it.
		if(rodAmplitudeDeg<=15) {
			hugeAmplitudeRadioButton = false;
		};
		initialization();
	}

	public void radialDistAttractPointAction() {  // radialDistAttractPoint
		if(Math.abs(radialDistAttractPoint)>1) {
		_alert("","Radial distance","To fit into view panel the maximum value is 1");
		// Dividing the magnitude by the value keeps the sign, so 1.4 becomes 1.0 and −1.4 becomes
		// −1.0.
		radialDistAttractPoint = Math.abs(radialDistAttractPoint)/radialDistAttractPoint;
		};
		// Leaving Foucault geometry stops initialization() from overwriting the value just entered
		// with cos of the rod angle.
		foucaultGeom = false;
		onAxisRadioButton = false;
		initialization();
	}

	public void heightAttractPointAction() {  // heightAttractPoint
		if(Math.abs(heightAttractPoint)>1) {
			_alert("","Height","To fit into view panel the maximum value is 1");
			heightAttractPoint = Math.abs(heightAttractPoint)/heightAttractPoint;
		};
		foucaultGeom = false;
		initialization();
	}

	public void onAxisAction() {  // onAxisRadioButton action
		// Preset with the attraction point at the origin; foucaultGeom is cleared so
		// initialization() keeps the zeros.
		rodLength = 3.0;
		radialDistAttractPoint = 0.0;
		heightAttractPoint = 0.0;
		rodAmplitudeDeg = 15.0;
		foucaultGeom = false;
		initialization();
	}

	public void hugeAmplitudeAction() {  // hugeAmplitudeRadioButton 
		// Resets first so the 30° amplitude and visibility settings below are applied to the
		// defaults rather than to the current edits.
		_reset();
		rodAmplitudeDeg = 30.0;
		extraSettingsVisible = true;
		hugeAmplitudeRadioButton = true;
		initialization();
	}

	/**
	 * Rebuilds every derived value and the starting state from the parameters; the simulation is
	 * paused first so no step runs while the fields are partly rewritten.
	 */
	public void initialization() {
		_pause();
		t = 0.0;
		thetaSystem = 0.0;
		psiSquared = psi*psi;
		rodLengthSqrd = rodLength*rodLength;
		rodAngleRad = Math.toRadians(rodAngleDeg);
		rodAmplitudeRad = Math.toRadians(rodAmplitudeDeg);
		cosRodAngleRad = Math.cos(rodAngleRad);
		sinRodAngleRad = Math.sin(rodAngleRad);
		if(foucaultGeom) {
		radialDistAttractPoint = cosRodAngleRad;
		heightAttractPoint = sinRodAngleRad;
		};
		// Rod base equals the attraction point plus one rod length along the rod angle, whether or
		// not the Foucault geometry placed that point.
		radialDistRodBase = cosRodAngleRad*rodLength+radialDistAttractPoint;
		heightRodBase = sinRodAngleRad*rodLength+heightAttractPoint;
		xAttract = radialDistAttractPoint;
		yAttract = 0.0;
		zAttract = heightAttractPoint;
		xRodBase = radialDistRodBase;
		yRodBase = 0.0;
		zRodBase = heightRodBase;
		// The solver is not reset here; the next step() reloads these new values into the state.
		x = radialDistRodBase-Math.cos(rodAngleRad+rodAmplitudeRad)*rodLength;
		vx = 0.0;
		y = 0.0;
		vy = omegaSystem*x;
		z = heightRodBase-Math.sin(rodAngleRad+rodAmplitudeRad)*rodLength;
		vz = 0.0;
		Fx = -scf1*(x-xAttract);
		Fy = -scf1*(y-yAttract);
		Fz = -scf1*(z-zAttract);
		xCoro = x;
		yCoro = y;
		FxCoro = Fx;
		FyCoro = Fy;
		xCloseUp = yCoro;
		yCloseUp = cosRodAngleRad*(z-heightAttractPoint)-sinRodAngleRad*(xCoro-radialDistAttractPoint);
		closeUpMinMax = 1.1*Math.sin(rodAmplitudeRad)*rodLength;
		turns = thetaSystem/(2*Math.PI);
		expectedPrecessionPeriod = 1.0/Math.abs(sinRodAngleRad);
		_view.clearData();		// clears the plotting panel
		if(instantPlay) {		// starts instant play
		_play();
		};
	}

	public double _method_for_inertialPointOfView_minimumX() {
		return -drawingPanelMinMax;
	}

	public double _method_for_inertialPointOfView_minimumY() {
		return -drawingPanelMinMax;
	}

	public double _method_for_inertialPointOfView_minimumZ() {
		return -drawingPanelMinMax;
	}

	/**
	 * Rod is drawn as the vector from its base to the bob.
	 */
	public double _method_for_pendulumRod_sizeX() {
		return x-xRodBase;
	}

	public double _method_for_pendulumRod_sizeY() {
		return y-yRodBase;
	}

	public double _method_for_pendulumRod_sizeZ() {
		return z-zRodBase;
	}

	public double _method_for_closeUp_minimumX() {
		return -closeUpMinMax;
	}

	public double _method_for_closeUp_minimumY() {
		// closeUpShift moves the close-up window vertically without changing its height, which
		// stays 2·closeUpMinMax.
		return -closeUpMinMax-closeUpShift;
	}

	public double _method_for_closeUp_maximumY() {
		return closeUpMinMax-closeUpShift;
	}

	public double _method_for_pointOfAttractionCloseUp_sizeX() {
		// Marker sizes scale with the close-up window, so they keep the same on-screen size when
		// zooming.
		return 0.05*closeUpMinMax;
	}

	public double _method_for_pointOfAttractionCloseUp_sizeY() {
		return 0.05*closeUpMinMax;
	}

	public double _method_for_attractingForceCloseUp_sizeX() {
		return -scf1*xCloseUp;
	}

	public double _method_for_attractingForceCloseUp_sizeY() {
		return -scf1*yCloseUp;
	}

	public double _method_for_pendulumBobCloseUp_sizeX() {
		return 0.07*closeUpMinMax;
	}

	public double _method_for_pendulumBobCloseUp_sizeY() {
		return 0.07*closeUpMinMax;
	}

	public double _method_for_corotatingPointOfView_minimumX() {
		return -drawingPanelMinMax;
	}

	public double _method_for_corotatingPointOfView_minimumY() {
		return -drawingPanelMinMax;
	}

	public double _method_for_corotatingPointOfView_minimumZ() {
		return -drawingPanelMinMax;
	}

	public double _method_for_pendulumRodCorotating_sizeX() {
		// In the co-rotating frame the base does not move, so the fixed radialDistRodBase and
		// heightRodBase are used instead of the rotating xRodBase.
		return xCoro-radialDistRodBase;
	}

	public double _method_for_pendulumRodCorotating_sizeZ() {
		return z-heightRodBase;
	}

	/**
	 * Every control handler brackets its work with disableLoop and enableLoop.
	 */
	public void _method_for_startStopButton_actionOn() {
		_simulation.disableLoop();
		_play();      //starts the simulation
		_simulation.enableLoop();
	}

	public void _method_for_startStopButton_actionOff() {
		_simulation.disableLoop();
		_pause();      //pauses the simulation
		_simulation.enableLoop();
	}

	public void _method_for_step_action() {
		_simulation.disableLoop();
		_step();      //advances the simulation by one step
		_simulation.enableLoop();
	}

	public void _method_for_clear_traces_action() {
		_simulation.disableLoop();
		_view.resetTraces();      // resets all traces
		_simulation.enableLoop();
	}

	public void _method_for_reset_view_action() {
		_simulation.disableLoop();
		initialization();
		_simulation.enableLoop();
	}

	/**
	 * Rerunning the rod-angle action puts the attraction point back on the rod line when Foucault
	 * geometry is switched on again.
	 */
	public void _method_for_checkBoxFoucaultGeometry_actionon() {
		_simulation.disableLoop();
		rodAngleAction();
		_simulation.enableLoop();
	}

	public void _method_for_resetButton_action() {
		_simulation.disableLoop();
		_reset();
		_simulation.enableLoop();
	}

	public void _method_for_omegaSystem_action() {
		_simulation.disableLoop();
		omegaSystemAction();
		_simulation.enableLoop();
	}

	public void _method_for_psi_action() {
		_simulation.disableLoop();
		psiAction();
		_simulation.enableLoop();
	}

	public void _method_for_rodLength_action() {
		_simulation.disableLoop();
		rodLengthAction();
		_simulation.enableLoop();
	}

	public void _method_for_rodAngle_action() {
		_simulation.disableLoop();
		rodAngleAction();
		_simulation.enableLoop();
	}

	public void _method_for_rodAmplitude_action() {
		_simulation.disableLoop();
		rodAmplitudeAction();
		_simulation.enableLoop();
	}

	public void _method_for_radialDistAttractPoint_action() {
		_simulation.disableLoop();
		radialDistAttractPointAction();
		_simulation.enableLoop();
	}

	public void _method_for_heightAttractPoint_action() {
		_simulation.disableLoop();
		heightAttractPointAction();
		_simulation.enableLoop();
	}

	public void _method_for_closeUpZoom_action() {
		_simulation.disableLoop();
		// Only the sign is corrected; the simulation is not reinitialized, so the run continues at
		// the new zoom.
		closeUpMinMax = Math.abs(closeUpMinMax);
		_simulation.enableLoop();
	}

	public void _method_for_onAxisRadioButton_actionon() {
		_simulation.disableLoop();
		onAxisAction();
		_simulation.enableLoop();
	}

	public void _method_for_hugeAmplitudeRadioButton_actionon() {
		_simulation.disableLoop();
		hugeAmplitudeAction();
		_simulation.enableLoop();
	}

	/**
	 * Restores the same defaults as the field initializers, in the same order, so the derived
	 * values match them.
	 */
	public synchronized void reset() {
		omegaSystem = 0.1;
		psi = 1.0;
		psiSquared = psi*psi;
		rodLength = 1.0;
		rodLengthSqrd = rodLength*rodLength;
		rodAngleDeg = 30.0;
		rodAngleRad = Math.toRadians(rodAngleDeg);
		sinRodAngleRad = Math.sin(rodAngleRad);
		cosRodAngleRad = Math.cos(rodAngleRad);
		rodAmplitudeDeg = 5.0;
		rodAmplitudeRad = Math.toRadians(rodAmplitudeDeg);
		stiffnessFactor = 100.0;
		radialDistAttractPoint = cosRodAngleRad;
		heightAttractPoint = sinRodAngleRad;
		radialDistRodBase = radialDistAttractPoint+Math.cos(rodAngleRad)*rodLength;
		heightRodBase = heightAttractPoint+Math.sin(rodAngleRad)*rodLength;
		thetaSystem = 0.0;
		cosThetaSystem = Math.cos(thetaSystem);
		sinThetaSystem = Math.sin(thetaSystem);
		xAttract = radialDistAttractPoint;
		yAttract = 0.0;
		zAttract = heightAttractPoint;
		xRodBase = radialDistRodBase;
		yRodBase = 0.0;
		zRodBase = heightRodBase;
		x = radialDistRodBase-Math.cos(rodAngleRad+rodAmplitudeRad)*rodLength;
		vx = 0.0;
		y = 0.0;
		vy = omegaSystem*x;
		z = heightRodBase-Math.sin(rodAngleRad+rodAmplitudeRad)*rodLength;
		vz = 0.0;
		scf1 = 0.75;
		Fx = -scf1*(x-xAttract);
		Fy = -scf1*(y-yAttract);
		Fz = -scf1*(z-zAttract);
		xCoro = x;
		yCoro = y;
		FxCoro = -scf1*(x-xAttract);
		FyCoro = -scf1*(y-yAttract);
		xCloseUp = yCoro;
		yCloseUp = (xCoro-radialDistAttractPoint)*Math.sin(rodAngleRad)+Math.cos(rodAngleRad)*(z-heightAttractPoint);
		drawingPanelMinMax = 0.7;
		closeUpMinMax = 1.1*Math.sin(rodAmplitudeRad)*rodLength;
		closeUpShift = 0.0;
		turns = thetaSystem/(2*Math.PI);
		expectedPrecessionPeriod = 1.0/Math.abs(sinRodAngleRad);
		t = 0.0;
		dt = 0.01;
		extraSettingsVisible = false;
		foucaultGeom = true;
		tracesVisible = true;
		bobVisible = true;
		supportVisible = true;
		forceVisible = true;
		instantPlay = false;
		onAxisRadioButton = false;
		hugeAmplitudeRadioButton = false;
		focusX = 0.0;
		focusY = 0.0;
		focusZ = 0.0;
		azimuthDegrees = -30.0;
		azimuthRad = Math.toRadians(azimuthDegrees);
		elevationDegrees = 15.0;
		elevationRad = Math.toRadians(elevationDegrees);
		distanceCameraFocus = 10.0;
		cameraX = 4.0;
		cameraY = 0.0;
		cameraZ = 0.0;
		ccameraX = 4.0;
		ccameraY = 0.0;
		ccameraZ = 0.0;
		screenAt = 5.0;
		// Built last because its constructor copies x, vx, y, vy, z, vz, t and dt from the values
		// just restored.
		_ODEi_evolution1 = new _ODE_evolution1();
	}

	/**
	 * Order matters: state is rebuilt, then cameras, then tab titles, and finally the solver is
	 * reloaded from the resulting fields.
	 */
	public synchronized void initialize()	{
		_initialization1();
		_initialization2();
		_initialization3();
		_resetSolvers();
	}

	public synchronized void step()
	{
		_ODEi_evolution1.step();
	}

	public synchronized void update()
	{
		_constraints1();
	}

	public void _freeMemory() {
		// Leaves the model without an integrator until reset() creates a new one.
		_ODEi_evolution1 = null;
		System.gc();  // free up memory
	}
}
