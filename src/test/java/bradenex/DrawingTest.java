/*
 * Plays the simulation for a set time or steps it, then compares what the inertial 3D view, the
 * co-rotating 3D view and the 2D close-up plot draw with the model's coordinates. Positions and
 * sizes are checked to within 1e-12. Elements are read after the pause, when neither the model nor
 * the drawing is changing. Each test builds a fresh program through ProgramTest.
 */
package bradenex;

import static bradenex.Gui.click;
import static bradenex.Gui.get;
import static bradenex.Gui.type;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.geom.Point2D;

import javax.swing.JButton;
import javax.swing.JCheckBox;

import org.junit.jupiter.api.Test;
import org.opensourcephysics.display3d.core.Element;

/** What the two 3D views and the close-up plot show, read through the view's fields. */
class DrawingTest extends ProgramTest {
	/**
	 * The same button starts and then pauses the run, and the sleep decides how many steps happen
	 * in between.
	 */
	private void play(long millis) throws InterruptedException {
		click(view.startStopButton);
		Thread.sleep(millis);
		click(view.startStopButton);
	}

	/**
	 * A segment or arrow is drawn from its position along its size, so both are compared with the
	 * model.
	 */
	private static void assertAt(Element element, double x, double y, double z) {
		assertArrayEquals(new double[] { x, y, z }, element.getPosition(), 1e-12);
	}

	private static void assertSize(Element element, double x, double y, double z) {
		assertArrayEquals(new double[] { x, y, z }, element.getSize(), 1e-12);
	}

	@Test
	void inertialViewShowsTheTurningSceneFromTheModelsCamera() throws InterruptedException {
		// The camera's own point projects onto the origin, so the view is aimed at the origin from
		// y ≈ -4.83.
		Point2D camera = get(() -> view.inertialPointOfView.project(new double[] { model.cameraX, model.cameraY, model.cameraZ }));
		Point2D focus = get(() -> view.inertialPointOfView.project(new double[] { 0, 0, 0 }));
		assertEquals(0, camera.distance(focus), 1e-6);
		assertEquals(-4.83, model.cameraY, 0.01);
		// A point above the origin lands higher on screen, with a smaller y, so z points up.
		assertTrue(get(() -> view.inertialPointOfView.project(new double[] { 0, 0, 0.5 })).getY() < focus.getY());
		play(600);
		// After 600 ms of play the rod base has turned away from the x axis.
		assertTrue(model.yRodBase > 0.001);
		// The horizontal support runs from the origin to the base's x and y, the vertical one
		// rises from there to the base's height, and the rod runs from the base to the bob.
		assertSize(view.supportRodHorizontal, model.xRodBase, model.yRodBase, 0);
		assertAt(view.supportRodVertical, model.xRodBase, model.yRodBase, 0);
		assertSize(view.supportRodVertical, 0, 0, model.zRodBase);
		assertAt(view.pendulumRod, model.xRodBase, model.yRodBase, model.zRodBase);
		assertSize(view.pendulumRod, model.x - model.xRodBase, model.y - model.yRodBase, model.z - model.zRodBase);
		assertAt(view.particle3D, model.x, model.y, model.z);
		assertAt(view.pointOfAttraction, model.xAttract, model.yAttract, model.zAttract);
		assertAt(view.centripetal_force_vector, model.x, model.y, model.z);
		// The force arrow starts at the bob and uses the model's force components as its size.
		assertSize(view.centripetal_force_vector, model.Fx, model.Fy, model.Fz);
		assertTrue(view.trail3D.getNumberOfPoints() > 3);
		assertArrayEquals(new double[] { model.x, model.y, model.z }, view.trail3D.getPoint(view.trail3D.getNumberOfPoints() - 1));
	}

	@Test
	void closeUpFollowsTheBobInItsZoomedAndShiftedWindow() throws InterruptedException {
		// The default window is ±0.0959, which equals 1.1·sin 5° for the default 5° amplitude.
		assertArrayEquals(new double[] { -0.0959, 0.0959, -0.0959, 0.0959 }, view.closeUp.getWindow(), 1e-4);
		type(view.closeUpZoom, "0.2");
		type(view.closeUpShift, "0.05");
		// Zoom 0.2 sets the half-width, and shift 0.05 lowers the vertical range, so y runs from
		// -0.25 to 0.15.
		assertArrayEquals(new double[] { -0.2, 0.2, -0.25, 0.15 }, view.closeUp.getWindow(), 1e-12);
		play(700);
		// The attraction point sits at the close-up's origin, and the force is drawn from the bob
		// with a size of -scf1 times the bob's offset.
		assertArrayEquals(new double[] { 0, 0 }, view.pointOfAttractionCloseUp.getPosition());
		assertArrayEquals(new double[] { model.xCloseUp, model.yCloseUp }, view.pendulumBobCloseUp.getPosition());
		assertArrayEquals(new double[] { model.xCloseUp, model.yCloseUp }, view.attractingForceCloseUp.getPosition());
		assertArrayEquals(new double[] { -model.scf1 * model.xCloseUp, -model.scf1 * model.yCloseUp }, view.attractingForceCloseUp.getSize());
		assertTrue(view.trailCloseUp.getNumberOfPoints() > 3);
		assertArrayEquals(new double[] { model.xCloseUp, model.yCloseUp }, view.trailCloseUp.getPoint(view.trailCloseUp.getNumberOfPoints() - 1));
	}

	@Test
	void coRotatingViewKeepsTheSupportAlongX() throws InterruptedException {
		play(600);
		// The co-rotating frame turns by omegaSystem·t.
		double theta = model.omegaSystem * model.t;
		assertTrue(theta > 0.001);
		// In this frame the support always lies along x, at the base's radial distance.
		assertSize(view.supportRodHorizontalCorotating, model.radialDistRodBase, 0, 0);
		assertAt(view.supportRodVerticalCorotating, model.radialDistRodBase, 0, 0);
		// Inertial x and y are rotated by -theta while height is kept; for theta = 90°, a bob at
		// (0, 1) would appear at (1, 0).
		assertAt(view.particle3DCorotating, Math.cos(theta) * model.x + Math.sin(theta) * model.y,
				-Math.sin(theta) * model.x + Math.cos(theta) * model.y, model.z);
		assertAt(view.pointOfAttractionCorotating, model.radialDistAttractPoint, 0, model.heightAttractPoint);
		assertAt(view.pendulumRodCorotating, model.radialDistRodBase, 0, model.heightRodBase);
		assertArrayEquals(new double[] { model.xCoro, model.yCoro, model.z },
				view.trail3DCorotating.getPoint(view.trail3DCorotating.getNumberOfPoints() - 1));
	}

	@Test
	void clearTracesResetViewAndResetEmptyEveryTrail() throws InterruptedException {
		// Each of the three buttons is tried after its own half second of play.
		for (JButton button : new JButton[] { view.clear_traces, view.reset_view, view.resetButton }) {
			play(500);
			assertTrue(view.trail3D.getNumberOfPoints() > 2 && view.trailCloseUp.getNumberOfPoints() > 2);
			click(button);
			// Every point left in the 3D trails must equal the bob's current position, and the
			// close-up trail keeps exactly one point.
			for (int i = 0; i < view.trail3D.getNumberOfPoints(); i++) {
				assertArrayEquals(new double[] { model.x, model.y, model.z }, view.trail3D.getPoint(i), button.getText());
				assertArrayEquals(new double[] { model.xCoro, model.yCoro, model.z }, view.trail3DCorotating.getPoint(i));
			}
			assertEquals(1, view.trailCloseUp.getNumberOfPoints());
		}
		// One step then adds a new point to each trail.
		click(view.step);
		assertTrue(view.trail3D.getNumberOfPoints() > 1 && view.trailCloseUp.getNumberOfPoints() == 2);
	}

	@Test
	void visibilityBoxesHideAndShowTheirElementsInAllPanels() {
		// Each box starts checked, so one click turns its flag off and a second click turns it
		// back on.
		JCheckBox[] boxes = { view.checkBoxTracesVisible, view.checkBoxBobVisible, view.checkBoxForceVisible, view.checkBoxSupportVisible };
		for (JCheckBox box : boxes) click(box);
		assertFalse(model.tracesVisible || model.bobVisible || model.forceVisible || model.supportVisible);
		Element[] elements3D = { view.trail3D, view.particle3D, view.pointOfAttraction, view.pendulumRod, view.centripetal_force_vector,
				view.supportRodHorizontal, view.supportRodVertical, view.trail3DCorotating, view.particle3DCorotating,
				view.pointOfAttractionCorotating, view.centripetal_force_corotating, view.supportRodHorizontalCorotating,
				view.supportRodVerticalCorotating };
		// The close-up uses the 2D drawing library's Element, a different type from the 3D one,
		// hence the full name.
		org.opensourcephysics.drawing2d.Element[] elements2D = { view.trailCloseUp, view.pendulumBobCloseUp, view.pointOfAttractionCloseUp,
				view.attractingForceCloseUp };
		for (Element element : elements3D) assertFalse(element.isVisible());
		for (org.opensourcephysics.drawing2d.Element element : elements2D) assertFalse(element.isVisible());
		for (JCheckBox box : boxes) click(box);
		for (Element element : elements3D) assertTrue(element.isVisible());
		for (org.opensourcephysics.drawing2d.Element element : elements2D) assertTrue(element.isVisible());
	}
}
