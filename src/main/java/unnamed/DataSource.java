package unnamed;

/**
 * Hands out an object made on demand.
 */
public interface DataSource {
    Object get();
}
