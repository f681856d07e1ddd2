/*
 * Covers the presentation effect: its default settings, how each change is recorded in the
 * transaction, that setting an unchanged value records nothing, how copy works, and the repository
 * lookup by id. One data service and one of its transactions are shared by each test, so whatever
 * the transaction saves can be found through the repository.
 */
package ch.peldenia.cycle.effect;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import ch.peldenia.core.model.IEntity;
import ch.peldenia.core.services.data.DataService;
import ch.peldenia.core.services.data.UpdateTransaction;
import ch.peldenia.cycle.repo.effect.PresentationEffectRepo;

class PresentationEffectTest {

	private final DataService fDataService = new DataService();
	private final UpdateTransaction fTransaction = fDataService.openTransaction();
	/**
	 * A second effect stands as the plain IEntity parent; it is created without a parent of its
	 * own.
	 */
	private final IEntity fParent = PresentationEffectFactory.create(null);
	private final IPresentationEffect fEffect = PresentationEffectFactory.create(fParent);

	@Test
	void createdWithDefaultsAndChangedThroughTheTransaction() {
		assertSame(fParent, fEffect.getParent());
		// The defaults in order: effect fade, duration 1500, speed 100, start delay -3000, height
		// 100, synch on, pause off.
		assertEquals(List.of(CycleEffect.fade, 1500, 100, -3000, 100, true, false),
				List.of(fEffect.getEffect(), fEffect.getEffectDuration(), fEffect.getEffectSpeed(),
						fEffect.getStartDelay(), fEffect.getHeight(), fEffect.isSynch(), fEffect.isPauseEnabled()));
		fEffect.changeStartDelay(fTransaction, 500);
		assertEquals(500, fEffect.getStartDelay());
		// One change puts the effect once on the updated list and adds one PROPERTY_CHANGED event.
		assertEquals(List.of(fEffect), fTransaction.getUpdated());
		assertEquals(List.of(IPresentationEffect.PROPERTY_CHANGED), fTransaction.getEvents());
	}

	@Test
	void sameValueAgainRecordsNothing() {
		// Each call passes the value already held, so each one must leave both the updated list
		// and the events list empty.
		fEffect.changeEffect(fTransaction, CycleEffect.fade);
		fEffect.changeEffectDuration(fTransaction, 1500);
		fEffect.changeEffectSpeed(fTransaction, 100);
		fEffect.changeStartDelay(fTransaction, -3000);
		fEffect.changeHeight(fTransaction, 100);
		fEffect.changeSynch(fTransaction, true);
		fEffect.changeEnablePause(fTransaction, false);
		assertTrue(fTransaction.getUpdated().isEmpty());
		assertTrue(fTransaction.getEvents().isEmpty());
	}

	@Test
	void copySavesTheSettingsUnderTheNewParent() {
		// Non-default values are set so the copy check can tell copied settings apart from fresh
		// defaults.
		fEffect.changeEffect(fTransaction, CycleEffect.wipe);
		fEffect.changeEffectDuration(fTransaction, 1);
		fEffect.changeEffectSpeed(fTransaction, 2);
		fEffect.changeStartDelay(fTransaction, 3);
		fEffect.changeHeight(fTransaction, 4);
		fEffect.changeSynch(fTransaction, false);
		fEffect.changeEnablePause(fTransaction, true);
		IEntity parent = PresentationEffectFactory.create(null);
		IPresentationEffect copy = fEffect.copy(fTransaction, parent);
		// Only the copy is on the saved list, because the change methods record updates and never
		// saves.
		assertEquals(List.of(copy), fTransaction.getSaved());
		assertSame(parent, copy.getParent());
		assertNotEquals(fEffect.getId(), copy.getId());
		assertEquals(List.of(CycleEffect.wipe, 1, 2, 3, 4, false, true),
				List.of(copy.getEffect(), copy.getEffectDuration(), copy.getEffectSpeed(), copy.getStartDelay(),
						copy.getHeight(), copy.isSynch(), copy.isPauseEnabled()));
	}

	@Test
	void repoFindsASavedEffectById() {
		// The parent is saved as well, so the store holds two effects, and the lookup must pick
		// the right one by id.
		fTransaction.save(fParent);
		fTransaction.save(fEffect);
		assertSame(fEffect, new PresentationEffectRepo(fDataService).get(fEffect.getId()));
	}
}
