/*
 * Handles clicks on a browse step screen, with the mode given at construction choosing the action.
 * Every click first needs the fragment's activity. Mode 1 reads the wam_history table through the
 * shared DatabaseHelper.database into HistoryEntry rows. It shows them through a HistoryAdapter in
 * a ListView inside an AlertDialog, and a tapped row opens a CompetitionFragment through
 * MainActivity.showFragment. Any mode other than 0 and 1 opens a SeasonDialogFragment on the
 * current WamSelection season, and the chosen season goes back to the fragment's setSeason.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.database.Cursor;
import android.view.View;
import android.widget.ListView;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.R;
import de.galveno.FussballDE.model.dataholder.WamDataHolder;
import de.galveno.FussballDE.ui.competition.CompetitionFragment;
import de.galveno.FussballDE.ui.wam.util.HistoryAdapter;
import de.galveno.portal.service.vo.app.AppSeason;

import java.util.ArrayList;
import java.util.List;

/**
 * Clicks on a browse step screen. mode 0: the last breadcrumb goes back one step; 1: the action
 * bar's second button lists the recent selections (wam_history), a tap opens that competition;
 * 2: the season button opens the season chooser.
 */
public final class WamClickListener implements View.OnClickListener {
    public final WamSelectionFragment fragment;
    public final int mode;

    public WamClickListener(WamSelectionFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // A fragment no longer attached has no activity, and the click then does nothing.
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        switch (mode) {
            case 0:
                // The previous step is the entry below on the platform fragment manager's back
                // stack.
                activity.getFragmentManager().popBackStack();
                return;
            case 1: {
                // The shared database is opened on first use, so the query below always has one.
                if (DatabaseHelper.database == null) {
                    DatabaseHelper.open(activity);
                }
                List<HistoryEntry> entries = new ArrayList<>();
                // Newest first: rows come in descending _id order, and the eight columns fill
                // HistoryEntry's constructor in this order.
                Cursor cursor = DatabaseHelper.database.rawQuery("SELECT season, association, wam_art, wam_type, wam_competition, wam_district, wam_competition_id, wam_type_id FROM wam_history ORDER BY _id DESC", new String[0]);
                try {
                    while (cursor.moveToNext()) {
                        entries.add(new HistoryEntry(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7)));
                    }
                } finally {
                    // The cursor is closed even when reading a row throws.
                    cursor.close();
                }
                HistoryAdapter adapter = new HistoryAdapter(activity);
                // The adapter gets the same list the row listener reads, so a row's position is
                // its index in entries.
                adapter.items = entries;
                ListView list = new ListView(activity);
                list.setAdapter(adapter);
                // The dialog is made before the row listener is set, so the listener can dismiss
                // it.
                AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(R.string.wam_history_title).setView(list).create();
                list.setOnItemClickListener((parent, row, position, id) -> {
                    // A position at or past the number of rows read does nothing.
                    if (position >= entries.size()) {
                        return;
                    }
                    HistoryEntry entry = entries.get(position);
                    // The dialog closes before the competition screen is shown.
                    dialog.dismiss();
                    ((MainActivity) activity).showFragment(CompetitionFragment.newInstance(0, entry.competitionId, entry.competitionTypeId));
                });
                dialog.show();
                return;
            }
            default: {
                SeasonDialogFragment dialogFragment = new SeasonDialogFragment();
                List<AppSeason> seasons = WamDataHolder.getInstance().wamBase.getSeasons();
                // indexOf gives -1 when the chosen season is not among the base data's seasons.
                int index = seasons.indexOf(WamSelection.getInstance().season);
                // Max turns -1 into 0, so the chooser then starts on the first season; an index of
                // 3 stays 3.
                dialogFragment.selectedSeasonIndex = Math.max(index, 0);
                // The season picked in the chooser goes to the step fragment's setSeason.
                dialogFragment.listener = fragment::setSeason;
                dialogFragment.show(activity.getFragmentManager(), "season");
            }
        }
    }
}
