package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import de.galveno.FussballDE.global.views.advertising.AdvertisementLivecycleHelper;

/**
 * The club page's teams: a spacer row under the page's header, then one row per team (name, and
 * the team's kind and competition).
 */
public final class TeamsListAdapter extends HeaderSpacerAdapter {
    public int selectedPosition;
    public AdvertisementLivecycleHelper adHelper;
    public Activity activity;
    public TeamListItem[] items;

    @Override
    public Object[] rows() {
        return items;
    }

    @Override
    public Context context() {
        return activity;
    }

    @Override
    public void bind(View view, Object row) {
        TeamListItem item = (TeamListItem) row;
        ((TextView) view.findViewById(ViewIds.title)).setText(item.team.getName());
        String kind = item.team.getTeamType();
        if (item.team.getCompetitionName() != null) {
            kind = kind == null ? item.team.getCompetitionName() : kind + " | " + item.team.getCompetitionName();
        }
        ((TextView) view.findViewById(ViewIds.subtitle)).setText(kind);
    }
}
