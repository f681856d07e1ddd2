/* Stand-in for the host editor's handler base, which is not here: an edit is handed on to setValue. */
package ch.peldenia.core.properties;

import ch.peldenia.core.services.data.IUpdateTransaction;
import ch.peldenia.properties.def.handler.IIntValueHandler;

public abstract class WLIntValueHandler implements IIntValueHandler {

	@Override
	public void edit(IUpdateTransaction transaction, Integer value) {
		setValue(transaction, value);
	}

	protected abstract void setValue(IUpdateTransaction transaction, Integer value);
}
