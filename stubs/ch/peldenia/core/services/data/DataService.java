/* Stand-in for the host editor's data service, which is not here: keeps in memory what its transactions save. */
package ch.peldenia.core.services.data;

import java.util.ArrayList;
import java.util.List;

import ch.peldenia.core.model.IEntity;

public class DataService implements IDataService {

	private final List<IEntity> fSaved = new ArrayList<>();

	public UpdateTransaction openTransaction() {
		return new UpdateTransaction(fSaved);
	}

	@Override
	public IEntity get(Class<? extends IEntity> type, int id) {
		for (IEntity entity : fSaved) {
			if (type.isInstance(entity) && entity.getId() == id)
				return entity;
		}
		return null;
	}
}
