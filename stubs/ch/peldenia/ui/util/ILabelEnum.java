/* Stand-in for the host editor's type, which is not here: only what this bundle calls. */
package ch.peldenia.ui.util;

public interface ILabelEnum {

	String getLabel();

	boolean isVisible();
}
