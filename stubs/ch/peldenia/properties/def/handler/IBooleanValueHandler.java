/* Stand-in for the host editor's type, which is not here: only what this bundle calls. */
package ch.peldenia.properties.def.handler;

public interface IBooleanValueHandler extends IValueHandler<Boolean> {
}
