package unnamed;

/**
 * Companion of SdkConfig2 (the scan SDK's settings).
 */
public final class SdkConfigCompanion {
}
