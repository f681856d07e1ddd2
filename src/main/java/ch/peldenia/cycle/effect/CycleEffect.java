/*
 * Lists the slideshow transitions a user can choose from. Each constant pairs a localized label
 * with the fx string that CycleGenerateHelper writes into the generated cycle call.
 */
package ch.peldenia.cycle.effect;

import ch.peldenia.ui.util.ILabelEnum;

public enum CycleEffect implements ILabelEnum {
	blindX(ch.peldenia.cycle.nls.Messages.CycleEffect_0, "blindX"), //$NON-NLS-1$
	blindY(ch.peldenia.cycle.nls.Messages.CycleEffect_2, "blindY"), //$NON-NLS-1$
	blindZ(ch.peldenia.cycle.nls.Messages.CycleEffect_4, "blindZ"), //$NON-NLS-1$
	curtainX(ch.peldenia.cycle.nls.Messages.CycleEffect_6, "curtainX"), //$NON-NLS-1$
	curtainY(ch.peldenia.cycle.nls.Messages.CycleEffect_8, "curtainY"), //$NON-NLS-1$
	growX(ch.peldenia.cycle.nls.Messages.CycleEffect_10, "growX"), //$NON-NLS-1$
	growY(ch.peldenia.cycle.nls.Messages.CycleEffect_12, "growY"), //$NON-NLS-1$
	fade(ch.peldenia.cycle.nls.Messages.CycleEffect_14, "fade"), //$NON-NLS-1$
	fadeZoom(ch.peldenia.cycle.nls.Messages.CycleEffect_16, "fadeZoom"), //$NON-NLS-1$
	scrollUp(ch.peldenia.cycle.nls.Messages.CycleEffect_18, "scrollUp"), //$NON-NLS-1$
	scrollDown(ch.peldenia.cycle.nls.Messages.CycleEffect_20, "scrollDown"), //$NON-NLS-1$
	/**
	 * Some constants hold two effect names separated by a comma, passed as one string; for
	 * example, scrollUpAndDown is emitted as fx: 'scrollUp,scrollDown'.
	 */
	scrollUpAndDown(ch.peldenia.cycle.nls.Messages.CycleEffect_22, "scrollUp,scrollDown"), //$NON-NLS-1$
	scrollDownAndUp(ch.peldenia.cycle.nls.Messages.CycleEffect_24, "scrollDown,scrollUp"), //$NON-NLS-1$
	scrollLeft(ch.peldenia.cycle.nls.Messages.CycleEffect_26, "scrollLeft"), //$NON-NLS-1$
	scrollRight(ch.peldenia.cycle.nls.Messages.CycleEffect_28, "scrollRight"), //$NON-NLS-1$
	scrollLeftAndRight(ch.peldenia.cycle.nls.Messages.CycleEffect_30, "scrollLeft,scrollRight"), //$NON-NLS-1$
	scrollRigthAndLeft(ch.peldenia.cycle.nls.Messages.CycleEffect_32, "scrollRight,scrollLeft"), //$NON-NLS-1$
	slideX(ch.peldenia.cycle.nls.Messages.CycleEffect_34, "slideX"), //$NON-NLS-1$
	slideY(ch.peldenia.cycle.nls.Messages.CycleEffect_36, "slideY"), //$NON-NLS-1$
	shuffle(ch.peldenia.cycle.nls.Messages.CycleEffect_38, "shuffle"), //$NON-NLS-1$
	toss(ch.peldenia.cycle.nls.Messages.CycleEffect_40, "toss"), //$NON-NLS-1$
	uncover(ch.peldenia.cycle.nls.Messages.CycleEffect_42, "uncover"), //$NON-NLS-1$
	wipe(ch.peldenia.cycle.nls.Messages.CycleEffect_44, "wipe"), //$NON-NLS-1$
	zoom(ch.peldenia.cycle.nls.Messages.CycleEffect_46, "zoom"), //$NON-NLS-1$
	all(ch.peldenia.cycle.nls.Messages.CycleEffect_48, "all"); //$NON-NLS-1$

	private final String fLabel;
	private final String fEffectParam;

	private CycleEffect(String label, String effectParam) {
		fEffectParam = effectParam;
		fLabel = label;

	}

	/**
	 * Returns the fx string exactly as given to the constructor, with no escaping.
	 */
	public String asParameter() {
		return fEffectParam;
	}

	@Override
	public String getLabel() {
		return fLabel;
	}

	@Override
	public boolean isVisible() {
		return true;
	}
}
