/*
 * Handles the result of a push permission request made from a match screen. On denial it shows a
 * short toast with the missing-permission message. On grant it toggles push for the fragment's
 * match: a subscribed match is deactivated and any other is activated. The tracking state is
 * recorded, and the left action-bar icon switches at once to the new state. Each
 * FCMNotificationManager call receives a PushSwitchResultHandler that holds this listener and the
 * icon of the previous state.
 */
package de.galveno.FussballDE.ui.match;

import android.view.View;
import android.widget.Toast;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.global.views.moremenu.ActionBarButtonWrapper;
import de.galveno.FussballDE.push.FCMNotificationManager;

import unnamed.DrawableIds;
import unnamed.MatchScreenClickListener;
import unnamed.PermissionResultListener;
import unnamed.StringIds;

public final class MatchPushListener implements PermissionResultListener {
    public final MatchScreenClickListener listener;
    public final View rootView;
    public final MainActivity activity;

    public MatchPushListener(MatchScreenClickListener listener, View rootView, MainActivity activity) {
        this.listener = listener;
        this.rootView = rootView;
        this.activity = activity;

    }

    @Override
    public final void onPermissionDenied() {
        View rootView = this.rootView;
        String message = rootView.getContext().getString(StringIds.missing_push_permission);
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(rootView.getContext(), message, 0).show();
    }

    @Override
    public final void onPermissionGranted() {
        MatchMainFragment fragment = listener.matchFragment;
        // hasPendingLoad stops a second toggle while one is running. This class sets it but never
        // clears it, so later grants do nothing until it is reset.
        if (fragment.hasPendingLoad) {
            return;
        }

        fragment.hasPendingLoad = true;
        MainActivity activity = this.activity;

        // The subscription state read here decides the direction. For example, a subscribed match
        // leads to togglePushTracking(false) and deactivateMatchPush, and the icon changes to
        // header_push.
        if (FCMNotificationManager.getInstance(activity).isSubscribed(fragment.match)) {
            MatchMainFragment.togglePushTracking(fragment, false);
            FCMNotificationManager.getInstance(activity).deactivateMatchPush(
                    fragment.match,
                    new PushSwitchResultHandler(this, DrawableIds.header_push_active));
            fragment.actionBarButtons.setButton(
                    ActionBarButtonWrapper.Button.LEFT,
                    DrawableIds.header_push);
        } else {
            MatchMainFragment.togglePushTracking(fragment, true);
            FCMNotificationManager.getInstance(activity).activateMatchPush(
                    fragment.match,
                    new PushSwitchResultHandler(this, DrawableIds.header_push));
            fragment.actionBarButtons.setButton(
                    ActionBarButtonWrapper.Button.LEFT,
                    DrawableIds.header_push_active);
        }
    }
}
