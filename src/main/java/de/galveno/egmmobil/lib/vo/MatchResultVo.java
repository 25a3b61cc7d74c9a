/*
 * Holds one side's score, special rating and discipline figures, all as nullable Integers plus a
 * text, behind plain getters and setters.
 */
package de.galveno.egmmobil.lib.vo;

/**
 * One team's figures of a match result.
 */
public class MatchResultVo {
    /**
     * Every figure is an Integer, so null means not given and is distinct from 0; unboxing a null
     * into an int throws a NullPointerException.
     */
    private Integer goals;
    private Integer goalsAtHalfTime;
    private Integer goalsAfterRegularTime;
    private Integer goalsAfterExtraTime;
    private Integer yellowCards;
    private Integer yellowRedCards;
    private Integer redCards;
    private Integer timePenalty;
    private Integer unsportsmanlikeConduct;
    /**
     * The three special-rating figures are kept beside the goals, and nothing here derives one
     * from the other or checks that they agree.
     */
    private Integer specialRatingPoints;
    private Integer specialRatingGoalsPlus;
    private Integer specialRatingGoalsMinus;
    /**
     * Free text that neither constructor sets; only setText fills it.
     */
    private String text;

    /**
     * Leaves all thirteen fields null.
     */
    public MatchResultVo() {
    }

    /**
     * The scores first (final, half-time, after regular time, after extra time), then the special
     * rating (points, goals plus, goals minus), then the cards and penalties.
     */
    public MatchResultVo(Integer goals, Integer goalsAtHalfTime, Integer goalsAfterRegularTime, Integer goalsAfterExtraTime,
            Integer specialRatingPoints, Integer specialRatingGoalsPlus, Integer specialRatingGoalsMinus, Integer yellowCards,
            Integer yellowRedCards, Integer redCards, Integer timePenalty, Integer unsportsmanlikeConduct) {
        // The parameter order differs from the field order: here the special rating comes before
        // the cards, but in the fields it comes after them, so two swapped Integer arguments still
        // compile; for example, the eighth argument lands in yellowCards, not in
        // specialRatingPoints.
        this.goals = goals;
        this.goalsAtHalfTime = goalsAtHalfTime;
        this.goalsAfterRegularTime = goalsAfterRegularTime;
        this.goalsAfterExtraTime = goalsAfterExtraTime;
        // All twelve arguments are stored as given, null included, with no range check, so
        // negative counts pass through.
        this.specialRatingPoints = specialRatingPoints;
        this.specialRatingGoalsPlus = specialRatingGoalsPlus;
        this.specialRatingGoalsMinus = specialRatingGoalsMinus;
        this.yellowCards = yellowCards;
        this.yellowRedCards = yellowRedCards;
        this.redCards = redCards;
        this.timePenalty = timePenalty;
        this.unsportsmanlikeConduct = unsportsmanlikeConduct;
    }

    public Integer getGoals() {
        return goals;
    }

    public void setGoals(Integer goals) {
        this.goals = goals;
    }

    public Integer getGoalsAtHalfTime() {
        return goalsAtHalfTime;
    }

    public void setGoalsAtHalfTime(Integer goalsAtHalfTime) {
        this.goalsAtHalfTime = goalsAtHalfTime;
    }

    public Integer getGoalsAfterRegularTime() {
        return goalsAfterRegularTime;
    }

    public void setGoalsAfterRegularTime(Integer goalsAfterRegularTime) {
        this.goalsAfterRegularTime = goalsAfterRegularTime;
    }

    public Integer getGoalsAfterExtraTime() {
        return goalsAfterExtraTime;
    }

    public void setGoalsAfterExtraTime(Integer goalsAfterExtraTime) {
        this.goalsAfterExtraTime = goalsAfterExtraTime;
    }

    public Integer getYellowCards() {
        return yellowCards;
    }

    public void setYellowCards(Integer yellowCards) {
        this.yellowCards = yellowCards;
    }

    public Integer getYellowRedCards() {
        return yellowRedCards;
    }

    public void setYellowRedCards(Integer yellowRedCards) {
        this.yellowRedCards = yellowRedCards;
    }

    public Integer getRedCards() {
        return redCards;
    }

    public void setRedCards(Integer redCards) {
        this.redCards = redCards;
    }

    public Integer getTimePenalty() {
        return timePenalty;
    }

    public void setTimePenalty(Integer timePenalty) {
        this.timePenalty = timePenalty;
    }

    public Integer getUnsportsmanlikeConduct() {
        return unsportsmanlikeConduct;
    }

    public void setUnsportsmanlikeConduct(Integer unsportsmanlikeConduct) {
        this.unsportsmanlikeConduct = unsportsmanlikeConduct;
    }

    public Integer getSpecialRatingPoints() {
        return specialRatingPoints;
    }

    public void setSpecialRatingPoints(Integer specialRatingPoints) {
        this.specialRatingPoints = specialRatingPoints;
    }

    public Integer getSpecialRatingGoalsPlus() {
        return specialRatingGoalsPlus;
    }

    public void setSpecialRatingGoalsPlus(Integer specialRatingGoalsPlus) {
        this.specialRatingGoalsPlus = specialRatingGoalsPlus;
    }

    public Integer getSpecialRatingGoalsMinus() {
        return specialRatingGoalsMinus;
    }

    public void setSpecialRatingGoalsMinus(Integer specialRatingGoalsMinus) {
        this.specialRatingGoalsMinus = specialRatingGoalsMinus;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
