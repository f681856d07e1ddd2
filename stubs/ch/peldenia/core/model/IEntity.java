/* Stand-in for the host editor's type, which is not here: only what this bundle calls. */
package ch.peldenia.core.model;

public interface IEntity {

	int getId();

	IEntity getParent();
}
