/*
 * Mutable bean holding a terms id, the URL where the terms can be read and a confirmed flag; the
 * flag defaults to false, and nothing here ties it to a particular id.
 */
package de.galveno.egmmobil.lib.vo;

/**
 * The terms of use the user has to accept.
 */
public class UserAgbVo {
    private String agbId;
    private String agbUrl;
    private boolean confirmed;

    public String getAgbId() {
        return agbId;
    }

    public void setAgbId(String agbId) {
        this.agbId = agbId;
    }

    public String getAgbUrl() {
        return agbUrl;
    }

    public void setAgbUrl(String agbUrl) {
        this.agbUrl = agbUrl;
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    public void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }
}
