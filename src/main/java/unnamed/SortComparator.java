package unnamed;

import de.galveno.egmmobil.lib.vo.DivisionVo;

import java.util.Comparator;

/**
 * Orders the officials' favourites lists. Kind 12: divisions (search results) by competition type,
 * then identifier ignoring case; kind 13: teams by group name, then label.
 */
public final class SortComparator implements Comparator<Object> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        if (kind == 12) {
            DivisionVo a = (DivisionVo) first;
            DivisionVo b = (DivisionVo) second;
            int result = a.getCompetitionBasicTypeId() - b.getCompetitionBasicTypeId();
            return result != 0 ? result : String.valueOf(a.getIdentifier()).compareToIgnoreCase(String.valueOf(b.getIdentifier()));
        }
        FavoriteEntry a = (FavoriteEntry) first;
        FavoriteEntry b = (FavoriteEntry) second;
        int result = String.valueOf(a.getGroupName()).compareToIgnoreCase(String.valueOf(b.getGroupName()));
        return result != 0 ? result : String.valueOf(a.getLabel()).compareToIgnoreCase(String.valueOf(b.getLabel()));
    }
}
