package de.galveno.FussballDE.ui.match;

import de.galveno.FussballDE.global.views.moremenu.ActionBarButtonWrapper;
import de.galveno.FussballDE.service.util.ResponseHandler;

/**
 * Result of switching a match's push on or off from the match screen: the next toggle is allowed
 * again; a failure shows the push icon of the state before the switch.
 */
final class PushSwitchResultHandler extends ResponseHandler<Object> {
    public final MatchPushListener listener;
    public final int iconOnFailure;

    PushSwitchResultHandler(MatchPushListener listener, int iconOnFailure) {
        this.listener = listener;
        this.iconOnFailure = iconOnFailure;
    }

    @Override
    public void success(Object response) {
        listener.listener.matchFragment.hasPendingLoad = false;
    }

    @Override
    public void error() {
        MatchMainFragment fragment = listener.listener.matchFragment;
        fragment.hasPendingLoad = false;
        if (fragment.actionBarButtons != null) {
            fragment.actionBarButtons.setButton(ActionBarButtonWrapper.Button.LEFT, iconOnFailure);
        }
    }
}
