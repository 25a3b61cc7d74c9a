package de.galveno.FussballDE.ui.competition;

import unnamed.ListEntryItem;

/**
 * Told when a team row of a competition's team list is tapped.
 */
public interface CompetitionItemListener {
    void onItemClick(ListEntryItem item);
}
