/*
 * Drives the number fields, check boxes, preset radio buttons and extra-settings window as a user
 * would, then reads the model's fields and the text each field shows afterwards. Each test gets a
 * freshly built program from ProgramTest, and its windows are disposed afterwards. Typing sets the
 * text and fires the field's action, as Enter does. Out-of-range input is expected to be clamped
 * and to leave a non-modal message, whose title alerts() reports followed by a semicolon. The last
 * test runs the program in a child JVM so that its exit cannot end the test run.
 */
package bradenex;

import static bradenex.Gui.alerts;
import static bradenex.Gui.click;
import static bradenex.Gui.edt;
import static bradenex.Gui.get;
import static bradenex.Gui.type;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

/** The number fields, check boxes, extra settings and exit, through the program's controls. */
class ControlsTest extends ProgramTest {
	@Test
	void numberFieldTakesTheTypedNumberWithOrWithoutItsLabel() {
		// The label prefix the field shows is accepted in front of the number.
		type(view.omegaSystem, " Rotation = 0.05");
		assertEquals(0.05, model.omegaSystem);
		type(view.omegaSystem, "-0.07");
		assertEquals(-0.07, model.omegaSystem);
		assertEquals(" Rotation = -0.07", get(view.omegaSystem::getText));
		// Text that is not a number leaves the value unchanged, restores the old text and raises
		// no message.
		type(view.omegaSystem, "fast");
		assertEquals(-0.07, model.omegaSystem);
		assertEquals(" Rotation = -0.07", get(view.omegaSystem::getText));
		assertEquals("", alerts());
		// 0.5 is above the allowed rotation, so the value becomes 0.1 and one message appears.
		type(view.omegaSystem, "0.5");
		assertEquals(0.1, model.omegaSystem);
		assertEquals(" Rotation = 0.10", get(view.omegaSystem::getText));
		assertEquals("System rotation rate;", alerts());
	}

	@Test
	void numberFieldsApplyTheirCapsAndClamps() {
		// The vibration rate is capped at 2 with a message; a negative entry is taken by its size,
		// so -1.5 becomes 1.5, and the length and amplitude below behave the same way without
		// messages.
		type(view.psi, "3");
		assertEquals(2.0, model.psi);
		type(view.psi, "-1.5");
		assertEquals(1.5, model.psi);
		type(view.rodLength, "-2");
		assertEquals(2.0, model.rodLength);
		// A rod length of 2 moves the rod base to a radial distance of 3·cos 30°, about 2.598.
		assertEquals(3 * Math.cos(Math.toRadians(30)), model.radialDistRodBase, 1e-12);
		type(view.rodAngle, "45");
		// With the Foucault geometry on, the rod angle places the attraction point on the unit
		// circle: 45° gives about 0.707 for both radial distance and height.
		assertEquals(Math.cos(Math.toRadians(45)), model.radialDistAttractPoint, 1e-12);
		assertEquals(Math.sin(Math.toRadians(45)), model.heightAttractPoint, 1e-12);
		type(view.rodAmplitude, "-20");
		assertEquals(20.0, model.rodAmplitudeDeg);
		// A typed radial distance is capped at 1 with a message and turns the Foucault geometry
		// off, in the model and on its check box.
		type(view.radialDistAttractPoint, "1.5");
		assertEquals(1.0, model.radialDistAttractPoint);
		assertFalse(model.foucaultGeom || get(view.checkBoxFoucaultGeometry::isSelected));
		type(view.heightAttractPoint, "-3");
		assertEquals(-1.0, model.heightAttractPoint);
		type(view.closeUpZoom, "-0.2");
		assertEquals(0.2, model.closeUpMinMax);
		type(view.closeUpShift, "0.01");
		assertEquals(0.01, model.closeUpShift);
		// Each field uses its own format: two decimals after a label, the angle as a whole number,
		// the amplitude with one decimal, and the close-up values with four decimals and no label.
		assertEquals(" Vibration = 1.50| Rod length = 2.00| Rod Angle= 45| Rod Ampl = 20.0| Radial = 1.00| Height = -1.00| 0.2000| 0.0100",
				get(() -> String.join("|", texts(view.psi, view.rodLength, view.rodAngle, view.rodAmplitude, view.radialDistAttractPoint,
						view.heightAttractPoint, view.closeUpZoom, view.closeUpShift))));
		// The messages are non-modal and stay open, so every capped entry of this test is listed.
		assertEquals("Vibration rate;Radial distance;Height;", alerts());
	}

	private static String[] texts(JTextField... fields) {
		String[] texts = new String[fields.length];
		for (int i = 0; i < fields.length; i++) texts[i] = fields[i].getText();
		return texts;
	}

	@Test
	void foucaultAndExtraCheckBoxes() {
		click(view.checkBoxFoucaultGeometry);
		assertFalse(model.foucaultGeom);
		type(view.radialDistAttractPoint, "0.5");
		type(view.heightAttractPoint, "0.2");
		// Turning the geometry back on recomputes the attraction point from the 30° rod angle,
		// replacing the typed 0.5 and 0.2 with about 0.866 and 0.5.
		click(view.checkBoxFoucaultGeometry);
		assertTrue(model.foucaultGeom);
		assertEquals(Math.cos(Math.toRadians(30)), model.radialDistAttractPoint, 1e-12);
		assertEquals(0.5, model.heightAttractPoint, 1e-12);
		assertEquals(" Radial = 0.87", get(view.radialDistAttractPoint::getText));

		click(view.checkBoxExtraSettingsVisible);
		assertTrue(model.extraSettingsVisible && get(view.extraSettings::isShowing));
		// Sending WINDOW_CLOSING on the event thread acts like the window's close box; the model
		// flag and the check box must follow it.
		edt(() -> ((Window) view.extraSettings).dispatchEvent(new WindowEvent((Window) view.extraSettings, WindowEvent.WINDOW_CLOSING)));
		assertFalse(model.extraSettingsVisible || get(view.extraSettings::isShowing));
		assertFalse(get(view.checkBoxExtraSettingsVisible::isSelected));
	}

	@Test
	void instantPlayKeepsPlayingAfterEachInputUntilHugeAmplitudeResetsIt() {
		click(view.checkBoxExtraSettingsVisible);
		click(view.instantPlay);
		String[] inputs = { "0.05", "1.5", "1.2", "40", "6", "0.5", "0.4" };
		JTextField[] fields = { view.omegaSystem, view.psi, view.rodLength, view.rodAngle, view.rodAmplitude, view.radialDistAttractPoint,
				view.heightAttractPoint };
		for (int i = 0; i < fields.length; i++) {
			// Pausing before each entry means the check that follows proves the entry itself
			// restarted play.
			edt(model._simulation::pause);
			type(fields[i], inputs[i]);
			assertTrue(model._simulation.isPlaying(), "after " + fields[i].getText());
			assertEquals("Pause", get(view.startStopButton::getText));
		}
		edt(model._simulation::pause);
		// Reset view and the on-axis preset restart play as well, while the huge-amplitude preset
		// stops it and clears instant play.
		click(view.reset_view);
		assertTrue(model._simulation.isPlaying());
		edt(model._simulation::pause);
		click(view.onAxisRadioButton);
		assertTrue(model._simulation.isPlaying());
		click(view.hugeAmplitudeRadioButton);
		assertFalse(model._simulation.isPlaying() || model.instantPlay || get(view.instantPlay::isSelected));
	}

	@Test
	void presetsSetTheirValuesAndStaySelected() {
		type(view.omegaSystem, "0.05");
		click(view.checkBoxExtraSettingsVisible);
		// The on-axis preset sets length 3, puts the attraction point at the origin, sets a 15°
		// amplitude and turns the Foucault geometry off.
		click(view.onAxisRadioButton);
		assertEquals(3.0, model.rodLength);
		assertEquals(0.0, model.radialDistAttractPoint);
		assertEquals(0.0, model.heightAttractPoint);
		assertEquals(15.0, model.rodAmplitudeDeg);
		assertFalse(model.foucaultGeom);
		type(view.rodLength, "2");
		// Clicking the already selected preset does not reapply it, so the typed length of 2
		// survives.
		click(view.onAxisRadioButton);
		assertTrue(model.onAxisRadioButton && get(view.onAxisRadioButton::isSelected));
		assertEquals(2.0, model.rodLength);

		click(view.hugeAmplitudeRadioButton);
		assertEquals(0.1, model.omegaSystem);
		assertEquals(1.0, model.rodLength);
		assertTrue(model.foucaultGeom);
		assertEquals(30.0, model.rodAmplitudeDeg);
		// The close-up range becomes 1.1·sin 30° = 0.55.
		assertEquals(1.1 * Math.sin(Math.toRadians(30)), model.closeUpMinMax, 1e-12);
		assertTrue(model.extraSettingsVisible && get(view.extraSettings::isShowing));
		assertTrue(get(view.hugeAmplitudeRadioButton::isSelected) && !get(view.onAxisRadioButton::isSelected));
		click(view.hugeAmplitudeRadioButton);
		assertTrue(model.hugeAmplitudeRadioButton && get(view.hugeAmplitudeRadioButton::isSelected));
		// An amplitude of 16 keeps the huge-amplitude preset selected, while 15 deselects it in
		// the model and on its button.
		type(view.rodAmplitude, "16");
		assertTrue(model.hugeAmplitudeRadioButton);
		type(view.rodAmplitude, "15");
		assertFalse(model.hugeAmplitudeRadioButton || get(view.hugeAmplitudeRadioButton::isSelected));
	}

	@Test
	void settingAVariableFromJavaReachesTheModel() {
		// setValue reaches the model's field by variable name, for a number and a flag alike.
		edt(() -> view.setValue("psi", 1.5));
		assertEquals(1.5, model.psi);
		edt(() -> view.setValue("tracesVisible", false));
		assertFalse(model.tracesVisible);
	}

	@Test
	void closingTheMainWindowRunsTheExitHookAndEndsTheProgram() throws Exception {
		// The child JVM gets the same class path, taken from Surefire's property when present.
		String classpath = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
		Process process = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java", "-cp",
				classpath, ExitProbe.class.getName()).redirectErrorStream(true).start();
		assertTrue(process.waitFor(60, TimeUnit.SECONDS));
		String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertEquals(0, process.exitValue(), output);
		// The printed line must show a paused simulation, a cleared solver and both windows
		// undisplayable, which is what _onExit's pause, free and dispose steps leave.
		assertTrue(output.contains("exit hook: playing=false solver=null main window open=false extra window open=false"), output);
	}

	/** Starts the program, plays it and closes its main window; on the way out it tells what the exit hook left. */
	static class ExitProbe {
		public static void main(String[] args) throws Exception {
			foucault_rod model = Gui.start();
			click(model._view.startStopButton);
			click(model._view.checkBoxExtraSettingsVisible);
			// The solver field is read by its declared name with access checks turned off, so the
			// hook can report whether it was cleared.
			Field solver = foucault_rod.class.getDeclaredField("_ODEi_evolution1");
			solver.setAccessible(true);
			// The hook runs while the JVM shuts down, after the window close has been handled.
			Runtime.getRuntime().addShutdownHook(new Thread(() -> {
				try {
					System.out.println("exit hook: playing=" + model._simulation.isPlaying() + " solver=" + solver.get(model)
							+ " main window open=" + model._view.drawingFrame.isDisplayable() + " extra window open="
							+ model._view.extraSettings.isDisplayable());
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				}
			}));
			Window main = (Window) model._view.drawingFrame;
			edt(() -> main.dispatchEvent(new WindowEvent(main, WindowEvent.WINDOW_CLOSING)));
			// The sleep keeps the main thread alive while the close is handled on the event
			// thread.
			Thread.sleep(30000);
		}
	}
}
