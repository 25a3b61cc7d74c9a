package unnamed;

import android.app.AlertDialog;
import android.view.View;

import de.galveno.FussballDE.ui.team.SeasonSelector;

/**
 * A season selector's controls: kind 0 (next arrow) and 1 (previous arrow) step one season and
 * report the arrow's tracking action; kind 2 (the season itself) offers the list of seasons. The
 * listener hears the new index.
 */
public final class SeasonSelectorClickListener implements View.OnClickListener {
    public final SeasonSelector selector;
    public final int kind;

    public SeasonSelectorClickListener(SeasonSelector selector, int kind) {
        this.selector = selector;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            String[] names = selector.seasonNames.toArray(new String[0]);
            new AlertDialog.Builder(selector.getContext())
                    .setItems(names, (dialog, which) -> select(which))
                    .show();
            return;
        }
        if (selector.arrowTrackingAction != null) {
            if (TrackingProvider.instance == null) {
                TrackingProvider.instance = new TrackingProvider(22);
            }
            TrackingProvider.instance.trackEvent(selector.arrowTrackingAction);
        }
        select(kind == 0 ? selector.selectedIndex + 1 : selector.selectedIndex - 1);
    }

    public void select(int index) {
        if (index < 0 || index >= selector.seasonNames.size()) {
            return;
        }
        selector.setSelectedSeason(index);
        if (selector.seasonSelectedListener != null) {
            selector.seasonSelectedListener.onSeasonSelected(index);
        }
    }
}
