package unnamed;

import java.util.Comparator;

import de.galveno.portal.service.vo.app.AppMatch1;

/** Orders matches by kickoff, earliest first (kind 10, the fixtures lists); no kickoff sorts last. */
public final class MatchComparator implements Comparator<AppMatch1> {
    public final int kind;

    public MatchComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(AppMatch1 a, AppMatch1 b) {
        if (a.getKickoff() == null) {
            return b.getKickoff() == null ? 0 : 1;
        }
        if (b.getKickoff() == null) {
            return -1;
        }
        return a.getKickoff().compareTo(b.getKickoff());
    }
}
