/* Stand-in for the host editor's type, which is not here: only what this bundle calls. */
package ch.peldenia.core.model.paragraph;

public interface IGeneratableParagraph {

	void includeAndDeployJavascriptFile(String bundleId, String path, String file);
}
