/*
 * Competition table adapter for a match screen: it uses a match-specific sponsoring ad and adjusts
 * list rows by view type. Types 1, 7 and 3 get empty placeholder views, and type 0 rows get a
 * fixed height of 145 dp. Table-entry rows of type 6 are highlighted when their team name equals
 * the name of the match's home or guest team. The match field must be set before getView reaches a
 * table entry, because the teams are read from it there.
 */
package unnamed;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import de.galveno.FussballDE.global.views.advertising.AdLocation;
import de.galveno.FussballDE.global.views.advertising.AdViewWrapper;
import de.galveno.FussballDE.global.views.advertising.AdvertisementLivecycleHelper;
import de.galveno.portal.service.vo.app.AppMatch1;
import de.galveno.portal.service.vo.app.AppTableEntry;
import de.galveno.portal.service.vo.app.AppTables;
import de.galveno.portal.service.vo.app.AppFixtureTeam;

public final class MatchTableAdapter extends CompetitionTableAdapter {
    public AppMatch1 match;

    public MatchTableAdapter(AdvertisementLivecycleHelper helper, Activity activity, AppTables tables, int showLiveScore, de.galveno.FussballDE.ui.competition.CompetitionFragment table, MatchViewModel matchViewModel) {
        super(helper, activity, tables, showLiveScore, table, matchViewModel);
    }

    @Override
    public final AdViewWrapper createTableAd() {
        AdvertisementLivecycleHelper adHelper = this.adHelper;
        // Builds the ad for the match-table sponsoring location, passing the helper's own ad tags.
        return adHelper.createAd(AdLocation.MATCH_TABLE_SPONSORING, adHelper.getAdTags());
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        AppMatch1 match = this.match;
        int viewType = getItemViewType(position);
        View itemView = null;
        // These types get a blank view and are not passed to the parent adapter.
        if (viewType == 1) {
            itemView = new View(this.context);
        }
        else if (viewType == 7) {
            itemView = new View(this.context);
        }
        else if (viewType == 3) {
            itemView = new View(this.context);
        }
        else {
            itemView = super.getView(position, view, parent);
        }
        if (viewType == 0) {
            // -1 is a MATCH_PARENT width, and unit 1 is COMPLEX_UNIT_DIP, so 145 dp becomes
            // pixels; for example, 290 px at density 2.
            itemView.setLayoutParams(new AbsListView.LayoutParams(-1, (int) TypedValue.applyDimension(1, 145.0f, this.context.getResources().getDisplayMetrics())));
        }
        if (viewType == 6) {
            // Table entries start at list position 7.
            int index = position - 7;
            // Example: position 9 reads entries[2], while positions below 7 give a negative index
            // and take the else branch.
            if (index >= 0) {
                AppTableEntry entry = this.table.getEntries()[index];
                AppFixtureTeam homeTeam = match.getHomeTeam();
                AppFixtureTeam guestTeam = match.getGuestTeam();
                // When the entry and the team are both present, entry.getTeamName() must be
                // non-null, because equals is called on it.
                boolean isLocalTeam = entry != null && homeTeam != null && entry.getTeamName().equals(homeTeam.getName());
                boolean isGuestTeam = entry != null && guestTeam != null && entry.getTeamName().equals(guestTeam.getName());
                // Rows of other teams get the default selector, and rows of the two match teams
                // get the highlight color with no background drawable.
                if (!isLocalTeam && !isGuestTeam) {
                    // The color is cleared before the resource is set, so a reused view keeps no
                    // earlier highlight.
                    itemView.setBackgroundColor(0);
                    itemView.setBackgroundResource(DrawableIds.list_selector_default);
                } else {
                    itemView.setBackgroundResource(0);
                    itemView.setBackgroundColor(this.context.getResources().getColor(ColorIds.cell_highlighting));
                }
            }
            else {
                if (position != 0) {
                    itemView.setBackgroundColor(0);
                    itemView.setBackgroundResource(DrawableIds.list_selector_default);
                } else {
                    // Position 0 gets only a transparent background, with no selector.
                    itemView.setBackgroundColor(0);
                }
            }
        }
        return itemView;
    }
}
