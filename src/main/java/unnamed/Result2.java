package unnamed;

/**
 * An outcome kept as a value: a result, or the failure made of an exception.
 */
public final class Result2 {
    public final Object value;

    public Result2(Object value) {
        this.value = value;
    }
}
