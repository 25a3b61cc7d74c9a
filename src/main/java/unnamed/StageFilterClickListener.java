package unnamed;

import android.content.DialogInterface;

import de.galveno.egmmobil.lib.ui.match.MatchListFragment;

/**
 * A row of the match list's stage filter dialog (ButtonClickAction, kind 11) was chosen: the
 * list is filtered by the menu entry it shows.
 */
public final class StageFilterClickListener implements DialogInterface.OnClickListener {
    public final ButtonClickAction action;

    public StageFilterClickListener(ButtonClickAction action) {
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MatchListFragment fragment = (MatchListFragment) action.target;
        SelectionItem entry = (SelectionItem) fragment.listHolder.getItem(which);
        fragment.applyStageFilter(entry.id, entry.text.toString());
    }
}
