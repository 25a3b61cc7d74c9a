package unnamed;

/**
 * Base of the overlay contract (OverlayContract); it declares no members.
 */
public interface BaseContract {
}
