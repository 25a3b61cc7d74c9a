/*
 * A suspending load plus boolean, duration and double value getters.
 */
package unnamed;

public interface ValueSource {

    Object load(kotlin.coroutines.Continuation<? super kotlin.Unit> q);

    Boolean getBooleanValue();

    kotlin.time.Duration getNullableValue();

    Double getDoubleValue();
}
