package de.galveno.egmmobil.lib.ui.liveticker;

import android.app.Activity;
import android.os.Bundle;

import de.galveno.egmmobil.lib.network.DfbnetResultReceiver;

/**
 * Result of the liveticker host's match and player updates: loading ends; code 9001 (done) has the
 * host read the stored ticker again.
 */
class LivetickerResultReceiver extends DfbnetResultReceiver {
    public final LivetickerHostFragment host;

    public LivetickerResultReceiver(LivetickerHostFragment host, Activity activity, LivetickerHostFragment owner) {
        super(activity, owner);
        this.host = host;
    }

    @Override
    public final void onSilentError(int resultCode, Bundle resultData) {
        host.setLoading(false);
    }

    @Override
    public final void onOtherError(int resultCode, Bundle resultData) {
        host.setLoading(false);
        if (resultCode == 9001) {
            host.loadLiveticker();
        }
    }
}
