package unnamed;

/**
 * The helper a wrapped key listener hands delete keys to first (the emoji spans' delete,
 * BackendDependencies.handleDelete).
 */
public final class KeyDownHelper {
}
