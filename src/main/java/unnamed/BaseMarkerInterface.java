package unnamed;

/**
 * Base of ExtendedMarkerInterface; it declares no members.
 */
public interface BaseMarkerInterface {
}
