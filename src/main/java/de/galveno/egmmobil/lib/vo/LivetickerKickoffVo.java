/*
 * Carries five nullable kick-off values, one per section, behind plain getters and setters;
 * LivetickerVo holds fields of the same five names, and nothing here copies between the two
 * classes.
 */
package de.galveno.egmmobil.lib.vo;

/**
 * Kick-off times of the match sections as the server answers the current minute.
 */
public class LivetickerKickoffVo {
    /**
     * Long objects rather than primitives, so a section with no value reads as null, and unboxing
     * such a null into a long throws a NullPointerException.
     */
    private Long kickoffFirstHalf;
    private Long kickoffSecondHalf;
    private Long kickoffFirstExtra;
    private Long kickoffSecondExtra;
    private Long kickoffPenaltyShootout;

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
}
