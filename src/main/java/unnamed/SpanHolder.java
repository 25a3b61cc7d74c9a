package unnamed;

/**
 * What SpanLayoutHelper.bind receives.
 */
public interface SpanHolder {
}
