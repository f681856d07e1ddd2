/*
 * Builds the JavaScript that starts a jQuery Cycle slideshow on a paragraph, and registers the
 * plugin scripts it needs with that paragraph. Every value comes from the IHelperContext given to
 * the constructor. getEffectScript assembles the .cycle({...}) call from the presentation effect,
 * the pager flags, the before and after hooks and the slide class. The public script getters wrap
 * that call in a script tag through ExecuteOn. The live-query variant reruns the call each time
 * the container becomes visible. Both pager ids derive from the paragraph HTML identifier, so the
 * ul ids inserted, passed as the pager option and removed later all match.
 */
package ch.peldenia.cycle;

import ch.peldenia.core.model.link.IGeneratorContext;
import ch.peldenia.core.model.paragraph.IGeneratableParagraph;
import ch.peldenia.cycle.effect.IPresentationEffect;

public class CycleGenerateHelper {

	/**
	 * Each constant holds a format string with one %s that wraps code in a jQuery ready or
	 * window-load handler; for example, documentReady.getCode("x();") yields
	 * "$(document).ready(function(){\nx();\n});".
	 */
	public enum ExecuteOn {
		documentReady("$(document).ready(function(){\n%s\n});"), //$NON-NLS-1$
		windowLoad("$(window).load(function(){\n%s\n});"); //$NON-NLS-1$

		private final String fCode;

		ExecuteOn(String code) {
			fCode = code;
		}

		public String getCode(String codeToRun) {
			// The code is passed as a format argument, so a % inside codeToRun is copied literally
			// and is not read as a format specifier.
			return String.format(fCode, codeToRun);
		}
	}

	/**
	 * Supplies every value the helper reads, each time it reads it. getAfterFunction,
	 * getBeforeFunction and getSlideClass are checked with isEmpty, so they must return non-null
	 * strings; an empty string leaves that part out.
	 */
	public interface IHelperContext {

		IGeneratorContext getContext();

		String getAfterFunction();

		String getBeforeFunction();

		IPresentationEffect getPresentationEffect();

		boolean hasPagerTop();

		boolean hasPagerBottom();

		boolean slideResize();

		String getCycleSelector();

		IGeneratableParagraph getGeneratableParagraph();

		String getParagraphHTMLIdentifier();

		String getSlideClass();

		ExecuteOn executeOn();

	}

	private final IHelperContext fHelperContext;

	public CycleGenerateHelper(IHelperContext context) {
		fHelperContext = context;
	}

	public void addCyclePluginToHead() {
		// Resolved through the paragraph's includeAndDeployJavascriptFile, using the bundle id,
		// the folder and the minified file name.
		addPluginToHead("jquery.cycle", "_js/jquery", "jquery.cycle.all-2.9999.5.min.js"); //$NON-NLS-1$ //$NON-NLS-2$ 
	}

	public void addLiveQueryToHead() {
		addPluginToHead("jquery.livequery", "_js/jquery", "jquery.livequery-1.1.1.min.js"); //$NON-NLS-1$ //$NON-NLS-2$ 
	}

	/**
	 * The executeOn wrapper is applied to the whole effect script, and the closing script tag
	 * follows it directly.
	 */
	public String getDefaultEffectScript() {
		return new StringBuilder("<script type=\"text/javascript\">\n") //$NON-NLS-1$
				.append(fHelperContext.executeOn().getCode(getEffectScript())).append("</script>").toString();
	}

	public String getJQuerySelector() {
		// For example, a cycle selector "c1" gives $('#c1'), the container that every generated
		// script targets.
		return getJQuerySelectorFor(new StringBuilder("#").append(fHelperContext.getCycleSelector()).toString());
	}

	public String getLiveQueryEffectScript() {
		// Binds to visible matches of the container; the callback destroys any earlier cycle
		// instance on it before restarting, so two instances never run on the same element.
		String effectScript = new StringBuilder("$('#") //$NON-NLS-1$
				.append(fHelperContext.getCycleSelector()).append(":visible').livequery(function() {\n") //$NON-NLS-1$
				.append("var paragraph = $(this);\n") //$NON-NLS-1$
				.append("paragraph.cycle('destroy');\n") //$NON-NLS-1$
				.append(getCycleStopAndStartCode()).append("});").toString(); //$NON-NLS-1$

		return new StringBuilder("<script type=\"text/javascript\">\n") //$NON-NLS-1$
				.append(fHelperContext.executeOn().getCode(effectScript)).append("</script>").toString(); //$NON-NLS-1$
	}

	public String getPagerTopSelector() {
		// For example, a paragraph identifier "p7" gives the id "p7_pagerTop".
		return new StringBuilder(String.valueOf(getPagerSelectorPrefix())).append("_pagerTop").toString(); //$NON-NLS-1$
	}

	private void addPluginToHead(String bundleId, String path, String file) {
		fHelperContext.getGeneratableParagraph().includeAndDeployJavascriptFile(bundleId, path, file);
	}

	/**
	 * Emits JavaScript that reads the height of elementSelector and animates the container to that
	 * height only when it is taller, so the container grows but never shrinks. The first %s
	 * receives the element and the second receives the optional alert.
	 */
	private String getAdjustParentHeightCode(String elementSelector, boolean includeDebugAlert) {
		String debug = includeDebugAlert ? "alert('Height:' +h);" : ""; //$NON-NLS-1$ //$NON-NLS-2$
		return String.format(new StringBuilder("\n  var h = %s.height();\n  var parent = ") //$NON-NLS-1$
				.append(getJQuerySelector()).append(";\n").append("  if (h > parent.height()) {parent.animate({height: h});%s}") //$NON-NLS-1$ //$NON-NLS-2$ 
				.toString(), elementSelector, debug);
	}

	private String getAfterCode() {
		// $(this) inside the after callback is the element Cycle calls it on, so the container is
		// adjusted after every transition, whatever the context supplies.
		String afterCode = getAdjustParentHeightCode("$(this)", false); //$NON-NLS-1$
		String additionalCode = fHelperContext.getAfterFunction();
		// Extra after code is added on its own line only when it is non-empty.
		afterCode = new StringBuilder(String.valueOf(afterCode)).append(additionalCode.isEmpty() ? "" //$NON-NLS-1$
				: new StringBuilder("\n").append(additionalCode).toString()) //$NON-NLS-1$
				.toString();
		return String.format("  after: function() {%s\n},\n", afterCode); //$NON-NLS-1$
	}

	private String getBeforeCode() {
		String code = fHelperContext.getBeforeFunction();
		// With no before code the option is left out entirely, not emitted as an empty function.
		if (code.isEmpty())
			return ""; //$NON-NLS-1$
		return String.format("  before: function() {%s},\n", code); //$NON-NLS-1$
	}

	/**
	 * Depends on a JavaScript variable named paragraph, which only getLiveQueryEffectScript
	 * declares, so this block is valid only inside that callback.
	 */
	private String getCycleStopAndStartCode() {
		return new StringBuilder("{\n") //$NON-NLS-1$
				.append("if (paragraph.is(':visible')) {\n") //$NON-NLS-1$
				.append("  $('#").append(getPagerTopSelector()).append("').remove();\n") //$NON-NLS-1$ //$NON-NLS-2$ 
				.append("  $('#").append(getPagerBottomSelector()).append("').remove();\n") //$NON-NLS-1$ //$NON-NLS-2$ 
				.append("  var markup = paragraph.children().clone(true);\n") //$NON-NLS-1$
				.append("  paragraph.empty();\n") //$NON-NLS-1$
				.append("  paragraph.append(markup);\n") //$NON-NLS-1$
				.append("  ").append(getEffectScript()).append("\n") //$NON-NLS-1$
				.append("};\n") //$NON-NLS-1$
				.append("}").toString(); //$NON-NLS-1$
	}

	/**
	 * The selector is chained with .before for a top pager list and .after for a bottom one, then
	 * .cycle. For example, with only a top pager, cycle selector "c1" and identifier "p7", it
	 * starts $('#c1').before('<ul class="cyclerNav top" id="p7_pagerTop"></ul>').cycle({.
	 */
	private String getEffectScript() {
		IPresentationEffect presentationEffect = fHelperContext.getPresentationEffect();
		String result = getJQuerySelector();
		if (fHelperContext.hasPagerTop()) {
			result = new StringBuilder(String.valueOf(result)).append(".before('<ul class=\"cyclerNav top\" id=\"").append(getPagerTopSelector()).append("\"></ul>')").toString(); //$NON-NLS-1$ //$NON-NLS-2$
		}
		if (fHelperContext.hasPagerBottom()) {
			result = new StringBuilder(String.valueOf(result)).append(".after('<ul class=\"cyclerNav bottom\" id=\"").append(getPagerBottomSelector()).append("\"></ul>')").toString(); //$NON-NLS-1$ //$NON-NLS-2$
		}
		// timeout takes the effect duration and speed the effect speed, both written as quoted
		// strings. The after part always ends with ",\n", so slideResize can follow it without a
		// comma check.
		return new StringBuilder(String.valueOf(result)).append(".cycle({\n  fx:  '").append(presentationEffect.asParameter()).append("',\n") //$NON-NLS-1$ //$NON-NLS-2$ 
				.append("  timeout: '") //$NON-NLS-1$
				.append(presentationEffect.getEffectDuration()).append("',\n") //$NON-NLS-1$
				.append(getPagerCode())
				.append("  speed: '").append(presentationEffect.getEffectSpeed()).append("',\n") //$NON-NLS-1$ //$NON-NLS-2$
				.append("  synch: ").append(presentationEffect.isSynch()).append(",\n") //$NON-NLS-1$ //$NON-NLS-2$
				.append("  pause: ").append(presentationEffect.isPauseEnabled()).append(",\n") //$NON-NLS-1$ //$NON-NLS-2$ 
				.append(getBeforeCode()).append(getAfterCode())
				.append("  slideResize: ").append(slideResize()).append(getSlideClassIfNeeded()).append("\n") //$NON-NLS-1$ //$NON-NLS-2$
				.append("});\n").toString(); //$NON-NLS-1$
	}

	private String getJQuerySelectorFor(String selector) {
		return new StringBuilder("$('").append(selector).append("')").toString(); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Always names both pager ids, even when only one list was inserted, for example
	 * "#p7_pagerTop, #p7_pagerBottom".
	 */
	private String getJQuerySelectorForPager() {
		return new StringBuilder(String.valueOf(getJQuerySelectorForPagerTop())).append(", ").append(getJQuerySelectorForPagerBottom()).toString(); //$NON-NLS-1$ //$NON-NLS-2$
	}

	private String getJQuerySelectorForPagerBottom() {
		return new StringBuilder("#").append(getPagerBottomSelector()).toString(); //$NON-NLS-1$ 
	}

	private String getJQuerySelectorForPagerTop() {
		return new StringBuilder("#").append(getPagerTopSelector()).toString(); //$NON-NLS-1$ 
	}

	private String getPagerBottomSelector() {
		return new StringBuilder(String.valueOf(getPagerSelectorPrefix())).append("_pagerBottom").toString(); //$NON-NLS-1$ 
	}

	private String getPagerCode() {
		// Without a top or bottom pager the pager options are omitted entirely.
		if (!hasPager())
			return ""; //$NON-NLS-1$
		String result = new StringBuilder("  pager: '") //$NON-NLS-1$
				.append(getJQuerySelectorForPager()).append("',\n").toString(); //$NON-NLS-1$
		// The anchor builder ignores idx and slide and returns the same dot markup for every
		// slide.
		return new StringBuilder(String.valueOf(result)).append("  pagerAnchorBuilder: function(idx, slide) {\n") //$NON-NLS-1$
				.append("    return '<li><span class=\"cyclerDotNav\"><a href=\"#\"></a></span></li>';\n  },\n") //$NON-NLS-1$
				.toString();
	}

	private String getPagerSelectorPrefix() {
		return fHelperContext.getParagraphHTMLIdentifier();
	}

	/**
	 * The class name is written with a leading dot, so the context supplies it without one; for
	 * example, "slide" gives slideExpr: '.slide'.
	 */
	private String getSlideClassIfNeeded() {
		String slideClass = fHelperContext.getSlideClass();
		return slideClass.isEmpty() ? "" : new StringBuilder(",\n  slideExpr: '.") //$NON-NLS-1$
				.append(slideClass).append("'").toString(); //$NON-NLS-1$
	}

	private boolean hasPager() {
		if (fHelperContext.hasPagerBottom() || fHelperContext.hasPagerTop())
			return true;
		return false;
	}

	/**
	 * Written as 1 or 0, not as true or false.
	 */
	private String slideResize() {
		return fHelperContext.slideResize() ? "1" : "0"; //$NON-NLS-1$ //$NON-NLS-2$
	}
}
