/*
 * Holds one value factory passed in at construction.
 */
package unnamed;

public final class ConfigHolder2 {
    public final ValueFactory config;

    public ConfigHolder2(ValueFactory config) {
        this.config = config;
    }
}
