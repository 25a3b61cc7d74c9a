package de.galveno.egmmobil.lib.ui.liveticker;

import android.app.Activity;
import android.os.Bundle;

import de.galveno.egmmobil.lib.network.DfbnetResultReceiver;
import de.galveno.egmmobil.lib.vo.MatchDetailsVo;

import unnamed.DfbAlertDialogBuilder;
import unnamed.MatchHeaderData;
import unnamed.StringRes;

/**
 * Result of the match details the liveticker host fetches when the match is not in the stored
 * list: code 9001 (done) builds the header from the stored details and requests the ticker;
 * any other code but 9001 shows an error.
 */
class MatchDetailsReceiver extends DfbnetResultReceiver {
    public final LivetickerHostFragment host;

    public MatchDetailsReceiver(LivetickerHostFragment host, Activity activity, LivetickerHostFragment owner) {
        super(activity, owner);
        this.host = host;
    }

    @Override
    public final void onSilentError(int resultCode, Bundle resultData) {
    }

    @Override
    public final void onOtherError(int resultCode, Bundle resultData) {
        MatchDetailsVo details = host.persistence.loadMatchDetails();
        if (resultCode == 9001 && details != null) {
            host.matchSummary = MatchHeaderData.fromMatchDetails(details);
            host.refreshHeader();
            host.requestMatchUpdate();
        } else if (resultCode != 9001) {
            new DfbAlertDialogBuilder(host.getActivity()).showError(StringRes.errorRequestMatchDetails);
        }
    }
}
