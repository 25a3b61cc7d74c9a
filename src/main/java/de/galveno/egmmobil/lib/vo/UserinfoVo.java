/*
 * Mutable bean of identity strings for the signed-in user. Fields and accessors keep underscores,
 * so the getters read for example getGiven_name; renaming a field or accessor to camel case
 * changes the bean property name derived from it.
 */
package de.galveno.egmmobil.lib.vo;

/**
 * The signed-in user's identity claims.
 */
public class UserinfoVo {
    /**
     * All values are strings stored as given; nothing here splits or joins the name parts or
     * checks the email.
     */
    private String sub;
    private String preferred_username;
    private String given_name;
    private String family_name;
    private String email;
    private String dfbnet_person_id;

    public String getSub() {
        return sub;
    }

    public void setSub(String sub) {
        this.sub = sub;
    }

    public String getPreferred_username() {
        return preferred_username;
    }

    public void setPreferred_username(String preferred_username) {
        this.preferred_username = preferred_username;
    }

    public String getGiven_name() {
        return given_name;
    }

    public void setGiven_name(String given_name) {
        this.given_name = given_name;
    }

    public String getFamily_name() {
        return family_name;
    }

    public void setFamily_name(String family_name) {
        this.family_name = family_name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDfbnet_person_id() {
        return dfbnet_person_id;
    }

    public void setDfbnet_person_id(String dfbnet_person_id) {
        this.dfbnet_person_id = dfbnet_person_id;
    }
}
