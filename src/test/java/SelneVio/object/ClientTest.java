/*
 * Tests the client-side pieces that building a SelneVioMod puts into a shared Renderer: a block
 * colour provider and a render state. It also tests a frustum culling box, a shader source, the
 * compute-object check and a probe on their own. Several answers depend on static int codes, which
 * tests change and restore after each run.
 */
package SelneVio.object;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ClientTest {
	private final Renderer renderer = new Renderer();
	/**
	 * Keeps the starting values of the static codes so restore can put them back, because a change
	 * made in one test would otherwise carry into the next.
	 */
	private final int[] codes = {ColorProvider.STATE_TRUE, ActiveChecker.RESULT_TRUE};

	ClientTest() {
		// The mod instance is not kept; the test reads its registrations back from the renderer.
		new SelneVioMod(new MinecraftServer(), renderer);
	}

	@AfterEach
	void restore() {
		ColorProvider.STATE_TRUE = codes[0];
		ActiveChecker.RESULT_TRUE = codes[1];
		// Clearing the source puts the colour provider back on its fallback path for the next
		// test.
		ColorSources.source = null;
	}

	@Test
	void colourComesFromTheSourceWhenSetElseSpruce() {
		BlockColor provider = renderer.colorProviders.get(0);
		BlockPos pos = new BlockPos(1, 64, 2);
		// With no source set, the colour is the spruce foliage colour whatever the position.
		assertEquals(FoliageColors.getSpruce(), provider.getColor(null, null, pos));
		ColorProvider.STATE_TRUE = 902446865;
		assertTrue(provider.isColorConstant());
		// The source returns the y coordinate, so position (1, 64, 2) must give 64 once the source
		// is set.
		ColorSources.source = (level, at) -> at.y;
		assertEquals(64, provider.getColor(null, null, pos));
		assertFalse(provider.isColorConstant());
	}

	@Test
	void cullingBoxAsksTheCameraOnceAFrame() {
		FrustumCullingBox box = new FrustumCullingBox(1, 1, 12, -1, -1, 10);
		Frustum camera = new Frustum(0, 0, 0, 1, 0.1, 100);
		assertTrue(box.isBoundingBoxInFrustumFully(camera, 1));
		// Moving the camera during frame 1 does not change the answer: the result is reused until
		// a different frame number is passed.
		camera.z = 50;
		assertTrue(box.isBoundingBoxInFrustumFully(camera, 1));
		// Frame 2 asks again and now sees the camera at z 50, which is outside the box.
		assertFalse(box.isBoundingBoxInFrustumFully(camera, 2));
		camera.z = 0;
		camera.x = 11.5;
		assertFalse(box.isBoundingBoxInFrustumFully(camera, 3));
		camera.x = 0;
		// Built with its constructor arguments in the other order, the box is reported as not
		// fully inside, at a frame number not used before.
		assertFalse(new FrustumCullingBox(-1, -1, 10, 1, 1, 12).isBoundingBoxInFrustumFully(camera, -902440952));
	}

	@Test
	void renderStateLeavesItsOwnerInItsStateWhenCleared() {
		Decoder decoder = (Decoder) renderer.renderStates.get(0);
		// During drawFrame the owner's current state is cleared to null, and after the frame it is
		// the decoder's own state again.
		renderer.drawFrame(null, () -> assertNull(decoder.owner.current));
		assertSame(decoder.state, decoder.owner.current);
	}

	@Test
	void shaderSourceIsTheTextAtItsSite() {
		ShaderCode shader = new ShaderSource();
		assertFalse(shader.glsl().isEmpty());
	}

	@Test
	void computeCheckAnswersForTheFirstEntryWithAnIdOrPrograms() {
		ComputeObject withId = new ComputeObject(3);
		// The single-argument constructor takes only the id, and the two-argument form gives a
		// zero id with 7 as the second value; neither has both at zero.
		ComputeObject withPrograms = new ComputeObject(0, 7);
		ComputeObject neither = new ComputeObject(0);
		// Under the starting code, even an entry with an id does not count.
		assertFalse(ActiveChecker.hasActive(new ComputeObject[] {withId}));
		ActiveChecker.RESULT_TRUE = 902452885;
		// An entry with neither an id nor programs is passed over, and the check goes on to the
		// next entry.
		assertTrue(ActiveChecker.hasActive(new ComputeObject[] {neither, withId}));
		assertTrue(ActiveChecker.hasActive(new ComputeObject[] {withPrograms}));
		assertFalse(ActiveChecker.hasActive(new ComputeObject[] {neither}));
		// An empty array gives false.
		assertFalse(ActiveChecker.hasActive(new ComputeObject[0]));
		ActiveChecker.RESULT_TRUE = 902437388;
		assertTrue(ActiveChecker.hasActive(new ComputeObject[] {withId, neither}));
	}

	@Test
	void probeReadsItsSource() {
		RottenProbe probe = new RottenProbe(new Vector3d(1, 2, 3));
		// The three accessors return the vector's x, y and z in that order.
		assertEquals(1, probe.firstValue());
		assertEquals(2, probe.secondValue());
		assertEquals(3, probe.thirdValue());
	}
}
