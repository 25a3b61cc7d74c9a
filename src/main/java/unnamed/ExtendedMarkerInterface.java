/*
 * Empty interface that only extends BaseMarkerInterface and adds no members.
 */
package unnamed;

public interface ExtendedMarkerInterface extends BaseMarkerInterface {
}
