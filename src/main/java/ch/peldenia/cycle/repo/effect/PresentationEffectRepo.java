/*
 * Looks up presentation effects by id through the injected data service, asking it for
 * PresentationEffect.class and casting the result to IPresentationEffect.
 */
package ch.peldenia.cycle.repo.effect;

import ch.peldenia.core.repository.AbstractRepo;
import ch.peldenia.core.services.data.IDataService;
import ch.peldenia.cycle.effect.IPresentationEffect;
import ch.peldenia.cycle.effect.internal.PresentationEffect;

public class PresentationEffectRepo extends AbstractRepo<IPresentationEffect> {
	
	private final IDataService fDataService;

	public PresentationEffectRepo(IDataService dataService) {
		fDataService = dataService;
	}

	/**
	 * Nothing to release; the repository holds only the data service reference.
	 */
	public void dispose() {
		// empty
	}

	@Override
	public IPresentationEffect get(int id) {
		return (IPresentationEffect) fDataService.get(PresentationEffect.class, id);
	}

	public String getTypeId() {
		return IPresentationEffect.TYPE_ID;
	}

}
