/*
 * Key-value store that holds one value parser, created with each instance.
 */
package unnamed;

public final class LocalStore implements KeyValueStore {

    public final ValueParser cache = new ValueParser();
}
