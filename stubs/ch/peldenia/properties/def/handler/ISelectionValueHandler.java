/* Stand-in for the host editor's type, which is not here: only what this bundle calls. */
package ch.peldenia.properties.def.handler;

import ch.peldenia.ui.util.ILabelEnum;

public interface ISelectionValueHandler extends IValueHandler<ILabelEnum> {
}
