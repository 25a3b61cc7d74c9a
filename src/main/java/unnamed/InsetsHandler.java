package unnamed;

/**
 * Told a request failed.
 */
public interface InsetsHandler {
    void onRequestError(RequestError error);
}
