/* Stand-in for the host editor's type, which is not here: only what this bundle calls. */
package ch.peldenia.core.properties;

import ch.peldenia.properties.dsl.IPropertyAddableSetup;

public interface ICustomPropertyAddable {

	void addTo(IPropertyAddableSetup setup);
}
