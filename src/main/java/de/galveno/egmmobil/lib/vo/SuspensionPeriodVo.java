/*
 * Mutable bean for one period: a reason id, a start and an end each split into date and time
 * strings, an all-day flag, a read-only flag and a comment. No method here compares start with end
 * or clears the times when allDay is set, so any such rule must be kept by the code that fills or
 * reads it.
 */
package de.galveno.egmmobil.lib.vo;

/**
 * A period the referee is not available.
 */
public class SuspensionPeriodVo {
    private String id;
    private int suspensionReasonId;
    /**
     * Dates and times stay unparsed strings, in whatever form they were set.
     */
    private String validFromDate;
    private String validFromTime;
    private String validUntilDate;
    private String validUntilTime;
    /**
     * Defaults to false; when true, the time strings can still hold values, since nothing here
     * clears them.
     */
    private boolean allDay;
    /**
     * Only stored; the setters of this class still change every field when it is true.
     */
    private boolean readonly;
    private String comment;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getSuspensionReasonId() {
        return suspensionReasonId;
    }

    public void setSuspensionReasonId(int suspensionReasonId) {
        this.suspensionReasonId = suspensionReasonId;
    }

    public String getValidFromDate() {
        return validFromDate;
    }

    public void setValidFromDate(String validFromDate) {
        this.validFromDate = validFromDate;
    }

    public String getValidFromTime() {
        return validFromTime;
    }

    public void setValidFromTime(String validFromTime) {
        this.validFromTime = validFromTime;
    }

    public String getValidUntilDate() {
        return validUntilDate;
    }

    public void setValidUntilDate(String validUntilDate) {
        this.validUntilDate = validUntilDate;
    }

    public String getValidUntilTime() {
        return validUntilTime;
    }

    public void setValidUntilTime(String validUntilTime) {
        this.validUntilTime = validUntilTime;
    }

    public boolean isAllDay() {
        return allDay;
    }

    public void setAllDay(boolean allDay) {
        this.allDay = allDay;
    }

    public boolean isReadonly() {
        return readonly;
    }

    public void setReadonly(boolean readonly) {
        this.readonly = readonly;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
