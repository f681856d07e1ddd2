/* Stand-in for the host editor's property, which is not here: an id and a block laid out on a setup. */
package ch.peldenia.properties.def.impl;

import ch.peldenia.properties.dsl.IPropertyAddableSetup;

public abstract class CustomProperty {

	private final String fId;

	protected CustomProperty(String id) {
		fId = id;
	}

	public String getId() {
		return fId;
	}

	public abstract void addTo(IPropertyAddableSetup setup);
}
