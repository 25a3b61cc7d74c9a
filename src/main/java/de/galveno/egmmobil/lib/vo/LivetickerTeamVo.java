/*
 * Holds a ticker team's keys, name and logo link as plain properties with no checks.
 */
package de.galveno.egmmobil.lib.vo;

/**
 * A team of a liveticker.
 */
public class LivetickerTeamVo {
    private String id;
    /**
     * Kept beside the team id as a separate key, and nothing here links the two.
     */
    private String clubId;
    private String name;
    private String logoUrl;
    /**
     * Set independently of the logo URL, so a true flag does not guarantee that a URL exists.
     */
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
