/*
 * Holds the settings of one presentation effect as a child entity: the chosen CycleEffect plus
 * duration, speed, start delay, pause flag, height and synch flag. New instances come from create,
 * which runs init to attach the parent and fill the defaults. Each change method returns early
 * when the value is unchanged. Otherwise it registers the entity with transaction.update, writes
 * the field and then fires PROPERTY_CHANGED through the same transaction. copy builds a fresh
 * entity under another parent, saves it in the transaction and then copies every field across. The
 * effect is always written by ordinal, which setEffectOrdinal maps back through
 * CycleEffect.values().
 */
package ch.peldenia.cycle.effect.internal;

import ch.peldenia.core.model.Entity;
import ch.peldenia.core.model.IEntity;
import ch.peldenia.core.services.data.IUpdateTransaction;
import ch.peldenia.cycle.effect.CycleEffect;
import ch.peldenia.cycle.effect.IPresentationEffect;

public class PresentationEffect extends Entity implements IPresentationEffect {

	/**
	 * Use this instead of the constructor, which leaves every field unset, including the effect
	 * that asParameter and getEffectLabel read.
	 */
	public static PresentationEffect create(IEntity parent) {
		PresentationEffect effect = new PresentationEffect();
		effect.init(parent);
		return effect;
	}

	private CycleEffect fEffect;

	private int fEffectDuration;

	private int fEffectSpeed;

	private int fStartDelay;

	private boolean fPauseEnabled;

	private int fHeight;

	private boolean fSynch;

	@Override
	public String asParameter() {
		return fEffect.asParameter();
	}

	@Override
	public void changeEffect(IUpdateTransaction transaction, final CycleEffect effect) {
		// The early return skips both the transaction update and the change notification when the
		// effect is unchanged.
		if (fEffect.equals(effect)) {
			return;
		}

		// The entity goes to transaction.update before its field is written, and the notification
		// follows the write; every change method keeps this order.
		transaction.update(this);
		setEffectOrdinal(effect.ordinal());
		notifyChange(transaction);
	}

	@Override
	public void changeEffectDuration(IUpdateTransaction transaction, final int duration) {
		if (getEffectDuration() == duration) {
			return;
		}
		transaction.update(this);
		setEffectDuration(duration);
		notifyChange(transaction);
	}

	@Override
	public void changeEffectSpeed(IUpdateTransaction transaction, final int value) {
		if (getEffectSpeed() == value) {
			return;
		}
		transaction.update(this);
		setEffectSpeed(value);
		notifyChange(transaction);
	}

	@Override
	public void changeEnablePause(IUpdateTransaction transaction, final boolean value) {
		if (fPauseEnabled == value) {
			return;
		}
		transaction.update(this);
		setPauseEnabled(value);
		notifyChange(transaction);
	}

	@Override
	public void changeHeight(IUpdateTransaction transaction, final int height) {
		if (getHeight() == height) {
			return;
		}
		transaction.update(this);
		setHeight(height);
		notifyChange(transaction);
	}

	@Override
	public void changeStartDelay(IUpdateTransaction transaction, final int delay) {
		if (fStartDelay == delay) {
			return;
		}
		transaction.update(this);
		setStartDelay(delay);
		notifyChange(transaction);
	}

	@Override
	public void changeSynch(IUpdateTransaction transaction, final boolean value) {
		if (fSynch == value) {
			return;
		}
		transaction.update(this);
		setSynch(value);
		notifyChange(transaction);
	}

	/**
	 * Only resets the effect to fade; duration, speed, delay, pause, height and synch keep their
	 * current values.
	 */
	public void completeAggregate(IUpdateTransaction transaction) {
		setEffectOrdinal(CycleEffect.fade.ordinal());
	}

	@Override
	public IPresentationEffect copy(IUpdateTransaction transaction, IEntity parent) {
		PresentationEffect result = create(parent);
		// The copy is saved in the transaction first and filled afterwards, without any change
		// notification.
		transaction.save(result);

		result.setEffectOrdinal(fEffect.ordinal());
		result.setEffectDuration(getEffectDuration());
		result.setEffectSpeed(getEffectSpeed());
		result.setStartDelay(getStartDelay());
		result.setPauseEnabled(isPauseEnabled());
		result.setHeight(getHeight());
		result.setSynch(isSynch());

		return result;
	}

	@Override
	public CycleEffect getEffect() {
		return fEffect;
	}

	@Override
	public int getEffectDuration() {
		return fEffectDuration;
	}

	@Override
	public String getEffectLabel() {
		return fEffect.getLabel();
	}

	public int getEffectOrdinal() {
		return fEffect.ordinal();
	}

	@Override
	public int getEffectSpeed() {
		return fEffectSpeed;
	}

	@Override
	public int getHeight() {
		return fHeight;
	}

	@Override
	public int getStartDelay() {
		return fStartDelay;
	}

	public String getTypeId() {
		return TYPE_ID;
	}

	@Override
	public boolean isPauseEnabled() {
		return fPauseEnabled;
	}

	@Override
	public boolean isSynch() {
		return fSynch;
	}

	/**
	 * Unlike the other setters this one is public and writes the field directly, with no
	 * transaction update and no notification.
	 */
	public void setEffectSpeed(int effectSpeed) {
		fEffectSpeed = effectSpeed;
	}

	private void init(IEntity parent) {
		super.init();
		setParent(parent);
		// Defaults for a new effect: fade, duration 1500, speed 100, start delay -3000, height
		// 100, synch on, pause left false.
		setEffectOrdinal(CycleEffect.fade.ordinal());
		setEffectDuration(1500);
		setEffectSpeed(100);
		setStartDelay(-3000);
		setHeight(100);
		setSynch(true);
	}

	private void notifyChange(IUpdateTransaction transaction) {
		notify(transaction, PROPERTY_CHANGED);
	}

	private void setEffectDuration(int value) {
		fEffectDuration = value;
	}

	/**
	 * The ordinal indexes CycleEffect.values(), so fade.ordinal() gives back fade; an ordinal
	 * outside the enum's range throws ArrayIndexOutOfBoundsException.
	 */
	private void setEffectOrdinal(int ordinal) {
		fEffect = CycleEffect.values()[ordinal];
	}

	private void setHeight(int height) {
		fHeight = height;
	}

	private void setPauseEnabled(boolean value) {
		fPauseEnabled = value;
	}

	private void setStartDelay(int delay) {
		fStartDelay = delay;
	}

	private void setSynch(boolean value) {
		fSynch = value;
	}

}
