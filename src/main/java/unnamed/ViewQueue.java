package unnamed;

import java.util.ArrayDeque;

/**
 * The views still to visit in a breadth-first walk of a view hierarchy.
 */
public final class ViewQueue extends ArrayDeque<Object> {
}
