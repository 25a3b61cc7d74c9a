package unnamed;

import de.galveno.FussballDE.ui.competition.CompetitionFragment;

/**
 * One entry of a competition's stage chooser: a matchday ("2. Spieltag", number 2), or a round or
 * group of a tournament (its competition id, whether it has a table).
 */
public final class SelectorItem {
    public final String title;
    public final String id;
    public final Integer number;
    public final CompetitionFragment.GroupKind kind;
    public final Boolean hasTable;
    /** False for a header entry that only names the round the following groups belong to. */
    public final boolean selectable;

    public SelectorItem(String title, String id, Integer number, CompetitionFragment.GroupKind kind, Boolean hasTable, boolean selectable) {
        this.title = title;
        this.id = id;
        this.number = number;
        this.kind = kind;
        this.hasTable = hasTable;
        this.selectable = selectable;
    }
}
