package unnamed;

import de.galveno.portal.service.vo.app.AppMatch1;
import de.galveno.portal.service.vo.app.AppMatchStatus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Checks on a match's state (result to show, kicked off, cancelled) and the date parsing of the
 * officials' API.
 */
public final class MatchFilters {
    private MatchFilters() {
    }

    /**
     * A result is shown for an acknowledged, played or historical match whose result is public.
     */
    public static boolean showsResult(AppMatch1 match) {
        if (match == null || match.getAppMatchStatus() == null || match.isResultPrivate()) {
            return false;
        }
        AppMatchStatus status = match.getAppMatchStatus();
        return status.isAcknowledged() || status.isPlayed() || status.isHistorical();
    }

    /** Kicked off before now. A match without kickoff counts as past. */
    public static boolean isPast(AppMatch1 match) {
        return match.getKickoff() == null || match.getKickoff().before(new Date());
    }

    /** Cancelled by the association or by the manager. */
    public static boolean isCancelled(AppMatch1 match) {
        AppMatchStatus status = match.getAppMatchStatus();
        return status != null && (status.isCancelled() || status.isCancelledByManager());
    }

    public static Date parse(String text, String pattern) throws ParseException {
        return new SimpleDateFormat(pattern, Locale.GERMANY).parse(text);
    }
}
