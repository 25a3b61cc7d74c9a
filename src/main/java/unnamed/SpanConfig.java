package unnamed;

/**
 * The emoji span factory an emoji walk is given; its spans are SpanDelegates over each emoji.
 */
public final class SpanConfig {
}
