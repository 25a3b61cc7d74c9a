/*
 * Holds a ticker's match data behind plain getters and setters that store values unchanged; the
 * five kick-off fields match LivetickerKickoffVo by name and type, while durations, counts and
 * flags are primitives that start at 0 or false.
 */
package de.galveno.egmmobil.lib.vo;

import java.util.List;

/**
 * A match's liveticker: teams, officials, kick-off times of the sections and its settings.
 */
public class LivetickerVo {
    private String id;
    /**
     * The ticker id and the match id are separate keys, and nothing here derives one from the
     * other.
     */
    private String matchId;
    /**
     * Both teams are nested objects that stay null until set, so callers must check them before
     * reading their fields.
     */
    private LivetickerTeamVo home;
    private LivetickerTeamVo away;
    /**
     * Kept as the list given, with no copy, so later changes to that list show here.
     */
    private List<LivetickerRefereeVo> referees;
    /**
     * An Integer, so an unknown crowd reads as null while a counted zero reads as 0.
     */
    private Integer spectators;
    private String venue;
    /**
     * Nullable Longs; a section without a value reads as null, and auto-unboxing such a null
     * throws a NullPointerException.
     */
    private Long kickoffFirstHalf;
    private Long kickoffSecondHalf;
    private Long kickoffFirstExtra;
    private Long kickoffSecondExtra;
    private Long kickoffPenaltyShootout;
    /**
     * The two durations and the halves count are primitive ints, so values never sent read as 0,
     * and any arithmetic on them must allow for that 0.
     */
    private int matchDuration;
    private int extraTimeDuration;
    private int numberOfRegularHalftimes;
    /**
     * The flags are primitives defaulting to false; extra time and penalty shootout are kept apart
     * from the matching kick-off fields, so a flag and its kick-off value can disagree.
     */
    private boolean extraTime;
    private boolean penaltyShootout;
    private boolean kickoffAllowed;
    /**
     * Stored as given; the class neither checks nor builds the link.
     */
    private String matchreportUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public LivetickerTeamVo getHome() {
        return home;
    }

    public void setHome(LivetickerTeamVo home) {
        this.home = home;
    }

    public LivetickerTeamVo getAway() {
        return away;
    }

    public void setAway(LivetickerTeamVo away) {
        this.away = away;
    }

    public List<LivetickerRefereeVo> getReferees() {
        return referees;
    }

    public void setReferees(List<LivetickerRefereeVo> referees) {
        this.referees = referees;
    }

    public Integer getSpectators() {
        return spectators;
    }

    public void setSpectators(Integer spectators) {
        this.spectators = spectators;
    }

    public String getVenue() {
        return venue;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }

    public Long getKickoffFirstHalf() {
        return kickoffFirstHalf;
    }

    public void setKickoffFirstHalf(Long kickoffFirstHalf) {
        this.kickoffFirstHalf = kickoffFirstHalf;
    }

    public Long getKickoffSecondHalf() {
        return kickoffSecondHalf;
    }

    public void setKickoffSecondHalf(Long kickoffSecondHalf) {
        this.kickoffSecondHalf = kickoffSecondHalf;
    }

    public Long getKickoffFirstExtra() {
        return kickoffFirstExtra;
    }

    public void setKickoffFirstExtra(Long kickoffFirstExtra) {
        this.kickoffFirstExtra = kickoffFirstExtra;
    }

    public Long getKickoffSecondExtra() {
        return kickoffSecondExtra;
    }

    public void setKickoffSecondExtra(Long kickoffSecondExtra) {
        this.kickoffSecondExtra = kickoffSecondExtra;
    }

    public Long getKickoffPenaltyShootout() {
        return kickoffPenaltyShootout;
    }

    public void setKickoffPenaltyShootout(Long kickoffPenaltyShootout) {
        this.kickoffPenaltyShootout = kickoffPenaltyShootout;
    }

    public int getMatchDuration() {
        return matchDuration;
    }

    public void setMatchDuration(int matchDuration) {
        this.matchDuration = matchDuration;
    }

    public int getExtraTimeDuration() {
        return extraTimeDuration;
    }

    public void setExtraTimeDuration(int extraTimeDuration) {
        this.extraTimeDuration = extraTimeDuration;
    }

    public int getNumberOfRegularHalftimes() {
        return numberOfRegularHalftimes;
    }

    public void setNumberOfRegularHalftimes(int numberOfRegularHalftimes) {
        this.numberOfRegularHalftimes = numberOfRegularHalftimes;
    }

    public boolean isExtraTime() {
        return extraTime;
    }

    public void setExtraTime(boolean extraTime) {
        this.extraTime = extraTime;
    }

    public boolean isPenaltyShootout() {
        return penaltyShootout;
    }

    public void setPenaltyShootout(boolean penaltyShootout) {
        this.penaltyShootout = penaltyShootout;
    }

    public boolean isKickoffAllowed() {
        return kickoffAllowed;
    }

    public void setKickoffAllowed(boolean kickoffAllowed) {
        this.kickoffAllowed = kickoffAllowed;
    }

    public String getMatchreportUrl() {
        return matchreportUrl;
    }

    public void setMatchreportUrl(String matchreportUrl) {
        this.matchreportUrl = matchreportUrl;
    }
}
