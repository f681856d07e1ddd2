/*
 * Read and change access to the top and bottom pager switches; each change runs inside an update
 * transaction.
 */
package ch.peldenia.cycle;

import ch.peldenia.core.services.data.IUpdateTransaction;

public interface IPagerInfos {

	public static final String PAGER_INFO_CHANGED = "PagerInfoChanged"; //$NON-NLS-1$

	boolean isPagerTopEnabled();

	boolean isPagerBottomEnabled();

	void changePagerBottomEnabled(IUpdateTransaction transaction, Boolean enabled);

	void changePagerTopEnabled(IUpdateTransaction transaction, Boolean enabled);

}
