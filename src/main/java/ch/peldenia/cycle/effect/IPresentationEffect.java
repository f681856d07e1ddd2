/*
 * A model entity holding the settings of one slideshow transition: effect, duration, speed, pause,
 * synch, start delay and height. Each change method takes an update transaction.
 */
package ch.peldenia.cycle.effect;

import ch.peldenia.core.model.IEntity;
import ch.peldenia.core.services.data.IUpdateTransaction;

public interface IPresentationEffect extends IEntity {

	String TYPE_ID = "PresentationEffect"; //$NON-NLS-1$
	String PROPERTY_CHANGED = "effectChanged"; //$NON-NLS-1$

	void changeEffectDuration(IUpdateTransaction transaction, int duration);

	/**
	 * Emitted as the timeout option by CycleGenerateHelper.
	 */
	int getEffectDuration();

	void changeEffect(IUpdateTransaction transaction, CycleEffect effect);

	CycleEffect getEffect();

	/**
	 * Read by CycleGenerateHelper as the value of the fx option.
	 */
	String asParameter();

	void changeEffectSpeed(IUpdateTransaction transaction, int effectSpeed);

	int getEffectSpeed();

	void changeEnablePause(IUpdateTransaction transaction, boolean pauseEnabled);

	boolean isPauseEnabled();

	void changeSynch(IUpdateTransaction transaction, boolean synch);

	boolean isSynch();

	void changeStartDelay(IUpdateTransaction transaction, int startDelay);

	int getStartDelay();

	IPresentationEffect copy(IUpdateTransaction transaction, IEntity parent);

	void changeHeight(IUpdateTransaction transaction, int newValue);

	int getHeight();
	
	String getEffectLabel();

}
