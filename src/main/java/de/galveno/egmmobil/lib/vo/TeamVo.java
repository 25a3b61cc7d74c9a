/*
 * Mutable bean for one team with ids for the team and its club, name, number, season, discipline
 * and logo, all handled by plain getters and setters without validation. The discipline is held
 * both as an int id and as a name, and nothing keeps the two consistent.
 */
package de.galveno.egmmobil.lib.vo;

/**
 * A team: of a match list, or of the official's own teams.
 */
public class TeamVo {
    private String id;
    private String clubId;
    private String name;
    /**
     * The number is a string, not an int, so it is kept exactly as set, including any leading
     * zeros.
     */
    private String number;
    private String seasonName;
    /**
     * Defaults to false when never set.
     */
    private boolean previousSeason;
    /**
     * Defaults to 0 when never set.
     */
    private int disciplineId;
    private String disciplineName;
    /**
     * URL and availability flag are set independently, as in the table row bean.
     */
    private String logoUrl;
    private boolean logoAvailable;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClubId() {
        return clubId;
    }

    public void setClubId(String clubId) {
        this.clubId = clubId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public void setSeasonName(String seasonName) {
        this.seasonName = seasonName;
    }

    public boolean isPreviousSeason() {
        return previousSeason;
    }

    public void setPreviousSeason(boolean previousSeason) {
        this.previousSeason = previousSeason;
    }

    public int getDisciplineId() {
        return disciplineId;
    }

    public void setDisciplineId(int disciplineId) {
        this.disciplineId = disciplineId;
    }

    public String getDisciplineName() {
        return disciplineName;
    }

    public void setDisciplineName(String disciplineName) {
        this.disciplineName = disciplineName;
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
}
