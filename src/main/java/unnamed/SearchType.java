package unnamed;

/**
 * What the search screen looks for: clubs (first page) and players (second page).
 */
public enum SearchType {
    CLUBS,
    PLAYERS
}
