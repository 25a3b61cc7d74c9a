package unnamed;

/**
 * Makes a value from the object graph it is handed.
 */
public interface GraphHandler {
    Object invokeWith(Object graph);
}
