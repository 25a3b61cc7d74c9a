package unnamed;

/**
 * Resolves the indices of serialized names to their strings.
 */
public interface TimelineFilter {
    String getString(int index);
}
