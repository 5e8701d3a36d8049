/*
 * Starts the program directly rather than through ProgramTest, because one test builds it through
 * main with look-and-feel flags. The tests cover the main window's layout and defaults, play and
 * pause, a single step checked against an independent Runge-Kutta step, and both reset buttons.
 * After each test the windows are disposed, and the Metal look and the undecorated defaults are
 * restored. Those settings apply to the whole JVM and would otherwise carry into later tests.
 */
package bradenex;

import static bradenex.Gui.click;
import static bradenex.Gui.edt;
import static bradenex.Gui.get;
import static bradenex.Gui.type;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JRootPane;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The program's start and its run buttons. */
class FoucaultRodTest {
	private foucault_rod model;

	@AfterEach
	void closeWindows() throws Exception {
		// model stays null in the look-and-feel test, and Gui.close then only disposes the
		// windows.
		Gui.close(model);
		UIManager.setLookAndFeel(new MetalLookAndFeel());
		JFrame.setDefaultLookAndFeelDecorated(false);
		JDialog.setDefaultLookAndFeelDecorated(false);
	}

	@Test
	void startShowsTheWindowWithItsControlsAndDefaults() {
		model = Gui.start();
		foucault_rodView view = model._view;
		JFrame frame = (JFrame) view.drawingFrame;
		assertTrue(get(frame::isShowing));
		assertEquals("Foucault rod", frame.getTitle());
		// The main window is fixed at 1000 by 600 pixels.
		assertEquals(1000, frame.getWidth());
		assertEquals(600, frame.getHeight());
		assertFalse(frame.isResizable());
		assertEquals("Inertial coordinate system", view.leftTabbedPanel.getTitleAt(0));
		assertEquals("Close-up", view.rightTabbedPanel.getTitleAt(0));
		assertEquals("Co-rotating coordinate system", view.rightTabbedPanel.getTitleAt(1));
		assertEquals("Play Step Clear traces Reset view Reset", String.join(" ", view.startStopButton.getText(), view.step.getText(),
				view.clear_traces.getText(), view.reset_view.getText(), view.resetButton.getText()));
		assertEquals("Foucault Traces Pendulum Force Support", String.join(" ", view.checkBoxFoucaultGeometry.getText(),
				view.checkBoxTracesVisible.getText(), view.checkBoxBobVisible.getText(), view.checkBoxForceVisible.getText(),
				view.checkBoxSupportVisible.getText()));
		assertTrue(view.checkBoxFoucaultGeometry.isSelected() && view.checkBoxSupportVisible.isSelected());
		assertFalse(view.checkBoxExtraSettingsVisible.isSelected());
		// These are the default values as each field shows them, in the order that fields joins
		// them.
		assertEquals(" Rotation = 0.10| Vibration = 1.00| Rod length = 1.00| Rod Angle= 30| Rod Ampl = 5.0| Radial = 0.87|"
				+ " Height = 0.50| Turns = 0.00| 2.00| 0.0959| 0.0000", fields(view));
		assertFalse(get(view.extraSettings::isShowing));
	}

	/**
	 * Reads the eleven number fields on the event thread and joins their texts with '|', so two
	 * snapshots can be compared as strings.
	 */
	static String fields(foucault_rodView view) {
		return get(() -> {
			StringBuilder texts = new StringBuilder();
			for (JTextField field : new JTextField[] { view.omegaSystem, view.psi, view.rodLength, view.rodAngle, view.rodAmplitude,
					view.radialDistAttractPoint, view.heightAttractPoint, view.Count_of_revolutions, view.expectedPrecessionPeriod,
					view.closeUpZoom, view.closeUpShift }) {
				texts.append(texts.length() > 0 ? "|" : "").append(field.getText());
			}
			return texts.toString();
		});
	}

	@Test
	void lookAndFeelFlagsSetTheLookAndTheDecorations() {
		// Under the Metal look the frame is decorated by the look and feel, which shows as the
		// FRAME style.
		foucault_rod.main(new String[] { "-_lookAndFeel", "metal" });
		assertEquals(JRootPane.FRAME, get(() -> mainWindow().getRootPane().getWindowDecorationStyle()));
		// Disposing the first window leaves the second run's window as the only showing one that
		// mainWindow can find.
		edt(() -> mainWindow().dispose());
		foucault_rod.main(new String[] { "-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows" });
		assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
		JFrame frame = get(FoucaultRodTest::mainWindow);
		assertEquals(JRootPane.NONE, frame.getRootPane().getWindowDecorationStyle());
		// Nimbus is built on Synth, so a Synth root pane UI shows the frame was made under Nimbus;
		// the flag leaves it undecorated.
		assertEquals("SynthRootPaneUI", frame.getRootPane().getUI().getClass().getSimpleName());
	}

	/**
	 * Returns the first showing frame with the main window's title and fails the test when none is
	 * showing.
	 */
	private static JFrame mainWindow() {
		for (Frame frame : Frame.getFrames()) {
			if (frame.isShowing() && "Foucault rod".equals(frame.getTitle())) return (JFrame) frame;
		}
		throw new AssertionError("no main window");
	}

	@Test
	void playRunsTheSimulationAndPauseStopsIt() throws InterruptedException {
		model = Gui.start();
		double x = model.x;
		click(model._view.startStopButton);
		assertEquals("Pause", get(model._view.startStopButton::getText));
		Thread.sleep(700);
		click(model._view.startStopButton);
		assertEquals("Play", get(model._view.startStopButton::getText));
		double t = get(() -> model.t);
		// After 700 ms, time must exceed 0.1, the bob must have moved and left the y = 0 plane it
		// starts in, and the turn counter must have risen.
		assertTrue(t > 0.1 && model.turns > 0 && model.x != x && model.y != 0, "t = " + t);
		// Another 300 ms with the same t shows that pausing stopped the stepping.
		Thread.sleep(300);
		assertEquals(t, get(() -> model.t));
		assertFalse(model._simulation.isPlaying());
	}

	@Test
	void stepTakesOneRungeKuttaStepAndKeepsTheRodStiff() {
		model = Gui.start();
		// The state holds position and velocity pairs for x, y and z, then time, matching
		// rk4Step's layout.
		double[] expected = rk4Step(model, new double[] { model.x, model.vx, model.y, model.vy, model.z, model.vz, model.t }, model.dt);
		click(model._view.step);
		double[] state = { model.x, model.vx, model.y, model.vy, model.z, model.vz, model.t };
		for (int i = 0; i < 7; i++) assertEquals(expected[i], state[i], 1e-12, "state entry " + i);
		assertEquals(0.01, model.t, 1e-15);
		edt(() -> {
			// 1500 more steps run in one event-thread call, reaching t = 15.01. After each step,
			// the bob's distance from the base must stay within 0.1% of the rod length.
			for (int i = 0; i < 1500; i++) {
				model._view.step.doClick(0);
				double base = Math.hypot(Math.hypot(model.x - model.xRodBase, model.y - model.yRodBase), model.z - model.zRodBase);
				assertEquals(model.rodLength, base, 0.001 * model.rodLength, "at t = " + model.t);
			}
		});
		assertTrue(model.turns > 0.02);
	}

	/** One classic Runge-Kutta step of the bob: a stiff rod from the turning base and a pull to the turning attraction point. */
	static double[] rk4Step(foucault_rod m, double[] s, double h) {
		// Next state is s + h/6·(k1 + 2k2 + 2k3 + k4); since time's rate is 1, t advances by
		// exactly h, 0.01 per step.
		double[] k1 = rate(m, s), k2 = rate(m, plus(s, k1, h / 2)), k3 = rate(m, plus(s, k2, h / 2)), k4 = rate(m, plus(s, k3, h));
		double[] next = new double[7];
		for (int i = 0; i < 7; i++) next[i] = s[i] + h / 6 * (k1[i] + 2 * k2[i] + 2 * k3[i] + k4[i]);
		return next;
	}

	private static double[] plus(double[] s, double[] k, double f) {
		double[] r = new double[7];
		for (int i = 0; i < 7; i++) r[i] = s[i] + f * k[i];
		return r;
	}

	private static double[] rate(foucault_rod m, double[] s) {
		// The base and the attraction point turn about z by omegaSystem·t, starting on the x axis
		// at t = 0.
		double c = Math.cos(m.omegaSystem * s[6]), sn = Math.sin(m.omegaSystem * s[6]);
		double[] base = { c * m.radialDistRodBase, sn * m.radialDistRodBase, m.heightRodBase };
		double[] attract = { c * m.radialDistAttractPoint, sn * m.radialDistAttractPoint, m.heightAttractPoint };
		double r2 = 0;
		for (int i = 0; i < 3; i++) r2 += (s[2 * i] - base[i]) * (s[2 * i] - base[i]);
		// The rod acts as a stiff spring: k is zero at the rod length and grows with stretch. For
		// L = 1 and r² = 1.01, k = stiffnessFactor·0.01/1.01.
		double k = m.stiffnessFactor * (r2 - m.rodLength * m.rodLength) / r2;
		double[] r = new double[7];
		for (int i = 0; i < 3; i++) {
			r[2 * i] = s[2 * i + 1];
			// Acceleration is the rod's pull toward the base plus psi² times the offset from the
			// attraction point.
			r[2 * i + 1] = -(s[2 * i] - base[i]) * k - (s[2 * i] - attract[i]) * m.psi * m.psi;
		}
		r[6] = 1;
		return r;
	}

	@Test
	void resetViewStartsAgainFromTheCurrentInputs() {
		model = Gui.start();
		type(model._view.rodLength, "2");
		for (int i = 0; i < 5; i++) click(model._view.step);
		// Five steps of 0.01 give t = 0.05.
		assertEquals(0.05, model.t, 1e-12);
		click(model._view.reset_view);
		double angle = Math.toRadians(30), swing = Math.toRadians(35);
		assertEquals(0.0, model.t);
		assertEquals(2.0, model.rodLength);
		// The base starts 3·cos 30° ≈ 2.598 out and 1.5 up. The 2-unit rod reaches the bob at 35°
		// below the inward horizontal, giving x ≈ 0.960 and z ≈ 0.353.
		assertEquals(3 * Math.cos(angle) - 2 * Math.cos(swing), model.x, 1e-12);
		assertEquals(0.0, model.y);
		assertEquals(3 * Math.sin(angle) - 2 * Math.sin(swing), model.z, 1e-12);
		assertEquals(" Rod length = 2.00", get(model._view.rodLength::getText));
	}

	@Test
	void resetBringsEveryVariableBackToItsDefault() throws Exception {
		model = Gui.start();
		// Snapshots every public, non-static primitive field as a boxed value, so map equality
		// needs each double to match exactly.
		Map<String, Object> defaults = variables(model);
		String shown = fields(model._view);
		type(model._view.omegaSystem, "0.05");
		type(model._view.rodAmplitude, "12");
		type(model._view.closeUpShift, "0.02");
		click(model._view.checkBoxTracesVisible);
		click(model._view.checkBoxExtraSettingsVisible);
		click(model._view.startStopButton);
		click(model._view.step);
		// Reset follows play and a step, so it must also pause, recheck the traces box and hide
		// the extra settings.
		click(model._view.resetButton);
		assertEquals(defaults, variables(model));
		assertEquals(shown, fields(model._view));
		assertFalse(model._simulation.isPlaying());
		assertTrue(get(model._view.checkBoxTracesVisible::isSelected));
		assertFalse(get(model._view.extraSettings::isShowing));
	}

	private static Map<String, Object> variables(foucault_rod model) throws IllegalAccessException {
		Map<String, Object> values = new HashMap<>();
		for (Field field : foucault_rod.class.getFields()) {
			if (!Modifier.isStatic(field.getModifiers()) && field.getType().isPrimitive()) values.put(field.getName(), field.get(model));
		}
		return values;
	}
}
