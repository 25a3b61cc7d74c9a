package de.galveno.FussballDE.ui.match;

import de.galveno.FussballDE.global.views.moremenu.ActionBarButtonWrapper;
import de.galveno.FussballDE.service.util.ResponseHandler;

import unnamed.DrawableIds;

/**
 * Result of switching a match's push off from the match screen: the next toggle is allowed again;
 * a failure shows the push as still on.
 */
final class PushOffResultHandler extends ResponseHandler<Object> {
    public final MatchPushListener listener;

    PushOffResultHandler(MatchPushListener listener) {
        this.listener = listener;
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
            fragment.actionBarButtons.setButton(ActionBarButtonWrapper.Button.LEFT, DrawableIds.header_push_active);
        }
    }
}
