package unnamed;

/**
 * Visits an executor and returns what it makes of it.
 */
public interface Visitor {
    Object visit(BackendExecutor executor);
}
