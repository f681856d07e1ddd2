/*
 * Public entry point that creates a presentation effect under a parent, delegating to the internal
 * implementation.
 */
package ch.peldenia.cycle.effect;

import ch.peldenia.core.model.IEntity;
import ch.peldenia.cycle.effect.internal.PresentationEffect;

public class PresentationEffectFactory {

	public static IPresentationEffect create(IEntity parent) {
		return PresentationEffect.create(parent);
	}

}
