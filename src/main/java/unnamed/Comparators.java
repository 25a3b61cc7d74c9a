package unnamed;

import java.util.Comparator;

/**
 * Orders of the list diff's parts.
 */
public final class Comparators {
    /** Diagonals by their start in the old list. */
    public static final Comparator<DiffDiagonal> DIAGONAL_ORDER = (first, second) -> first.x - second.x;

    private Comparators() {
    }
}
