/*
 * Dialog click handler that restarts the referee-dates fetch: it reaches the list fragment through
 * the save receiver it was built with and passes a fresh receiver from
 * createResultReceiver(false), cast to DfbnetResultReceiver.
 */
package de.galveno.egmmobil.lib.ui.referee;

import android.content.DialogInterface;

import de.galveno.egmmobil.lib.network.DfbnetResultReceiver;
import de.galveno.egmmobil.lib.network.ServiceManager;

public final class RefereeDatesRetryListener implements DialogInterface.OnClickListener {

	public final RefereeDatesSaveReceiver fragment;

	public RefereeDatesRetryListener(RefereeDatesSaveReceiver fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		RefereeDatesListFragment fragment = this.fragment.listFragment;
		ServiceManager.getInstance(fragment.getActivity()).fetchRefereeDates((DfbnetResultReceiver) fragment.createResultReceiver(false));
	}

}
