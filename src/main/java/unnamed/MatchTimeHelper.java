package unnamed;

import de.galveno.egmmobil.lib.vo.MatchDetailsVo;

import java.text.ParseException;

/**
 * Kickoff time of a match from its date (dd.MM.yyyy) and time (HH:mm) texts.
 */
public final class MatchTimeHelper {
	public final MatchDetailsVo match;

	public MatchTimeHelper(MatchDetailsVo match) {
		this.match = match;
	}

	/**
	 * @return kickoff in milliseconds, 0 when date or time are missing or unreadable
	 */
	public final long getKickoffMillis() {
		if (match.getKickoffDate() == null || match.getKickoffTime() == null) {
			return 0L;
		}
		try {
			return MatchFilters.parse(match.getKickoffDate() + " " + match.getKickoffTime(), "dd.MM.yyyy HH:mm").getTime();
		} catch (ParseException e) {
			return 0L;
		}
	}
}
