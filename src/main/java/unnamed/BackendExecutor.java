package unnamed;

/**
 * Something a visitor can be applied to.
 */
public interface BackendExecutor {
    Object adapt(Visitor visitor);
}
