/*
 * Holds a line-up entry behind plain getters and setters that store values unchanged, with no
 * check between related fields.
 */
package de.galveno.egmmobil.lib.vo;

/**
 * A player of a ticker line-up.
 */
public class LivetickerPlayerVo {
    /**
     * Two distinct keys, the entry id and the person id; the class keeps them apart and never
     * derives one from the other.
     */
    private String id;
    private String personId;
    private String team;
    private String firstname;
    private String lastname;
    /**
     * An Integer, so a player without a number reads as null rather than 0.
     */
    private Integer jerseyNumber;
    /**
     * The URL and the availability flag are set independently; a URL may be present while the flag
     * is false, and the class does not reconcile them.
     */
    private String imageUrl;
    private boolean imageAvailable;
    private boolean doNotPublish;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getTeam() {
        return team;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public Integer getJerseyNumber() {
        return jerseyNumber;
    }

    public void setJerseyNumber(Integer jerseyNumber) {
        this.jerseyNumber = jerseyNumber;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isImageAvailable() {
        return imageAvailable;
    }

    public void setImageAvailable(boolean imageAvailable) {
        this.imageAvailable = imageAvailable;
    }

    public boolean isDoNotPublish() {
        return doNotPublish;
    }

    public void setDoNotPublish(boolean doNotPublish) {
        this.doNotPublish = doNotPublish;
    }
}
