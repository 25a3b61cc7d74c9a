/*
 * Holds a match's reported data behind plain getters and setters that store values unchanged;
 * nested teams, division, results and the referee list stay null until set, while the reason id
 * and both flags start at 0 or false.
 */
package de.galveno.egmmobil.lib.vo;

import java.util.List;

/**
 * A match with everything the officials report: teams, division, officials and result.
 */
public class MatchDetailsVo {
    /**
     * The id and the match identifier are separate strings kept side by side, and neither getter
     * falls back on the other.
     */
    private String id;
    private String matchIdentifier;
    private TeamVo homeTeam;
    private TeamVo awayTeam;
    private DivisionVo division;
    /**
     * Date and time are two independent strings; nothing here parses, joins or checks them, so
     * their format is whatever was set.
     */
    private String kickoffDate;
    private String kickoffTime;
    private String venue;
    private String refereeComment;
    /**
     * Stored without copying, so edits to the passed list show through the getter.
     */
    private List<RefereeVo> referees;
    /**
     * One result object per team; each may be null on its own, so readers must check both.
     */
    private MatchResultVo resultHome;
    private MatchResultVo resultAway;
    /**
     * A primitive int, so a match with no reason set reads as 0.
     */
    private int cancellationReasonId;
    /**
     * Both flags are primitives and read as false unless set; the class does not tie
     * reportingResultAllowed to the cancellation fields.
     */
    private boolean cancelledByManager;
    private boolean reportingResultAllowed;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMatchIdentifier() {
        return matchIdentifier;
    }

    public void setMatchIdentifier(String matchIdentifier) {
        this.matchIdentifier = matchIdentifier;
    }

    public TeamVo getHomeTeam() {
        return homeTeam;
    }

    public void setHomeTeam(TeamVo homeTeam) {
        this.homeTeam = homeTeam;
    }

    public TeamVo getAwayTeam() {
        return awayTeam;
    }

    public void setAwayTeam(TeamVo awayTeam) {
        this.awayTeam = awayTeam;
    }

    public DivisionVo getDivision() {
        return division;
    }

    public void setDivision(DivisionVo division) {
        this.division = division;
    }

    public String getKickoffDate() {
        return kickoffDate;
    }

    public void setKickoffDate(String kickoffDate) {
        this.kickoffDate = kickoffDate;
    }

    public String getKickoffTime() {
        return kickoffTime;
    }

    public void setKickoffTime(String kickoffTime) {
        this.kickoffTime = kickoffTime;
    }

    public String getVenue() {
        return venue;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }

    public String getRefereeComment() {
        return refereeComment;
    }

    public void setRefereeComment(String refereeComment) {
        this.refereeComment = refereeComment;
    }

    public List<RefereeVo> getReferees() {
        return referees;
    }

    public void setReferees(List<RefereeVo> referees) {
        this.referees = referees;
    }

    public MatchResultVo getResultHome() {
        return resultHome;
    }

    public void setResultHome(MatchResultVo resultHome) {
        this.resultHome = resultHome;
    }

    public MatchResultVo getResultAway() {
        return resultAway;
    }

    public void setResultAway(MatchResultVo resultAway) {
        this.resultAway = resultAway;
    }

    public int getCancellationReasonId() {
        return cancellationReasonId;
    }

    public void setCancellationReasonId(int cancellationReasonId) {
        this.cancellationReasonId = cancellationReasonId;
    }

    public boolean isCancelledByManager() {
        return cancelledByManager;
    }

    public void setCancelledByManager(boolean cancelledByManager) {
        this.cancelledByManager = cancelledByManager;
    }

    public boolean isReportingResultAllowed() {
        return reportingResultAllowed;
    }

    public void setReportingResultAllowed(boolean reportingResultAllowed) {
        this.reportingResultAllowed = reportingResultAllowed;
    }
}
