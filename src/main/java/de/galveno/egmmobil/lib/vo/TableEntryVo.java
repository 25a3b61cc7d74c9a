/*
 * Mutable bean for one row of a standings table: rank, team identity and logo, match counts, goals
 * and points. Every number is stored as given; nothing here computes goal difference or points
 * from the other fields or checks that won, drawn and lost add up to matches.
 */
package de.galveno.egmmobil.lib.vo;

/**
 * One row of a division's table.
 */
public class TableEntryVo {
    /**
     * Defaults to 0 when never set, as do all the int counts below.
     */
    private int rank;
    private String teamId;
    private String teamName;
    /**
     * The URL and the availability flag are set independently; a URL can be present while the flag
     * is false.
     */
    private String logoUrl;
    private boolean logoAvailable;
    private int matches;
    private int won;
    private int drawn;
    private int lost;
    /**
     * Goals are a string, unlike the int counts, so their form is whatever was set; goalDifference
     * is stored separately and not derived from this value.
     */
    private String goals;
    private int goalDifference;
    private int points;

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public boolean isLogoAvailable() {
        return logoAvailable;
    }

    public void setLogoAvailable(boolean logoAvailable) {
        this.logoAvailable = logoAvailable;
    }

    public int getMatches() {
        return matches;
    }

    public void setMatches(int matches) {
        this.matches = matches;
    }

    public int getWon() {
        return won;
    }

    public void setWon(int won) {
        this.won = won;
    }

    public int getDrawn() {
        return drawn;
    }

    public void setDrawn(int drawn) {
        this.drawn = drawn;
    }

    public int getLost() {
        return lost;
    }

    public void setLost(int lost) {
        this.lost = lost;
    }

    public String getGoals() {
        return goals;
    }

    public void setGoals(String goals) {
        this.goals = goals;
    }

    public int getGoalDifference() {
        return goalDifference;
    }

    public void setGoalDifference(int goalDifference) {
        this.goalDifference = goalDifference;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }
}
