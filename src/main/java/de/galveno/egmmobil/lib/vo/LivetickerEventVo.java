/*
 * Holds one ticker event behind plain getters and setters plus two constructors; the no-argument
 * one leaves every field at its default, while the eleven-argument one fills every field but
 * stoppage time.
 */
package de.galveno.egmmobil.lib.vo;

/**
 * An event of a liveticker (goal, card, section start or end, comment).
 */
public class LivetickerEventVo {
    private String id;
    /**
     * Type and section are primitive ints, so an event read without them carries 0 for both.
     */
    private int eventTypeId;
    private int matchSectionId;
    private String teamId;
    /**
     * Two player slots, both nullable strings; the class puts no rule on which slot must be filled
     * for a given event type.
     */
    private String player1Id;
    private String player2Id;
    private String title;
    private String comment;
    /**
     * Minute and sort position are Integer objects, so null means no value, and unboxing either
     * into an int while null throws a NullPointerException.
     */
    private Integer minute;
    private Integer sortPos;
    /**
     * Unlike minute, a primitive int that defaults to 0.
     */
    private int sentDelaySeconds;
    private Integer stoppageTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getEventTypeId() {
        return eventTypeId;
    }

    public void setEventTypeId(int eventTypeId) {
        this.eventTypeId = eventTypeId;
    }

    public int getMatchSectionId() {
        return matchSectionId;
    }

    public void setMatchSectionId(int matchSectionId) {
        this.matchSectionId = matchSectionId;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getPlayer1Id() {
        return player1Id;
    }

    public void setPlayer1Id(String player1Id) {
        this.player1Id = player1Id;
    }

    public String getPlayer2Id() {
        return player2Id;
    }

    public void setPlayer2Id(String player2Id) {
        this.player2Id = player2Id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Integer getMinute() {
        return minute;
    }

    public void setMinute(Integer minute) {
        this.minute = minute;
    }

    public Integer getSortPos() {
        return sortPos;
    }

    public void setSortPos(Integer sortPos) {
        this.sortPos = sortPos;
    }

    public int getSentDelaySeconds() {
        return sentDelaySeconds;
    }

    public void setSentDelaySeconds(int sentDelaySeconds) {
        this.sentDelaySeconds = sentDelaySeconds;
    }

    public LivetickerEventVo() {
    }

    /**
     * The argument order follows the field order; stoppage time stays null after this constructor
     * and is filled only through setStoppageTime.
     */
    public LivetickerEventVo(String id, int eventTypeId, int matchSectionId, String teamId, String player1Id,
            String player2Id, String title, String comment, Integer minute, Integer sortPos,
            int sentDelaySeconds) {
        this.id = id;
        this.eventTypeId = eventTypeId;
        this.matchSectionId = matchSectionId;
        this.teamId = teamId;
        this.player1Id = player1Id;
        this.player2Id = player2Id;
        this.title = title;
        this.comment = comment;
        this.minute = minute;
        this.sortPos = sortPos;
        this.sentDelaySeconds = sentDelaySeconds;
    }

    /**
     * Minutes of stoppage time a phase's start or end event reports; null or 0 for none.
     */
    public Integer getStoppageTime() {
        return stoppageTime;
    }

    public void setStoppageTime(Integer stoppageTime) {
        this.stoppageTime = stoppageTime;
    }
}
