package unnamed;

import android.app.Activity;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import de.galveno.FussballDE.global.views.advertising.AdvertisementLivecycleHelper;

/**
 * The club page's teams: a spacer row under the page's header, then one row per team (name, and
 * the team's kind and competition).
 */
public final class TeamsListAdapter extends BaseAdapter {
    public int selectedPosition;
    public AdvertisementLivecycleHelper adHelper;
    public Activity activity;
    public TeamListItem[] items;

    @Override
    public int getCount() {
        return items == null ? 1 : items.length + 1;
    }

    /** Row 0 is the spacer (null); row n is items[n - 1]. */
    @Override
    public Object getItem(int position) {
        return position == 0 ? null : items[position - 1];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        if (position == 0) {
            View view = convertView != null ? convertView : inflater.inflate(LayoutIds.empty_list_item, parent, false);
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 174f, activity.getResources().getDisplayMetrics());
            view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height));
            return view;
        }
        View view = convertView != null ? convertView : inflater.inflate(LayoutIds.club_team_item, parent, false);
        TeamListItem item = items[position - 1];
        ((TextView) view.findViewById(ViewIds.title)).setText(item.team.getName());
        String kind = item.team.getTeamType();
        if (item.team.getCompetitionName() != null) {
            kind = kind == null ? item.team.getCompetitionName() : kind + " | " + item.team.getCompetitionName();
        }
        ((TextView) view.findViewById(ViewIds.subtitle)).setText(kind);
        return view;
    }
}
