/* Stand-in for the host editor's type, which is not here: only what this bundle calls. */
package ch.peldenia.core.repository;

public abstract class AbstractRepo<T> {

	public abstract T get(int id);
}
