/*
 * Holds a key, kept in the field named fields, and two values that clashed under it, and builds an
 * exception describing the clash.
 */
package unnamed;

public final class DuplicateKeyReporter {
    public final Object fields;
    public final Object firstValue;
    public final Object secondValue;

    public DuplicateKeyReporter(Object fields, Object firstValue, Object secondValue) {
        this.fields = fields;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    /**
     * Returns the exception without throwing it; for key k with values 1 and 2 the message reads
     * "Multiple entries with same key: k=1 and k=2".
     */
    public final IllegalArgumentException duplicateKeyError() {
        return new IllegalArgumentException("Multiple entries with same key: " + fields + "=" + firstValue + " and " + fields + "=" + secondValue);
    }
}
