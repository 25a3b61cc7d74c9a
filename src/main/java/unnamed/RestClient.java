package unnamed;

/**
 * The consent SDK's REST client, which its components (the consent layers' loaders and requests)
 * are handed; the app's stand-in SDK makes no requests through it.
 */
public final class RestClient {
}
