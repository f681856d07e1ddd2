/*
 * Looks up localized strings in a resource bundle loaded once, when the class is initialized.
 */
package ch.peldenia.cycle.effect;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages {
	private static final String BUNDLE_NAME = "ch.peldenia.cycle.nls.I18n"; //$NON-NLS-1$
	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

	private Messages() {
	}

	public static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			// A missing key does not throw; it is returned inside exclamation marks, for example
			// "X" becomes "!X!".
			return '!' + key + '!';
		}
	}
}
