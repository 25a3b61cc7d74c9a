/*
 * Reacts to saving the team profile config through the listener's fragment: success pops the back
 * stack while the fragment is added, and failure shows a short generic error toast.
 */
package de.galveno.FussballDE.ui.team;

import android.app.Activity;
import android.widget.Toast;

import de.galveno.FussballDE.service.util.ResponseHandler;

import unnamed.StringIds;

/** The saved profile config: the edit screen closes; a failed save is told and the screen stays. */
class ProfileConfigSaveHandler extends ResponseHandler<Object> {
    public final TeamProfileSaveListener listener;

    public ProfileConfigSaveHandler(TeamProfileSaveListener listener) {
        this.listener = listener;
    }

    @Override
    public final void success(Object result) {
        if (listener.fragment.isAdded()) {
            listener.fragment.getFragmentManager().popBackStack();
        }
    }

    @Override
    public final void error() {
        Activity activity = listener.fragment.getActivity();
        // No activity means the fragment is detached, and the error is then dropped silently.
        if (activity != null) {
            Toast.makeText(activity, StringIds.generic_error, Toast.LENGTH_SHORT).show();
        }
    }
}
