package de.galveno.egmmobil.lib.ui.liveticker;

import android.app.Activity;
import android.os.Bundle;

import de.galveno.egmmobil.lib.network.DfbnetResultReceiver;

/**
 * Receiver for posting a player from the events screen. It only cleans up the loading dialog on
 * failure.
 */
class PlayerPostDialogReceiver extends DfbnetResultReceiver {
	public final LivetickerEventsFragmentNew owner;

	public PlayerPostDialogReceiver(LivetickerEventsFragmentNew owner, Activity activity, LivetickerEventsFragmentNew fragment) {
		super(activity, fragment);
		this.owner = owner;
	}


	@Override
	public final void onSilentError(int statusCode, Bundle resultData) {
		// Both error paths just close the dialog if it is still open. No message is shown.
		if (owner.loadingDialog.isShowing()) {
			owner.loadingDialog.dismiss();
		}
	}

	@Override
	public final void onOtherError(int statusCode, Bundle resultData) {
		if (owner.loadingDialog.isShowing()) {
			owner.loadingDialog.dismiss();
		}
	}
}
