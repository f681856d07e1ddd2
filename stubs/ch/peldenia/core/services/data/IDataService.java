/* Stand-in for the host editor's type, which is not here: only what this bundle calls. */
package ch.peldenia.core.services.data;

import ch.peldenia.core.model.IEntity;

public interface IDataService {

	IEntity get(Class<? extends IEntity> type, int id);
}
