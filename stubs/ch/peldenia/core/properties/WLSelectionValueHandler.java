/* Stand-in for the host editor's handler base, which is not here: an edit is handed on to setValue. */
package ch.peldenia.core.properties;

import ch.peldenia.core.services.data.IUpdateTransaction;
import ch.peldenia.properties.def.handler.ISelectionValueHandler;
import ch.peldenia.ui.util.ILabelEnum;

public abstract class WLSelectionValueHandler implements ISelectionValueHandler {

	@Override
	public void edit(IUpdateTransaction transaction, ILabelEnum value) {
		setValue(transaction, value);
	}

	protected abstract void setValue(IUpdateTransaction transaction, ILabelEnum value);
}
