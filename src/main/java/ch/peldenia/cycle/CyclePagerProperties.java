/*
 * Exposes the top and bottom pager switches of an IPagerInfos as two boolean properties,
 * "pagerTop" and "pagerBottom". The handlers hold no copy of the state: each read and write goes
 * straight to IPagerInfos, and writes pass the caller's update transaction through. The static
 * addTo adds the properties to an existing setup, and createProperty wraps them in a
 * CompositeProperty under the given id.
 */
package ch.peldenia.cycle;

import ch.peldenia.core.properties.CompositeProperty;
import ch.peldenia.core.properties.ICustomPropertyAddable;
import ch.peldenia.core.properties.WLBooleanValueHandler;
import ch.peldenia.core.services.data.IUpdateTransaction;
import ch.peldenia.cycle.nls.Messages;
import ch.peldenia.properties.def.handler.IBooleanValueHandler;
import ch.peldenia.properties.def.impl.CustomProperty;
import ch.peldenia.properties.dsl.IPropertyAddableSetup;

public class CyclePagerProperties implements ICustomPropertyAddable {

	/**
	 * Set by createHandlers from the constructor, so they exist before any addTo call.
	 */
	private IBooleanValueHandler fPagerTopValueHandler;
	private IBooleanValueHandler fPagerBottomValueHandler;
	private final IPagerInfos fPagerInfos;

	/**
	 * Uses a new instance only to register its handlers on the setup.
	 */
	public static void addTo(IPropertyAddableSetup setup, IPagerInfos pagerInfos) {
		new CyclePagerProperties(pagerInfos).addTo(setup);
	}

	public static CustomProperty createProperty(String id, IPagerInfos pagerInfos) {
		return new CompositeProperty(id, new CyclePagerProperties(pagerInfos));
	}

	public CyclePagerProperties(IPagerInfos pagerInfos) {
		fPagerInfos = pagerInfos;
		createHandlers();
	}

	@Override
	public void addTo(IPropertyAddableSetup setup) {
		// Registers the top switch before the bottom switch, each bound to its handler and given a
		// localized label.
		setup.booleanProperty("pagerTop").valueHandler(fPagerTopValueHandler) //$NON-NLS-1$
				.label(Messages.CyclePagerProperties_0)
				.booleanProperty("pagerBottom").valueHandler(fPagerBottomValueHandler) //$NON-NLS-1$
				.label(Messages.CyclePagerProperties_1);
	}

	/**
	 * Each getValue queries IPagerInfos afresh, so a property always shows the current model
	 * state.
	 */
	private void createHandlers() {
		fPagerTopValueHandler = new WLBooleanValueHandler() {

			@Override
			public Boolean getValue() {
				return fPagerInfos.isPagerTopEnabled();
			}

			@Override
			public void setValue(IUpdateTransaction transaction, Boolean value) {
				fPagerInfos.changePagerTopEnabled(transaction, value);
			}
		};

		fPagerBottomValueHandler = new WLBooleanValueHandler() {

			@Override
			public Boolean getValue() {
				return fPagerInfos.isPagerBottomEnabled();
			}

			@Override
			public void setValue(IUpdateTransaction transaction, Boolean value) {
				fPagerInfos.changePagerBottomEnabled(transaction, value);
			}
		};

	}

}
