package unnamed;

/**
 * A service's two TCF texts as the consent layers show them.
 */
public final class TcfInfo {
    public final String first;
    public final String second;

    public TcfInfo(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
