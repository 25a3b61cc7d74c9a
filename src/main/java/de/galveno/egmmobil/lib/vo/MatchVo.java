/*
 * Mutable data holder for one match: each field is read and written only through its own getter
 * and setter, with no validation, conversion or cross-field checks. Kickoff date, kickoff time and
 * venue stay strings exactly as set, so any parsing or formatting happens in the caller. The home
 * and away results and the official are separate objects held by reference, so changes made to
 * them through a getter show up here as well.
 */
package de.galveno.egmmobil.lib.vo;

/**
 * A match of a match list.
 */
public class MatchVo {
    /**
     * Identifiers are opaque strings; nothing here checks that home and away team ids differ or
     * that they refer to existing teams.
     */
    private String id;
    private String matchIdentifier;
    private String divisionId;
    private String homeTeamId;
    private String awayTeamId;
    /**
     * Date and time are kept as two separate strings; nothing joins or parses them here, and
     * either may be null on its own.
     */
    private String kickoffDate;
    private String kickoffTime;
    private String venue;
    /**
     * Primitive ints default to 0 when never set, so an unset duration or version cannot be told
     * apart from an explicit 0.
     */
    private int duration;
    private int version;
    /**
     * Either result may be null until its setter is called, so callers must check before reading
     * scores from it.
     */
    private MatchResultVo resultHome;
    private MatchResultVo resultAway;
    /**
     * Like every primitive here, this defaults to 0 and the two flags below to false when never
     * set.
     */
    private int cancellationReasonId;
    private boolean cancelledByManager;
    private boolean livetickerAllowed;
    private String specialRatingTypeName;
    /**
     * Null until set; the setter stores the given object itself, not a copy.
     */
    private RefereeVo currentMatchOfficial;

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

    public String getDivisionId() {
        return divisionId;
    }

    public void setDivisionId(String divisionId) {
        this.divisionId = divisionId;
    }

    public String getHomeTeamId() {
        return homeTeamId;
    }

    public void setHomeTeamId(String homeTeamId) {
        this.homeTeamId = homeTeamId;
    }

    public String getAwayTeamId() {
        return awayTeamId;
    }

    public void setAwayTeamId(String awayTeamId) {
        this.awayTeamId = awayTeamId;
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

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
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

    public boolean isLivetickerAllowed() {
        return livetickerAllowed;
    }

    public void setLivetickerAllowed(boolean livetickerAllowed) {
        this.livetickerAllowed = livetickerAllowed;
    }

    public String getSpecialRatingTypeName() {
        return specialRatingTypeName;
    }

    public void setSpecialRatingTypeName(String specialRatingTypeName) {
        this.specialRatingTypeName = specialRatingTypeName;
    }

    public RefereeVo getCurrentMatchOfficial() {
        return currentMatchOfficial;
    }

    public void setCurrentMatchOfficial(RefereeVo currentMatchOfficial) {
        this.currentMatchOfficial = currentMatchOfficial;
    }
}
