/*
 * Computes a value once, on the first getValue, by running the initializer under a lock with
 * double-checked locking; TrackingProvider.player marks "not yet computed". After success the
 * initializer is dropped. Serialization writes a ResolvedLazyValue holding the computed value in
 * place of this object.
 */
package unnamed;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class SynchronizedLazy implements Lazy, Serializable {
    public Function0 initializer;
    /**
     * Volatile so a thread on the unlocked fast path sees a fully published value.
     */
    public volatile Object value;
    /**
     * The instance itself is the lock, so outside code synchronizing on it contends with
     * initialization.
     */
    public final Object lock;

    public SynchronizedLazy(Function0 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        this.value = TrackingProvider.player;
        this.lock = this;
    }

    /**
     * Forces initialization so the serialized form carries the value, not the initializer.
     */
    private final Object writeReplace() {
        return new ResolvedLazyValue(getValue());
    }

    public final boolean isInitialized() {
        return this.value != TrackingProvider.player;
    }

    @Override // Lazy
    public final Object getValue() {
        Object current = this.value;
        TrackingProvider player = TrackingProvider.player;
        if (current != player) {
            return current;
        }
        // Rechecks under the lock because another thread may have finished between the first read
        // and acquiring it.
        synchronized (this.lock) {
            current = this.value;
            if (current == player) {
                Function0 cInit = this.initializer;
                // The initializer is cleared only after value is set, so it is non-null whenever
                // the marker is still present.
                Intrinsics.checkNotNull(cInit);
                // If invoke throws, value keeps the marker and the initializer stays, so the next
                // call retries.
                Object typedObj = cInit.invoke();
                this.value = typedObj;
                this.initializer = null;
                current = typedObj;
            }
        }
        return current;
    }

    @Override
    public final String toString() {
        // Checks first so toString never triggers initialization.
        if (isInitialized()) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
}
