package de.galveno.FussballDE.ui.match;

import android.content.Context;

import de.galveno.egmmobil.lib.network.FantickerLoginResultReceiver;

import unnamed.StringIds;

/**
 * Result of the officials' service asking whether this DFBnet user may write the match's
 * liveticker: allowed (sent as 9006) opens the ticker editor, anything else shows the hint.
 */
final class TickerWriteAccessReceiver extends FantickerLoginResultReceiver {
    public final LiveTickerAccessHandler handler;

    TickerWriteAccessReceiver(LiveTickerAccessHandler handler, Context context) {
        super(context);
        this.handler = handler;
    }

    @Override
    public void onRetryRequired() {
        MatchMainFragment.openLivetickerDetails(handler.fragment, false);
    }

    @Override
    public void onLoginFailed() {
        handler.fragment.showLoginPrompt(handler.fragment.getString(StringIds.not_loggedIn_to_ticker));
    }

    @Override
    public void onCredentialsError() {
        handler.fragment.showLoginPrompt(handler.fragment.getString(StringIds.not_loggedIn_to_ticker));
    }
}
