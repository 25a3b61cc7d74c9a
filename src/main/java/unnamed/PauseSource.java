package unnamed;

/**
 * The source of a dispatcher's pausing: ApiClient(PauseSource) keeps the count of blocks taken
 * (tryBlock/unblock) and whether the source has finished.
 */
public interface PauseSource {
}
