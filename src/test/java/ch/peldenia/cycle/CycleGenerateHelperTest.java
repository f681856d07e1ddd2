/*
 * Pins down the exact JavaScript that CycleGenerateHelper produces. Every answer of the helper
 * context is read from a mutable field of the test, and the effect is a real one. Each test
 * changes fields between calls to script() and checks what the next generated text contains. The
 * defaults give a fade at timeout 1500 and speed 100, no before function, no pagers, slideResize 0
 * and $(document).ready.
 */
package ch.peldenia.cycle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import ch.peldenia.core.model.link.IGeneratorContext;
import ch.peldenia.core.model.paragraph.IGeneratableParagraph;
import ch.peldenia.core.services.data.DataService;
import ch.peldenia.cycle.CycleGenerateHelper.ExecuteOn;
import ch.peldenia.cycle.CycleGenerateHelper.IHelperContext;
import ch.peldenia.cycle.effect.CycleEffect;
import ch.peldenia.cycle.effect.IPresentationEffect;
import ch.peldenia.cycle.effect.PresentationEffectFactory;

class CycleGenerateHelperTest {

	/**
	 * Receives one "bundleId path/file" entry for each file the helper hands to the paragraph.
	 */
	private final List<String> fFiles = new ArrayList<>();
	/**
	 * Created without a parent; its default settings (fade, duration 1500, speed 100) are what the
	 * expected scripts carry.
	 */
	private final IPresentationEffect fEffect = PresentationEffectFactory.create(null);
	private String fBefore = "";
	private String fAfter = "";
	private String fSlideClass = "";
	private boolean fTop;
	private boolean fBottom;
	private boolean fResize;
	private ExecuteOn fExecuteOn = ExecuteOn.documentReady;

	/**
	 * Each method reads the test's fields on every call, so a change made between two script()
	 * calls shows in the second script.
	 */
	private final IHelperContext fContext = new IHelperContext() {
		public IGeneratorContext getContext() { return null; }
		public String getAfterFunction() { return fAfter; }
		public String getBeforeFunction() { return fBefore; }
		public IPresentationEffect getPresentationEffect() { return fEffect; }
		public boolean hasPagerTop() { return fTop; }
		public boolean hasPagerBottom() { return fBottom; }
		public boolean slideResize() { return fResize; }
		public String getCycleSelector() { return "s"; }
		// IGeneratableParagraph has a single method, so a lambda can stand for it and record each
		// deployed file.
		public IGeneratableParagraph getGeneratableParagraph() { return (id, path, file) -> fFiles.add(id + " " + path + "/" + file); }
		public String getParagraphHTMLIdentifier() { return "p1"; }
		public String getSlideClass() { return fSlideClass; }
		public ExecuteOn executeOn() { return fExecuteOn; }
	};

	/**
	 * Field initializers run in textual order, so fContext must be declared above this line or the
	 * helper would receive null.
	 */
	private final CycleGenerateHelper fHelper = new CycleGenerateHelper(fContext);

	private String script() {
		return fHelper.getDefaultEffectScript();
	}

	@Test
	void defaultScriptCarriesTheEffectSettings() {
		// Enabling pause turns "pause: false" into "pause: true"; the default after callback grows
		// the slide container to the current slide's height when that slide is taller.
		fEffect.changeEnablePause(new DataService().openTransaction(), true);
		assertEquals("<script type=\"text/javascript\">\n$(document).ready(function(){\n$('#s').cycle({\n"
				+ "  fx:  'fade',\n  timeout: '1500',\n  speed: '100',\n  synch: true,\n  pause: true,\n"
				+ "  after: function() {\n  var h = $(this).height();\n  var parent = $('#s');\n"
				+ "  if (h > parent.height()) {parent.animate({height: h});}\n},\n  slideResize: 0\n});\n\n});</script>",
				script());
	}

	@Test
	void liveQueryScriptRebuildsTheCycle() {
		// The live query version runs when the slides become visible. It destroys the running
		// cycle and removes both pager lists, re-inserts a clone(true) of the children and then
		// starts the cycle again. Only the start and end are checked.
		String script = fHelper.getLiveQueryEffectScript();
		assertTrue(script.startsWith("<script type=\"text/javascript\">\n$(document).ready(function(){\n"
				+ "$('#s:visible').livequery(function() {\nvar paragraph = $(this);\nparagraph.cycle('destroy');\n{\n"
				+ "if (paragraph.is(':visible')) {\n  $('#p1_pagerTop').remove();\n  $('#p1_pagerBottom').remove();\n"
				+ "  var markup = paragraph.children().clone(true);\n  paragraph.empty();\n  paragraph.append(markup);\n"
				+ "  $('#s').cycle({\n  fx:  'fade',\n"), script);
		assertTrue(script.endsWith("  slideResize: 0\n});\n\n};\n}});\n});</script>"), script);
	}

	@Test
	void pluginsAreHandedToTheParagraph() {
		fHelper.addCyclePluginToHead();
		fHelper.addLiveQueryToHead();
		// The order matches the order of the two add calls.
		assertEquals(List.of("jquery.cycle _js/jquery/jquery.cycle.all-2.9999.5.min.js",
				"jquery.livequery _js/jquery/jquery.livequery-1.1.1.min.js"), fFiles);
	}

	@Test
	void pagers() {
		// Once either pager flag is set, the pager option names both list ids.
		String pager = "  pager: '#p1_pagerTop, #p1_pagerBottom',\n  pagerAnchorBuilder: function(idx, slide) {\n";
		String top = ".before('<ul class=\"cyclerNav top\" id=\"p1_pagerTop\"></ul>')";
		String bottom = ".after('<ul class=\"cyclerNav bottom\" id=\"p1_pagerBottom\"></ul>')";
		assertFalse(script().contains("pager"));
		fTop = true;
		// The top list is inserted before the slides with .before and the bottom list after them
		// with .after, chained ahead of .cycle.
		assertTrue(script().contains("$('#s')" + top + ".cycle({"));
		assertTrue(script().contains("  timeout: '1500',\n" + pager));
		fBottom = true;
		assertTrue(script().contains("$('#s')" + top + bottom + ".cycle({"));
		fTop = false;
		assertTrue(script().contains("$('#s')" + bottom + ".cycle({"));
		assertTrue(script().contains(pager));
	}

	@Test
	void beforeAndAfterFunctions() {
		assertFalse(script().contains("before:"));
		assertTrue(script().contains("{height: h});}\n},\n"));
		fBefore = "b();";
		fAfter = "a();";
		// A non-empty before function is wrapped in its own function and placed after the pause
		// option.
		assertTrue(script().contains("  pause: false,\n  before: function() {b();},\n  after: function() {"));
		// The after text is appended after the built-in height adjustment, inside the same
		// callback.
		assertTrue(script().contains("{height: h});}\na();\n},\n"));
	}

	@Test
	void slideResizeAndSlideClass() {
		assertTrue(script().contains("  slideResize: 0\n});"));
		fResize = true;
		fSlideClass = "slide";
		// With resizing on, the script has slideResize 1, and slideExpr is built as a dot followed
		// by the slide class.
		assertTrue(script().contains("  slideResize: 1,\n  slideExpr: '.slide'\n});"));
	}

	@Test
	void windowLoadAndSeveralEffects() {
		fExecuteOn = ExecuteOn.windowLoad;
		fEffect.changeEffect(new DataService().openTransaction(), CycleEffect.scrollUpAndDown);
		assertTrue(script().startsWith("<script type=\"text/javascript\">\n$(window).load(function(){\n$('#s')"));
		// An effect made of two transitions is written as one comma-separated fx string.
		assertTrue(script().contains("  fx:  'scrollUp,scrollDown',\n"));
	}
}
