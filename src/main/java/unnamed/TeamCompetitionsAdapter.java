package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Map;

import de.galveno.FussballDE.global.views.advertising.AdvertisementLivecycleHelper;

/**
 * The team page's competitions of the season: a spacer row under the page's header, then one row
 * per competition (name, and the season and association).
 */
public final class TeamCompetitionsAdapter extends BaseAdapter {
    public int selectedIndex;
    public AdvertisementLivecycleHelper advertisementHelper;
    public Context context;
    public CompetitionListItem[] entries;
    public Map<String, String> adParams;

    @Override
    public int getCount() {
        return entries == null ? 1 : entries.length + 1;
    }

    /** Row 0 is the spacer (null); row n is entries[n - 1]. */
    @Override
    public Object getItem(int position) {
        return position == 0 ? null : entries[position - 1];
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
        LayoutInflater inflater = LayoutInflater.from(context);
        if (position == 0) {
            View view = convertView != null ? convertView : inflater.inflate(LayoutIds.empty_list_item, parent, false);
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 174f, context.getResources().getDisplayMetrics());
            view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height));
            return view;
        }
        View view = convertView != null ? convertView : inflater.inflate(LayoutIds.club_team_item, parent, false);
        CompetitionListItem item = entries[position - 1];
        ((TextView) view.findViewById(ViewIds.title)).setText(item.competition.getName());
        ((TextView) view.findViewById(ViewIds.subtitle)).setText(item.competition.getAssociation());
        return view;
    }
}
