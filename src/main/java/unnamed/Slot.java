package unnamed;

/**
 * One empty place of a fixed-size list (SpanLayoutHelper(int count) makes count of them).
 */
public final class Slot {
}
