package unnamed;

/**
 * Keeps a range, start and end, that its owner sets as a whole.
 */
public final class RangeController {
    public int start;
    public int end;

    public static void setRange(RangeController controller, int start, int end) {
        controller.start = start;
        controller.end = end;
    }
}
