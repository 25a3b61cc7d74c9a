/*
 * Carries one switch as three plain properties, and the setters store values as given, with no
 * validation.
 */
package de.galveno.egmmobil.lib.vo;

/**
 * A feature switch of the app configuration, keyed by its numeric identifier.
 */
public class AppFeatureVo {
    private int identifier;
    private String name;
    /**
     * A primitive, so a switch that was never set reads as false rather than null.
     */
    private boolean featured;

    public int getIdentifier() {
        return identifier;
    }

    public void setIdentifier(int identifier) {
        this.identifier = identifier;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isFeatured() {
        return featured;
    }

    public void setFeatured(boolean featured) {
        this.featured = featured;
    }
}
