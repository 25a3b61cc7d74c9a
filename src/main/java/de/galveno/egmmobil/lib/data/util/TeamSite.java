package de.galveno.egmmobil.lib.data.util;

/**
 * The side of a match a ticker player or event belongs to.
 */
public enum TeamSite {
    HOME,
    AWAY,
    NONE
}
