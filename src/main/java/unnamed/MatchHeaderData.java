/*
 * Collects what a match header needs, the two teams, kickoff strings, score and cancellation
 * reason, either from a MatchVo plus two separately given teams or from a MatchDetailsVo. Both
 * factories fill the teams themselves and then go through setMatch, so every new instance starts
 * dirty with the stored score.
 */
package unnamed;

import de.galveno.egmmobil.lib.vo.MatchDetailsVo;
import de.galveno.egmmobil.lib.vo.MatchResultVo;
import de.galveno.egmmobil.lib.vo.MatchVo;
import de.galveno.egmmobil.lib.vo.TeamVo;

/**
 * What the match header of the officials' match screens shows: both teams, kickoff and score.
 */
public final class MatchHeaderData {
    public TeamVo homeTeam;
    public TeamVo awayTeam;
    public String kickoffDate;
    public String kickoffTime;
    public Integer goalsHome;
    public Integer goalsAway;
    public Integer halfTimeGoalsHome;
    public Integer halfTimeGoalsAway;
    /**
     * The match's cancellation reason; 0 for none.
     */
    public int status;
    /**
     * True while the score is the stored one, not yet counted from ticker events.
     */
    public boolean dirty;

    /**
     * Teams come from the arguments, everything else from match; a null match throws at its first
     * getter.
     */
    public static MatchHeaderData fromMatch(MatchVo match, TeamVo homeTeam, TeamVo awayTeam) {
        MatchHeaderData data = new MatchHeaderData();
        data.homeTeam = homeTeam;
        data.awayTeam = awayTeam;
        data.setMatch(match.getKickoffDate(), match.getKickoffTime(), match.getResultHome(), match.getResultAway(), match.getCancellationReasonId());
        return data;
    }

    public static MatchHeaderData fromMatchDetails(MatchDetailsVo details) {
        MatchHeaderData data = new MatchHeaderData();
        data.homeTeam = details.getHomeTeam();
        data.awayTeam = details.getAwayTeam();
        data.setMatch(details.getKickoffDate(), details.getKickoffTime(), details.getResultHome(), details.getResultAway(), details.getCancellationReasonId());
        return data;
    }

    /**
     * Goals are set only when both results exist; if either is null all four goal fields stay
     * null, so a header never shows one side's score alone. Full-time and half-time goals come
     * from the same two results, for example home 2 with 1 at half time and away 0 with 0.
     */
    private void setMatch(String kickoffDate, String kickoffTime, MatchResultVo home, MatchResultVo away, int cancellationReasonId) {
        this.kickoffDate = kickoffDate;
        this.kickoffTime = kickoffTime;
        // The cancellation reason id is stored as the status, 0 when the match is not cancelled.
        this.status = cancellationReasonId;
        this.dirty = true;
        if (home != null && away != null) {
            goalsHome = home.getGoals();
            goalsAway = away.getGoals();
            halfTimeGoalsHome = home.getGoalsAtHalfTime();
            halfTimeGoalsAway = away.getGoalsAtHalfTime();
        }
    }
}
