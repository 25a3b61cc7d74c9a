package unnamed;

/**
 * Whether the breadcrumb list of the competition browse is expanded; shared by all step screens.
 */
public final class ExpandState {
    public static boolean expanded;
}
