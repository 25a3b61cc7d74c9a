package unnamed;

import android.view.View;

import com.squareup.picasso.Callback;

import de.galveno.FussballDE.ui.team.TeamFragment;

/**
 * The team picture's first load on the team overview: the request itself does not fade, so the
 * row fades in once the picture is there; a picture that fails to load leaves the row hidden.
 */
public final class TeamImageCallback implements Callback {
    public final TeamFragment adapter;
    public final View itemView;

    public TeamImageCallback(TeamFragment adapter, View itemView) {
        this.adapter = adapter;
        this.itemView = itemView;
        itemView.setAlpha(0f);
    }

    @Override
    public void onSuccess() {
        itemView.animate().alpha(1f).setDuration(300).start();
    }

    @Override
    public void onError(Exception e) {
        itemView.setVisibility(View.GONE);
    }
}
