package unnamed;

import android.content.DialogInterface;
import android.view.View;

import de.galveno.egmmobil.lib.ui.division.DivisionSearchFragment;
import de.galveno.egmmobil.lib.vo.WamItem;

import java.util.List;

/**
 * A choice in one filter dialog of the division search. Without ignoreFilter, position 0 is
 * "All" (no item) and the items follow; season, association and competition type (justName) run a
 * new search so the filters that depend on them are loaded again.
 */
public final class ChoiceClickListener implements DialogInterface.OnClickListener {
    public final DivisionSearchFragment fragment;
    public final boolean ignoreFilter;
    public final List items;
    public final boolean justName;
    public final View view;

    public ChoiceClickListener(DivisionSearchFragment fragment, boolean ignoreFilter, List items, boolean justName, View view) {
        this.fragment = fragment;
        this.ignoreFilter = ignoreFilter;
        this.items = items;
        this.justName = justName;
        this.view = view;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        WamItem item;
        if (ignoreFilter) {
            item = (WamItem) items.get(which);
        } else {
            item = which == 0 ? null : (WamItem) items.get(which - 1);
        }
        dialog.dismiss();
        fragment.onItemChosen(view, item, justName);
    }
}
