/* Stand-in for the host editor's entity base, which is not here: an id from init, a parent, events handed to the transaction. */
package ch.peldenia.core.model;

import ch.peldenia.core.services.data.IUpdateTransaction;

public abstract class Entity implements IEntity {

	private static int sLastId;

	private int fId;

	private IEntity fParent;

	protected void init() {
		fId = ++sLastId;
	}

	@Override
	public int getId() {
		return fId;
	}

	@Override
	public IEntity getParent() {
		return fParent;
	}

	protected void setParent(IEntity parent) {
		fParent = parent;
	}

	protected void notify(IUpdateTransaction transaction, String event) {
		transaction.notify(this, event);
	}
}
