package de.galveno.egmmobil.lib.vo;

/**
 * One choice of the division search (season, association, type, level, area).
 */
public class WamItem {
    private String id;
    private String value;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
