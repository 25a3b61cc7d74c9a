package de.galveno.egmmobil.lib.data.util;

/**
 * The kinds of stored data whose changes observers can follow.
 */
public enum ObservableType {
    TOKEN,
    MATCHES,
    MATCH_DETAILS,
    DIVISIONS,
    TABLE_ENTRIES,
    LIVETICKER_EVENTS,
    LIVETICKER_PLAYERS,
    LIVETICKER_EVENT_PLAYERS,
    REFEREE_DATES,
    REFEREE_ID_CARD,
    FUNCTIONARY_ID_CARD
}
