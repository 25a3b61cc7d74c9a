package unnamed;

/**
 * The kinds of cards counted in the fair-play table.
 */
public enum CardType {
    YELLOW,
    YELLOW_RED,
    RED
}
