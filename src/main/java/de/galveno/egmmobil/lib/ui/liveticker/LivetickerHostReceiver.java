package de.galveno.egmmobil.lib.ui.liveticker;

import android.app.Activity;
import android.os.Bundle;

import de.galveno.egmmobil.lib.network.DfbnetResultReceiver;
import de.galveno.egmmobil.lib.network.ServiceManager;

import unnamed.DfbAlertDialogBuilder;
import unnamed.StringRes;

/**
 * Result of the liveticker host's match and player updates: loading ends; code 9001 (done) or 9006
 * (the ticker was loaded or created and stored) has the host read the stored ticker again, its
 * match info page show it and, for 9006, fetch the ticker's events and players, which the host
 * waits for; code 9015 (the players were updated at the server) fetches the players again; code
 * 9017 (the match has no ticker yet) asks whether to create one (LivetickerDialogClickListener: 0
 * closes the screen, 1 creates the ticker).
 */
class LivetickerHostReceiver extends DfbnetResultReceiver {
    public final LivetickerHostFragment hostFragment;

    public LivetickerHostReceiver(LivetickerHostFragment host, Activity activity, LivetickerHostFragment owner) {
        super(activity, owner);
        this.hostFragment = host;
    }

    @Override
    public final void onSilentError(int resultCode, Bundle resultData) {
        hostFragment.setLoading(false);
    }

    @Override
    public final void onOtherError(int resultCode, Bundle resultData) {
        hostFragment.setLoading(false);
        if (resultCode == 9001 || resultCode == 9006) {
            hostFragment.loadLiveticker();
            hostFragment.refreshTab(0);
            if (resultCode == 9006 && hostFragment.liveticker != null) {
                ServiceManager serviceManager = ServiceManager.getInstance(hostFragment.activity);
                serviceManager.fetchLivetickerEvents(hostFragment.createReceiver(), hostFragment.liveticker.getId());
                serviceManager.fetchLivetickerPlayers(hostFragment.createReceiver(), hostFragment.liveticker.getId());
            }
        } else if (resultCode == 9015 && hostFragment.liveticker != null) {
            ServiceManager.getInstance(hostFragment.activity).fetchLivetickerPlayers(hostFragment.createReceiver(), hostFragment.liveticker.getId());
        } else if (resultCode == 9017) {
            DfbAlertDialogBuilder builder = new DfbAlertDialogBuilder(hostFragment.activity);
            builder.setCancelable(false);
            builder.setNegativeButtonText(StringRes.buttonCancel, new LivetickerDialogClickListener(this, 0));
            builder.setPositiveButtonRes(StringRes.buttonCreateLiveticker, new LivetickerDialogClickListener(this, 1));
            builder.showMessage(StringRes.livetickerCreateQuestion);
        }
    }
}
