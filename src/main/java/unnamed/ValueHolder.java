package unnamed;

/** A held value with an extra; a media period's extractor, a client's messenger. */
public final class ValueHolder {
    public Object value;
    public Object extra;
}
