/*
 * Sends a tap on the competition screen's back button to the host activity's own back handling.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import de.galveno.FussballDE.ui.competition.CompetitionFragment;

/**
 * The competition screen's back button: back to the previous screen.
 */
public final class BackClickListener implements View.OnClickListener {
    public final CompetitionFragment fragment;

    public BackClickListener(CompetitionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Activity activity = fragment.getActivity();
        // A fragment that is not attached has no activity, and the tap then does nothing.
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
