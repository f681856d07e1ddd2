/*
 * Drives a slideshow paragraph through the bundle's effect, property and script code from start to
 * end. main gives the paragraph its presentation effect and saves it. It puts the effect and pager
 * properties on a property sheet and edits them through that sheet. It then copies the effect
 * under a second paragraph, finds the original again through the repository, and prints the
 * JavaScript files and scripts that CycleGenerateHelper builds from the paragraph. All of these
 * steps share one DataService and one transaction, so later steps see what earlier ones saved,
 * changed or notified.
 */
package ch.peldenia.cycle.example;

import java.util.ArrayList;
import java.util.List;

import ch.peldenia.core.model.Entity;
import ch.peldenia.core.model.link.IGeneratorContext;
import ch.peldenia.core.model.paragraph.IGeneratableParagraph;
import ch.peldenia.core.services.data.DataService;
import ch.peldenia.core.services.data.IUpdateTransaction;
import ch.peldenia.core.services.data.UpdateTransaction;
import ch.peldenia.cycle.CycleGenerateHelper;
import ch.peldenia.cycle.CycleGenerateHelper.ExecuteOn;
import ch.peldenia.cycle.CycleGenerateHelper.IHelperContext;
import ch.peldenia.cycle.CyclePagerProperties;
import ch.peldenia.cycle.IPagerInfos;
import ch.peldenia.cycle.effect.CycleEffect;
import ch.peldenia.cycle.effect.EffectProperties;
import ch.peldenia.cycle.effect.IPresentationEffect;
import ch.peldenia.cycle.effect.PresentationEffectFactory;
import ch.peldenia.cycle.repo.effect.PresentationEffectRepo;
import ch.peldenia.properties.PropertySheet;

/**
 * Uses the bundle as a slideshow paragraph of the editor does, with the host's stand-in from
 * stubs/ doing the editor's part.
 */
public class CycleExample {

	/**
	 * The caller's part: a slideshow paragraph that owns an effect and its pager flags.
	 */
	static class SlideshowParagraph extends Entity implements IHelperContext, IPagerInfos, IGeneratableParagraph {

		/**
		 * Each JavaScript file the helper asks the paragraph to deploy is kept here as "bundleId:
		 * path/file", in the order the helper asks for them.
		 */
		private final List<String> fFiles = new ArrayList<>();
		/**
		 * Stays null until main assigns the effect just after construction, so
		 * getPresentationEffect returns null before that.
		 */
		private IPresentationEffect fEffect;
		/**
		 * Read both through IPagerInfos (isPager...) and through the helper context (hasPager...),
		 * so an edit made on the property sheet shows up in the next generated script.
		 */
		private boolean fPagerTop;
		private boolean fPagerBottom;

		SlideshowParagraph() {
			// Draws the next id from a counter shared by every Entity; the selector and HTML id
			// below embed it, so it must be set before they are used.
			init();
		}

		@Override
		public void includeAndDeployJavascriptFile(String bundleId, String path, String file) {
			fFiles.add(bundleId + ": " + path + "/" + file);
		}

		@Override
		public boolean isPagerTopEnabled() {
			return fPagerTop;
		}

		@Override
		public boolean isPagerBottomEnabled() {
			return fPagerBottom;
		}

		@Override
		public void changePagerTopEnabled(IUpdateTransaction transaction, Boolean enabled) {
			// The paragraph is registered as updated before the field changes, and
			// PAGER_INFO_CHANGED is then added to the transaction's events; a null Boolean would
			// throw when unboxed.
			transaction.update(this);
			fPagerTop = enabled;
			notify(transaction, PAGER_INFO_CHANGED);
		}

		@Override
		public void changePagerBottomEnabled(IUpdateTransaction transaction, Boolean enabled) {
			transaction.update(this);
			fPagerBottom = enabled;
			notify(transaction, PAGER_INFO_CHANGED);
		}

		@Override
		public IGeneratorContext getContext() {
			return null;
		}

		@Override
		public String getAfterFunction() {
			// For id 1 this yields "$('#p1_caption').text(this.alt);"; the helper adds it inside
			// the cycle's after callback.
			return "$('#p" + getId() + "_caption').text(this.alt);";
		}

		@Override
		public String getBeforeFunction() {
			// An empty before function keeps the "before:" option out of the script.
			return "";
		}

		@Override
		public IPresentationEffect getPresentationEffect() {
			return fEffect;
		}

		@Override
		public boolean hasPagerTop() {
			return fPagerTop;
		}

		@Override
		public boolean hasPagerBottom() {
			return fPagerBottom;
		}

		@Override
		public boolean slideResize() {
			return false;
		}

		@Override
		public String getCycleSelector() {
			// For id 1 the selector is "p1_slides", and the script calls
			// $('#p1_slides').cycle(...).
			return "p" + getId() + "_slides";
		}

		@Override
		public IGeneratableParagraph getGeneratableParagraph() {
			return this;
		}

		@Override
		public String getParagraphHTMLIdentifier() {
			// Prefix for the pager list ids, for example "#p1_pagerTop" and "#p1_pagerBottom" for
			// id 1.
			return "p" + getId();
		}

		@Override
		public String getSlideClass() {
			return "slide";
		}

		@Override
		public ExecuteOn executeOn() {
			// Makes the generated script start with $(window).load(...) instead of
			// $(document).ready(...).
			return ExecuteOn.windowLoad;
		}
	}

	public static void main(String[] args) {
		DataService dataService = new DataService();
		UpdateTransaction transaction = dataService.openTransaction();
		SlideshowParagraph paragraph = new SlideshowParagraph();
		// The paragraph becomes the effect's parent; saving the effect puts it in the data
		// service's store, which is why the repository lookup further down finds it.
		paragraph.fEffect = PresentationEffectFactory.create(paragraph);
		transaction.save(paragraph.fEffect);
		System.out.println("Created effect " + paragraph.fEffect.getId() + ": " + paragraph.fEffect.getEffectLabel());

		PropertySheet sheet = new PropertySheet();
		// Passing true also adds the element-height property, so the sheet lists effectProperty,
		// elementHeight, effectDurationProperty, effectSpeed, synchProperty and pauseProperty,
		// followed by pagerTop and pagerBottom.
		EffectProperties.createProperty("effect", paragraph.fEffect, true).addTo(sheet);
		CyclePagerProperties.createProperty("pager", paragraph).addTo(sheet);
		System.out.println("\nProperty sheet:");
		for (String id : sheet.getIds())
			System.out.println("  " + id + " \"" + sheet.getLabel(id) + "\" = " + sheet.getValue(id));

		// Each edit goes through the property's handler to the matching change method;
		// scrollUpAndDown is written to the script as fx 'scrollUp,scrollDown'.
		sheet.edit(transaction, "effectProperty", CycleEffect.scrollUpAndDown);
		sheet.edit(transaction, "effectDurationProperty", 4000);
		sheet.edit(transaction, "pagerBottom", true);
		IPresentationEffect effect = paragraph.fEffect;
		System.out.println("\nEdited: effect " + effect.getEffectLabel() + " (" + effect.asParameter() + "), duration "
				+ effect.getEffectDuration() + ", pager bottom " + paragraph.isPagerBottomEnabled());
		System.out.println("Events: " + transaction.getEvents());

		// The copy is saved through the transaction with a new id, under a new paragraph that is
		// not saved itself.
		IPresentationEffect copy = effect.copy(transaction, new SlideshowParagraph());
		System.out.println("\nCopy " + copy.getId() + " under paragraph " + copy.getParent().getId() + ": "
				+ copy.getEffectLabel() + ", duration " + copy.getEffectDuration());
		// The lookup is by id in the shared data service and returns the very effect saved
		// earlier.
		IPresentationEffect found = new PresentationEffectRepo(dataService).get(effect.getId());
		System.out.println("Found effect " + found.getId() + " under paragraph " + found.getParent().getId() + ": "
				+ found.getEffectLabel());

		CycleGenerateHelper helper = new CycleGenerateHelper(paragraph);
		// Each call hands one JavaScript file to the paragraph, so fFiles lists the cycle plugin
		// first and livequery second.
		helper.addCyclePluginToHead();
		helper.addLiveQueryToHead();
		System.out.println("\nFiles handed to the paragraph:");
		paragraph.fFiles.forEach(file -> System.out.println("  " + file));
		System.out.println("\nDefault effect script:\n" + helper.getDefaultEffectScript());
		System.out.println("\nLive query effect script:\n" + helper.getLiveQueryEffectScript());
	}
}
