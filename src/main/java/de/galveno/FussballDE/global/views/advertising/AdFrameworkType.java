package de.galveno.FussballDE.global.views.advertising;

/**
 * The ad framework behind an AdFactory (AdFactory.getType).
 */
public enum AdFrameworkType {
    AD_TECH,
    GOOGLE_ADS,
    TRAFFECTIVE,
    WEB_VIEW,
    NONE
}
