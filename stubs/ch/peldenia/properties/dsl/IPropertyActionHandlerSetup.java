/* Stand-in for the host editor's type, which is not here: one step for every property of a chain. */
package ch.peldenia.properties.dsl;

import ch.peldenia.properties.def.handler.IValueHandler;

public interface IPropertyActionHandlerSetup extends IPropertyAddableSetup {

	IPropertyActionHandlerSetup autoValues();

	IPropertyActionHandlerSetup valueHandler(IValueHandler<?> handler);

	IPropertyActionHandlerSetup label(String label);
}
