package unnamed;

/**
 * The components a factory builds from (a ServiceContainer); resolve hands out the instance
 * registered for a type.
 */
public interface TransformInput extends ServiceContainer {
    <T> T resolve(Class<?> type);
}
