package unnamed;

import android.app.DialogFragment;

import de.galveno.FussballDE.ui.competition.CompetitionFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The stage chooser of a competition screen: its matchdays (or rounds and groups) and the one
 * shown. Choosing another entry (previous, next, or from the matchday dialog) hands its position
 * to the screen, which loads it.
 */
public final class MatchViewModel {
    /** Date line of the matchday selector, e.g. "SA, 06.12.2026". */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("EE, dd.MM.yyyy", Locale.GERMANY);

    public final CompetitionFragment fragment;
    public List<SelectorItem> entries = new ArrayList<>();
    public int selectedIndex;
    public CompetitionFragment.StageMode stageMode = CompetitionFragment.StageMode.MATCHDAYS;
    public DialogFragment dialog;

    public MatchViewModel(CompetitionFragment fragment) {
        this.fragment = fragment;
    }

    /** The nearest selectable entry before the position, or null at the first. */
    public SelectorItem getPrevious(int position) {
        for (int i = position - 1; i >= 0; i--) {
            if (entries.get(i).selectable) {
                return entries.get(i);
            }
        }
        return null;
    }

    /** The nearest selectable entry after the position, or null at the last. */
    public SelectorItem getNext(int position) {
        for (int i = position + 1; i < entries.size(); i++) {
            if (entries.get(i).selectable) {
                return entries.get(i);
            }
        }
        return null;
    }

    public void selectPrevious() {
        SelectorItem previous = getPrevious(selectedIndex);
        if (previous != null) {
            select(entries.indexOf(previous));
        }
    }

    public void selectNext() {
        SelectorItem next = getNext(selectedIndex);
        if (next != null) {
            select(entries.indexOf(next));
        }
    }

    /** Shows the entry at the position: the screen loads its matches (and table). */
    public void select(int position) {
        selectedIndex = position;
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
            dialog = null;
        }
        fragment.selectRound(position);
    }

    public int getSelectedMatchday() {
        return selectedIndex;
    }

    /**
     * The chooser dialog lists these entries (a group indented under its round, which cannot be
     * chosen itself); a choice closes it.
     */
    public void attachDialog(ChooseMatchdayDialog dialog) {
        this.dialog = dialog;
        ArrayList<KidFestivalItem> rows = new ArrayList<>();
        for (SelectorItem entry : entries) {
            rows.add(new KidFestivalItem(entry.title, entry.kind == CompetitionFragment.GroupKind.GROUP, entry.selectable));
        }
        dialog.matchdays = rows;
    }

    /**
     * Whether the position names an entry whose teams stand in a table (a round-robin stage); a
     * knockout round has none, so choosing it loads its matches.
     */
    public boolean hasTeamInfo(int position) {
        return position >= 0 && position < entries.size() && Boolean.TRUE.equals(entries.get(position).hasTable);
    }
}
