package unnamed;

/**
 * Only passes the value to the superclass constructor.
 */
public final class StringValue extends IllegalCardTypeException {
    public StringValue(String value) {
        super(value);
    }
}
