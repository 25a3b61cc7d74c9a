package unnamed;

/**
 * Checks the configuration a component is built with.
 */
public interface ConfigChecker {
}
