/* Stand-in for the host editor's transaction, which is not here: keeps, in order, what was updated, saved and notified. */
package ch.peldenia.core.services.data;

import java.util.ArrayList;
import java.util.List;

import ch.peldenia.core.model.IEntity;

public class UpdateTransaction implements IUpdateTransaction {

	private final List<IEntity> fUpdated = new ArrayList<>();
	private final List<IEntity> fSaved = new ArrayList<>();
	private final List<String> fEvents = new ArrayList<>();
	private final List<IEntity> fStore;

	UpdateTransaction(List<IEntity> store) {
		fStore = store;
	}

	@Override
	public void update(IEntity entity) {
		fUpdated.add(entity);
	}

	@Override
	public void save(IEntity entity) {
		fSaved.add(entity);
		fStore.add(entity);
	}

	@Override
	public void notify(IEntity entity, String event) {
		fEvents.add(event);
	}

	public List<IEntity> getUpdated() {
		return fUpdated;
	}

	public List<IEntity> getSaved() {
		return fSaved;
	}

	public List<String> getEvents() {
		return fEvents;
	}
}
