package unnamed;

/**
 * Base of the callback markers (MarkerCallback).
 */
public interface CallbackBase {
}
