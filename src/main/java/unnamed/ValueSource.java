package unnamed;

public interface ValueSource {

    Object load(ContentReader q);

    /**
     * Wrapper return types let implementations return null instead of a primitive.
     */
    Boolean getBooleanValue();

    NullableValue getNullableValue();

    Double getDoubleValue();
}
