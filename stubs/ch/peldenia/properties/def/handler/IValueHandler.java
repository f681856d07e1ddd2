/* Stand-in for the host editor's handler type, which is not here: reads a value and edits it within a transaction. */
package ch.peldenia.properties.def.handler;

import ch.peldenia.core.services.data.IUpdateTransaction;

public interface IValueHandler<T> {

	T getValue();

	void edit(IUpdateTransaction transaction, T value);
}
