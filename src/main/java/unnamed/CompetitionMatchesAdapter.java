/*
 * Flattens an array of per-competition match groups into one list of items in which each
 * competition's name string comes before its matches. That list is shown with two row types: a
 * header row with the name, and a match cell filled by the inherited bindMatch. The superclass
 * gets an empty match array, so items is the only data these rows read. After competitions is
 * replaced, rebuildItems must run again for the rows to change.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.galveno.FussballDE.R;
import de.galveno.FussballDE.global.views.advertising.AdvertisementLivecycleHelper;
import de.galveno.portal.service.vo.app.AppMatch1;
import de.galveno.portal.service.vo.app.AppMatchesByCompetition;

import java.util.ArrayList;

/**
 * A league page of my matches: each favourite league's name, then its matches (mode 0 all of the
 * matchday, 1 today's).
 */
public final class CompetitionMatchesAdapter extends MatchesAdapter {
    public AppMatchesByCompetition[] competitions;
    public final ArrayList<Object> items = new ArrayList<>();

    public CompetitionMatchesAdapter(AdvertisementLivecycleHelper adHelper, Context context, AppMatchesByCompetition[] competitions, int mode) {
        // The superclass gets no matches, and its boolean flag is true only in mode 1.
        super(adHelper, context, new AppMatch1[0], mode == 1, mode);
        this.competitions = competitions;
        rebuildItems();
    }

    public void rebuildItems() {
        items.clear();
        // A null competitions array leaves items empty, so getCount returns 0.
        if (competitions == null) {
            return;
        }
        // Example: competitions A with three matches and B with null matches give five items: A,
        // the three matches, B.
        for (AppMatchesByCompetition competition : competitions) {
            items.add(competition.getCompetitionName());
            if (competition.getMatches() != null) {
                for (AppMatch1 match : competition.getMatches()) {
                    items.add(match);
                }
            }
        }
    }

    public AppMatchesByCompetition getCompetition(int index) {
        return competitions[index];
    }

    @Override
    public AppMatch1 getMatch(int position) {
        // The position must hold a match; a header position holds a String and the cast throws
        // ClassCastException.
        return (AppMatch1) items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // A String item is type 0 (header) and a match is type 1; both stay below
        // getViewTypeCount's 2.
        return items.get(position) instanceof AppMatch1 ? 1 : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (getItemViewType(position) == 0) {
            // The list only hands back a recycled view of the same type, so a reused convertView
            // already has the header layout.
            View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.match_info_header_row, parent, false);
            ((TextView) view.findViewById(R.id.match_info_header_title)).setText((String) items.get(position));
            return view;
        }
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.match_cell, parent, false);
        bindMatch(view, getMatch(position), true);
        return view;
    }
}
