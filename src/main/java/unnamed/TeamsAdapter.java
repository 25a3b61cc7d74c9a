/*
 * Feeds a ListView with the competition table's teams. Position 0 is an empty spacer, and position
 * n is the table's entry n - 1, shown with its team name and club logo. setTable swaps the table
 * and notifies the list to redraw.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import de.galveno.FussballDE.R;
import de.galveno.FussballDE.global.views.advertising.AdvertisementLivecycleHelper;
import de.galveno.FussballDE.ui.competition.CompetitionFragment;
import de.galveno.portal.service.vo.app.AppTable;
import de.galveno.portal.service.vo.app.AppTableEntry;

/**
 * The teams page of the competition screen: one row per team of the table, by name. Row 0 is the
 * space under the header; a tap on a team row opens the team.
 */
public final class TeamsAdapter extends BaseAdapter {
    public final Activity activity;
    public final CompetitionFragment fragment;
    public final AdvertisementLivecycleHelper adHelper;
    public AppTable table;

    public TeamsAdapter(Activity activity, AppTable table, CompetitionFragment fragment, AdvertisementLivecycleHelper adHelper) {
        this.activity = activity;
        this.table = table;
        this.fragment = fragment;
        this.adHelper = adHelper;
    }

    public void setTable(AppTable table) {
        this.table = table;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null table or a null entries array still gives one row, the spacer; for example 18
        // entries give 19 rows.
        return 1 + (table == null || table.getEntries() == null ? 0 : table.getEntries().length);
    }

    @Override
    public Object getItem(int position) {
        // Position 0 gives null and position 5 gives entries[4]. There is no null guard here, so
        // this relies on getCount having counted the rows.
        return position == 0 ? null : table.getEntries()[position - 1];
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
        // Keeping two view types means a convertView for position 0 is always a spacer and any
        // other is a team row. That is why convertView is reused below without checking its
        // layout.
        return position == 0 ? 0 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position == 0) {
            // The spacer has nothing to bind, so a recycled one is returned untouched.
            return convertView != null ? convertView : LayoutInflater.from(activity).inflate(R.layout.empty_list_item, parent, false);
        }
        View view = convertView != null ? convertView : LayoutInflater.from(activity).inflate(R.layout.listitem_competition_team, parent, false);
        AppTableEntry entry = (AppTableEntry) getItem(position);
        ((TextView) view.findViewById(R.id.team_name)).setText(entry.getTeamName());
        // The logo is requested on every bind, so a recycled row asks for the current entry's
        // logo.
        ImageLoader.get().load(entry.getClubLogoURL()).into((ImageView) view.findViewById(R.id.team_logo), null);
        return view;
    }
}
