/*
 * Exposes the settings of an IPresentationEffect as editable properties: the effect choice, an
 * optional element height, duration, speed, synch and pause. The constructor builds every handler
 * once. Each handler reads from the wrapped effect and writes back to it through the caller's
 * update transaction. The static addTo always leaves the height property out, while createProperty
 * lets the caller choose and wraps the result in a CompositeProperty.
 */
package ch.peldenia.cycle.effect;

import ch.peldenia.core.properties.CompositeProperty;
import ch.peldenia.core.properties.ICustomPropertyAddable;
import ch.peldenia.core.properties.WLBooleanValueHandler;
import ch.peldenia.core.properties.WLIntValueHandler;
import ch.peldenia.core.properties.WLSelectionValueHandler;
import ch.peldenia.core.services.data.IUpdateTransaction;
import ch.peldenia.properties.def.handler.IBooleanValueHandler;
import ch.peldenia.properties.def.handler.IIntValueHandler;
import ch.peldenia.properties.def.handler.ISelectionValueHandler;
import ch.peldenia.properties.def.impl.CustomProperty;
import ch.peldenia.properties.dsl.IPropertyActionHandlerSetup;
import ch.peldenia.properties.dsl.IPropertyAddableSetup;
import ch.peldenia.ui.util.ILabelEnum;

public class EffectProperties implements ICustomPropertyAddable {

	private final IPresentationEffect fEffect;
	private final ISelectionValueHandler fEffectHandler;
	private final IIntValueHandler fDurationHandler;
	private final IIntValueHandler fEffectSpeedHandler;
	private final IBooleanValueHandler fPauseHandler;
	private final IBooleanValueHandler fSynchHandler;
	private final IIntValueHandler fHeightHandler;
	/**
	 * Decides only whether the height property is registered; its handler is created either way.
	 */
	private final boolean fShowHeightProperty;

	public static void addTo(IPropertyAddableSetup setup, IPresentationEffect effect) {
		new EffectProperties(effect, false).addTo(setup);
	}

	public static CustomProperty createProperty(String id, IPresentationEffect effect, boolean showHeightProperty) {
		return new CompositeProperty(id, new EffectProperties(effect, showHeightProperty));
	}

	private EffectProperties(IPresentationEffect effect) {
		this(effect, true);
	}

	/**
	 * The flag and the effect are stored before the handlers are built, though the handlers read
	 * fEffect only when they are later called.
	 */
	private EffectProperties(IPresentationEffect effect, boolean showHeightProperty) {
		fShowHeightProperty = showHeightProperty;
		fEffect = effect;
		fEffectHandler = createEffectHandler();
		fDurationHandler = createDurationHandler();
		fEffectSpeedHandler = createEffectSpeedHandler();
		fPauseHandler = createPauseHandler();
		fSynchHandler = createSynchHandler();
		fHeightHandler = createHeightHandler();
	}

	@Override
	public void addTo(IPropertyAddableSetup setup) {
		// The chain result is reassigned, so when the height property is added, the remaining
		// properties attach after it. Labels come from this package's Messages, so a missing key
		// shows as "!key!".
		IPropertyActionHandlerSetup propertySetup = setup.selectionProperty("effectProperty").autoValues() //$NON-NLS-1$
				.valueHandler(fEffectHandler)
				.label(Messages.getString("EffectProperties_0")); //$NON-NLS-1$
		if (fShowHeightProperty) {
			propertySetup = propertySetup.intProperty("elementHeight").valueHandler(fHeightHandler) //$NON-NLS-1$
					.label(Messages.getString("EffectProperties_1")); //$NON-NLS-1$
		}
		propertySetup.intProperty("effectDurationProperty").valueHandler(fDurationHandler) //$NON-NLS-1$
				.label(Messages.getString("EffectProperties_2")) //$NON-NLS-1$
				.intProperty("effectSpeed").valueHandler(fEffectSpeedHandler) //$NON-NLS-1$
				.label(Messages.getString("EffectProperties_3")) //$NON-NLS-1$
				.booleanProperty("synchProperty").valueHandler(fSynchHandler) //$NON-NLS-1$
				.label(Messages.getString("EffectProperties_4")) //$NON-NLS-1$
				.booleanProperty("pauseProperty").valueHandler(fPauseHandler) //$NON-NLS-1$
				.label(Messages.getString("EffectProperties_5")); //$NON-NLS-1$
	}

	/**
	 * The Integer newValue is unboxed to int for changeEffectDuration, so a null value would throw
	 * a NullPointerException; the same holds for the speed, height, pause and synch handlers.
	 */
	private IIntValueHandler createDurationHandler() {
		return new WLIntValueHandler() {

			@Override
			public Integer getValue() {
				return fEffect.getEffectDuration();
			}

			@Override
			protected void setValue(IUpdateTransaction transaction, Integer newValue) {
				fEffect.changeEffectDuration(transaction, newValue);
			}
		};
	}

	private ISelectionValueHandler createEffectHandler() {
		return new WLSelectionValueHandler() {

			@Override
			public ILabelEnum getValue() {
				return fEffect.getEffect();
			}

			@Override
			protected void setValue(IUpdateTransaction transaction, ILabelEnum newValue) {
				// The selection must be a CycleEffect; any other ILabelEnum causes a
				// ClassCastException.
				fEffect.changeEffect(transaction, (CycleEffect) newValue);
			}
		};
	}

	private IIntValueHandler createEffectSpeedHandler() {
		return new WLIntValueHandler() {

			@Override
			public Integer getValue() {
				return fEffect.getEffectSpeed();
			}

			@Override
			protected void setValue(IUpdateTransaction transaction, Integer newValue) {
				fEffect.changeEffectSpeed(transaction, newValue);
			}
		};
	}

	private IIntValueHandler createHeightHandler() {
		return new WLIntValueHandler() {

			@Override
			public Integer getValue() {
				return fEffect.getHeight();
			}

			@Override
			protected void setValue(IUpdateTransaction transaction, Integer newValue) {
				fEffect.changeHeight(transaction, newValue);
			}
		};
	}

	private IBooleanValueHandler createPauseHandler() {
		return new WLBooleanValueHandler() {

			@Override
			public Boolean getValue() {
				return fEffect.isPauseEnabled();
			}

			@Override
			protected void setValue(IUpdateTransaction transaction, Boolean value) {
				fEffect.changeEnablePause(transaction, value);
			}
		};
	}

	private IBooleanValueHandler createSynchHandler() {
		return new WLBooleanValueHandler() {

			@Override
			public Boolean getValue() {
				return fEffect.isSynch();
			}

			@Override
			protected void setValue(IUpdateTransaction transaction, Boolean value) {
				fEffect.changeSynch(transaction, value);
			}
		};
	}

}
