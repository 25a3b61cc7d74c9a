/*
 * Shows an array of matches as list rows, one match_cell layout each. getView reuses or inflates a
 * row and hands it to the static bindMatch. bindMatch first fills the parts every cell shares,
 * then picks the upcoming or the live part by the match's state. The row index serves as both item
 * and id, and a null array counts as empty.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import de.galveno.FussballDE.R;
import de.galveno.FussballDE.global.views.advertising.AdvertisementLivecycleHelper;
import de.galveno.portal.service.vo.app.AppMatch1;

/**
 * A page of my matches: one match cell per match (teams, result or kickoff, live state, the push
 * button). upcoming pages show kickoffs; mode says which page (0 last, 1 next, 2 today).
 */
public class MatchesAdapter extends BaseAdapter {
    public final AdvertisementLivecycleHelper adHelper;
    public final Context context;
    public AppMatch1[] matches;
    public final boolean upcoming;
    public final int mode;

    public MatchesAdapter(AdvertisementLivecycleHelper adHelper, Context context, AppMatch1[] matches, boolean upcoming, int mode) {
        this.adHelper = adHelper;
        this.context = context;
        this.matches = matches;
        this.upcoming = upcoming;
        this.mode = mode;
    }

    public AppMatch1 getMatch(int position) {
        // There is no bounds check: position must be below getCount, and a null array fails here.
        return matches[position];
    }

    @Override
    public int getCount() {
        return matches == null ? 0 : matches.length;
    }

    @Override
    public Object getItem(int position) {
        return getMatch(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.match_cell, parent, false);
        // The separator goes under every row but the last: with three matches, rows 0 and 1 get
        // one and row 2 does not.
        bindMatch(view, getMatch(position), position < getCount() - 1);
        return view;
    }

    public static void bindMatch(View view, AppMatch1 match, boolean showSeparator) {
        MatchCellViews views = MatchCellViews.of(view);
        MatchItemViews.bindMatchCell(views, match, true, showSeparator, TrackingEvent.STARTPAGE_MATCH_PUSH_ADD, TrackingEvent.STARTPAGE_MATCH_PUSH_REMOVE);
        // Only a match that is neither past nor showing a result gets the upcoming binding; a live
        // or finished match takes the live binding.
        if (!MatchFilters.isPast(match) && !MatchFilters.showsResult(match)) {
            MatchItemViews.bindUpcomingItem(views, match);
        } else {
            MatchItemViews.bindLiveItem(views, match);
        }
    }
}
