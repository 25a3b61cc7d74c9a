/*
 * Holds one key-value storage reference and rejects null at construction with a parameter check.
 */
package unnamed;

public final class StorageHolder {
    public final KeyValueStorage keyValueStorage;

    public StorageHolder(KeyValueStorage keyValueStorage) {
        Intrinsics.checkNotNullParameter(keyValueStorage, "keyValueStorage");
        this.keyValueStorage = keyValueStorage;
    }
}
