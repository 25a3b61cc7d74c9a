/*
 * Chooses how to open the live ticker for the fragment's match, based on the network kind it is
 * given. For DFBNET it first checks access by starting CheckUserAllowedLivetickerService through
 * ServiceManager, with a TickerWriteAccessReceiver as callback and the match ID. Any other kind
 * opens the ticker details directly.
 */
package de.galveno.FussballDE.ui.match;

import android.os.Bundle;
import android.os.ResultReceiver;

import de.galveno.egmmobil.lib.network.ServiceManager;
import de.galveno.egmmobil.lib.network.services.CheckUserAllowedLivetickerService;

import unnamed.NetworkKind;
import unnamed.StringUtils;

public final class LiveTickerAccessHandler {
    public final MatchMainFragment fragment;
    public final boolean fallback;

    public LiveTickerAccessHandler(MatchMainFragment fragment, boolean fallback) {
        this.fragment = fragment;
        this.fallback = fallback;
    }

    public final void handleAuthType(NetworkKind type) {
        if (type == NetworkKind.DFBNET) {
            MatchMainFragment mainFragment = fragment;
            ServiceManager serviceManager =
                    ServiceManager.getInstance(mainFragment.getActivity());
            ResultReceiver receiver =
                    new TickerWriteAccessReceiver(this, mainFragment.getActivity());
            String matchId = mainFragment.match.getId();
            // With no network the service is not started. Instead the receiver gets result code
            // 9012 with a null bundle, so the offline case ends up in the same receiver as a
            // service result.
            if (!StringUtils.isNetworkAvailable(serviceManager.context)) {
                receiver.send(9012, null);
                return;
            }
            // The receiver travels in the bundle under "callback" and the match ID under
            // "matchId".
            Bundle bundle = new Bundle();
            bundle.putParcelable("callback", receiver);
            bundle.putString("matchId", matchId);
            serviceManager.startService(CheckUserAllowedLivetickerService.class, bundle);
        } else {
            // Non-DFBNET kinds skip the access check and pass true to openLivetickerDetails.
            MatchMainFragment.openLivetickerDetails(fragment, true);
        }
    }
}
