/*
 * Tests option objects on their own: toggles whose visibility comes from a supplier, choice
 * settings, and a module that holds a list of options. It also checks the toggle's flag and its
 * int-code conversion.
 */
package SelneVio.object;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class OptionsModuleTest {

	@Test
	void toggleVisibilityFollowsTheSettingAsRegistryBuildsThem() {
		Settings[] shared = {new Settings("Mode", "Fast", new String[] {"Slow", "Fast"})};
		// The supplier reads shared[0] on each call, so replacing the array element changes
		// visibility without touching the toggle.
		Toggle toggle = new Toggle("Show", true).setVisible(() -> shared[0].isEnabled("Fast"));
		BaseEntry module = new BaseEntry();
		module.setItems(new Option[] {toggle, shared[0]});
		assertArrayEquals(new Option[] {toggle, shared[0]}, module.getItems());
		assertEquals("Show", module.getItems()[0].getName());
		assertTrue(toggle.isVisible());
		shared[0] = new Settings("Mode", "Slow", new String[] {"Slow", "Fast"});
		// The new setting holds "Slow", so the toggle hides.
		assertFalse(toggle.isVisible());
	}

	@Test
	void settingIsEnabledOnlyForTheHeldChoice() {
		Settings settings = new Settings("Mode", "Fast", new String[] {"Slow", "Fast"});
		assertTrue(settings.isEnabled("Fast"));
		assertFalse(settings.isEnabled("Slow"));
		// A name that is not among the choices is not enabled.
		assertFalse(settings.isEnabled("Other"));
	}

	@Test
	void toggleFlagAndCodesKeepWorking() {
		Toggle toggle = new Toggle(false);
		toggle.setFlag(true);
		assertTrue(toggle.isFlag());
		// TRUE_CODE maps to TRUE, NULL_CODE to null, and any other code, such as 12345, to FALSE.
		assertEquals(Boolean.TRUE, Toggle.fromCode(Toggle.TRUE_CODE));
		assertEquals(Boolean.FALSE, Toggle.fromCode(12345));
		assertNull(Toggle.fromCode(Toggle.NULL_CODE));
	}
}
