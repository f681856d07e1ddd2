/*
 * Stand-in for the host editor's property sheet, which is not here: records each property's id,
 * label and handler in order, and edits a value through its handler within a transaction.
 */
package ch.peldenia.properties;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ch.peldenia.core.services.data.IUpdateTransaction;
import ch.peldenia.properties.def.handler.IValueHandler;
import ch.peldenia.properties.dsl.IPropertyActionHandlerSetup;

public class PropertySheet implements IPropertyActionHandlerSetup {

	private final Map<String, String> fLabels = new LinkedHashMap<>();
	private final Map<String, IValueHandler<?>> fHandlers = new LinkedHashMap<>();
	private String fCurrent;

	@Override
	public IPropertyActionHandlerSetup selectionProperty(String id) {
		return add(id);
	}

	@Override
	public IPropertyActionHandlerSetup intProperty(String id) {
		return add(id);
	}

	@Override
	public IPropertyActionHandlerSetup booleanProperty(String id) {
		return add(id);
	}

	@Override
	public IPropertyActionHandlerSetup autoValues() {
		// The sheet offers the values of the handler's enum; nothing to record.
		return this;
	}

	@Override
	public IPropertyActionHandlerSetup valueHandler(IValueHandler<?> handler) {
		fHandlers.put(fCurrent, handler);
		return this;
	}

	@Override
	public IPropertyActionHandlerSetup label(String label) {
		fLabels.put(fCurrent, label);
		return this;
	}

	public List<String> getIds() {
		return new ArrayList<>(fLabels.keySet());
	}

	public String getLabel(String id) {
		return fLabels.get(id);
	}

	public Object getValue(String id) {
		return fHandlers.get(id).getValue();
	}

	@SuppressWarnings("unchecked")
	public void edit(IUpdateTransaction transaction, String id, Object value) {
		((IValueHandler<Object>) fHandlers.get(id)).edit(transaction, value);
	}

	private IPropertyActionHandlerSetup add(String id) {
		fCurrent = id;
		fLabels.put(id, null);
		return this;
	}
}
