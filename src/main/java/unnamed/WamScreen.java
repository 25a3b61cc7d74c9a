package unnamed;

/**
 * Marks a screen of the competition browse.
 */
public interface WamScreen {
}
