/* Stand-in for the host editor's type, which is not here: only what this bundle calls. */
package ch.peldenia.properties.dsl;

public interface IPropertyAddableSetup {

	IPropertyActionHandlerSetup selectionProperty(String id);

	IPropertyActionHandlerSetup intProperty(String id);

	IPropertyActionHandlerSetup booleanProperty(String id);
}
