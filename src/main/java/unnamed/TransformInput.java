package unnamed;

/**
 * The components a factory builds from; resolve hands out the instance registered for a type.
 */
public interface TransformInput {
    <T> T resolve(Class<?> type);

    /** The instance registered under a qualified key (a type plus its qualifier). */
    Object get(QualifiedKey key);
}
