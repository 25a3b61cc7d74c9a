package unnamed;

/**
 * Holds the officials' area's store for the app-wide client (ApiClient.secondary).
 */
public final class PersistenceHolder {
    public final int kind;
    public PersistenceStore facade;

    public PersistenceHolder(int kind) {
        this.kind = kind;
    }
}
