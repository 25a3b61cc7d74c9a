package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import de.galveno.FussballDE.ui.competition.CompetitionFragment;

/**
 * The competition screen's share button: shares the competition's link.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final CompetitionFragment fragment;

    public ShareClickListener(CompetitionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        // The screen's link as it registers it when shown (its stage, competition type and tab), so
        // the shared link opens the same screen.
        String url = ShareNavigator.getInstance().urlProvider.getUrl();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, url);
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
