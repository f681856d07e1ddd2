/* Stand-in for the host editor's type, which is not here: only what this bundle calls. */
package ch.peldenia.core.services.data;

import ch.peldenia.core.model.IEntity;

public interface IUpdateTransaction {

	void update(IEntity entity);

	void save(IEntity entity);

	void notify(IEntity entity, String event);
}
