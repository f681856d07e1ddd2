/* Stand-in for the host editor's handler base, which is not here: an edit is handed on to setValue. */
package ch.peldenia.core.properties;

import ch.peldenia.core.services.data.IUpdateTransaction;
import ch.peldenia.properties.def.handler.IBooleanValueHandler;

public abstract class WLBooleanValueHandler implements IBooleanValueHandler {

	@Override
	public void edit(IUpdateTransaction transaction, Boolean value) {
		setValue(transaction, value);
	}

	protected abstract void setValue(IUpdateTransaction transaction, Boolean value);
}
