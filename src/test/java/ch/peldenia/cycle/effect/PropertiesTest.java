/*
 * Checks the property blocks that EffectProperties and CyclePagerProperties lay out on a
 * PropertySheet. The tests cover which ids appear and in what order, and whether editing a
 * property through the sheet reaches the effect or the pager infos. They also check that values
 * read back through the handlers and that labels come from the message bundle.
 */
package ch.peldenia.cycle.effect;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import ch.peldenia.core.services.data.DataService;
import ch.peldenia.core.services.data.IUpdateTransaction;
import ch.peldenia.core.services.data.UpdateTransaction;
import ch.peldenia.cycle.CyclePagerProperties;
import ch.peldenia.cycle.IPagerInfos;
import ch.peldenia.properties.PropertySheet;

class PropertiesTest {

	private final UpdateTransaction fTransaction = new DataService().openTransaction();
	private final IPresentationEffect fEffect = PresentationEffectFactory.create(null);
	private final PropertySheet fSheet = new PropertySheet();

	@Test
	void effectPropertiesEditTheEffect() {
		EffectProperties.createProperty("effect", fEffect, true).addTo(fSheet);
		// The order is fixed; with the height flag set, elementHeight comes second.
		assertEquals(List.of("effectProperty", "elementHeight", "effectDurationProperty", "effectSpeed", "synchProperty",
				"pauseProperty"), fSheet.getIds());
		// Each sheet edit is handed to that property's handler, which calls the matching change
		// method on the effect.
		fSheet.edit(fTransaction, "effectProperty", CycleEffect.toss);
		fSheet.edit(fTransaction, "elementHeight", 7);
		fSheet.edit(fTransaction, "effectDurationProperty", 8);
		fSheet.edit(fTransaction, "effectSpeed", 9);
		fSheet.edit(fTransaction, "synchProperty", false);
		fSheet.edit(fTransaction, "pauseProperty", true);
		assertEquals(List.of(CycleEffect.toss, 7, 8, 9, false, true), List.of(fEffect.getEffect(), fEffect.getHeight(),
				fEffect.getEffectDuration(), fEffect.getEffectSpeed(), fEffect.isSynch(), fEffect.isPauseEnabled()));
		// getValue reads back through the handler, so the sheet returns the newly set effect.
		assertEquals(CycleEffect.toss, fSheet.getValue("effectProperty"));
	}

	@Test
	void heightOnlyWhereAsked() {
		EffectProperties.createProperty("effect", fEffect, false).addTo(fSheet);
		assertFalse(fSheet.getIds().contains("elementHeight"));
		PropertySheet sheet = new PropertySheet();
		// The short form gives the same ids as createProperty with the height flag off.
		EffectProperties.addTo(sheet, fEffect);
		assertEquals(fSheet.getIds(), sheet.getIds());
	}

	@Test
	void pagerFlagsGoThroughPagerInfos() {
		// A local array lets the anonymous class change the flags, since a captured local variable
		// itself must stay effectively final.
		boolean[] flags = new boolean[2];
		CyclePagerProperties.createProperty("pager", new IPagerInfos() {
			public boolean isPagerTopEnabled() { return flags[0]; }
			public boolean isPagerBottomEnabled() { return flags[1]; }
			public void changePagerTopEnabled(IUpdateTransaction t, Boolean enabled) { flags[0] = enabled; }
			public void changePagerBottomEnabled(IUpdateTransaction t, Boolean enabled) { flags[1] = enabled; }
		}).addTo(fSheet);
		assertEquals(List.of("pagerTop", "pagerBottom"), fSheet.getIds());
		fSheet.edit(fTransaction, "pagerBottom", true);
		// The values read back come from isPager...Enabled, so only the bottom flag has changed.
		assertEquals(List.of(false, true), List.of(fSheet.getValue("pagerTop"), fSheet.getValue("pagerBottom")));
		fSheet.edit(fTransaction, "pagerTop", true);
		assertTrue(flags[0]);
	}

	@Test
	void labelsComeFromTheBundle() {
		EffectProperties.addTo(fSheet, fEffect);
		// Registering the labels does not read the pager infos, so null is enough here.
		CyclePagerProperties.addTo(fSheet, null);
		assertEquals("Effect", fSheet.getLabel("effectProperty"));
		assertEquals("Pause on hover", fSheet.getLabel("pauseProperty"));
		assertEquals("Pager at bottom", fSheet.getLabel("pagerBottom"));
		// The enum constant's name is used exactly as it is spelled.
		assertEquals("Scroll right and left", CycleEffect.scrollRigthAndLeft.getLabel());
		for (CycleEffect effect : CycleEffect.values())
			assertFalse(effect.getLabel().startsWith("NLS missing"), effect.name());
		assertEquals("!EffectProperties_9!", Messages.getString("EffectProperties_9"));
	}
}
