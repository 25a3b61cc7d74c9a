/*
 * Handles a click on a liveticker dialog for a host fragment. It either finishes the host activity
 * or asks LivetickerService to reload the match named by the fragment's matchId, passing the
 * fragment's receiver as the callback.
 */
package de.galveno.egmmobil.lib.ui.liveticker;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.ResultReceiver;

import de.galveno.egmmobil.lib.network.ServiceManager;
import de.galveno.egmmobil.lib.network.services.LivetickerService;

import unnamed.StringUtils;

public final class LivetickerDialogClickListener implements DialogInterface.OnClickListener {
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// action 0 closes the screen, any other action reloads the liveticker
		switch (action) {
			case 0:
				owner.hostFragment.getActivity().finish();
				break;
			default:
				ServiceManager serviceManager = ServiceManager.getInstance(owner.hostFragment.activity);
				ResultReceiver callback = owner.hostFragment.createReceiver();
				String matchId = owner.hostFragment.matchId;
				// Without a network the service is not started, and the callback gets result code
				// 9012 with no data straight away.
				if (StringUtils.isNetworkAvailable(serviceManager.context)) {
					Bundle extras = new Bundle();
					extras.putParcelable("callback", callback);
					extras.putString("matchId", matchId);
					serviceManager.startService(LivetickerService.class, extras);
				} else {
					callback.send(9012, null);
				}
				break;
		}
	}

	public final int action;
	public final LivetickerHostReceiver owner;

	public LivetickerDialogClickListener(LivetickerHostReceiver host, int action) {
		this.action = action;
		owner = host;
	}
}
