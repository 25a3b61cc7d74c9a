package unnamed;

/**
 * The impression data of a blocked ad: the ad provider.
 */
public final class ImpressionData {
    public final String provider;

    public ImpressionData(String provider) {
        this.provider = provider;
    }
}
