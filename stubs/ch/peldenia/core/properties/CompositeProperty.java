/* Stand-in for the host editor's composite property, which is not here: lays its block out on a setup. */
package ch.peldenia.core.properties;

import ch.peldenia.properties.def.impl.CustomProperty;
import ch.peldenia.properties.dsl.IPropertyAddableSetup;

public class CompositeProperty extends CustomProperty {

	private final ICustomPropertyAddable fAddable;

	public CompositeProperty(String id, ICustomPropertyAddable addable) {
		super(id);
		fAddable = addable;
	}

	@Override
	public void addTo(IPropertyAddableSetup setup) {
		fAddable.addTo(setup);
	}
}
