package de.galveno.egmmobil.lib.data.util;

/**
 * What a stored favourite is; the name is kept in the TYPE column.
 */
public enum FavoriteType {
    TEAM,
    DIVISION;

    /**
     * The type stored under this name, null for an unknown or null name.
     */
    public static FavoriteType fromName(String name) {
        for (FavoriteType type : values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        return null;
    }
}
