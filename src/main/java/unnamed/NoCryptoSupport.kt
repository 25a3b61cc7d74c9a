package unnamed

/**
 * The media crypto type named for a protected format when no DRM support is present
 * (DataStoreSerializer.getSupportedClass).
 */
class NoCryptoSupport
