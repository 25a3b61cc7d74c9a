/*
 * Caches the first result of a Guava Supplier: get calls the delegate until one call returns,
 * stores that value, and returns it from then on without locking. It uses double-checked locking
 * on a private lock object. Only the delegate is serialized; the value, flag and lock are
 * transient, so a deserialized copy calls the delegate again.
 */
package unnamed;

import com.google.common.base.Supplier;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public final class MemoizingSupplier<T> implements Supplier<T>, Serializable {
    private static final long serialVersionUID = 0L;
    public final Supplier<T> delegate;
    public transient volatile boolean initialized;
    public transient T value;
    public transient Object lock;
    
    private void readObject(final ObjectInputStream inputStream) throws IOException, ClassNotFoundException {
        inputStream.defaultReadObject();
        // The lock is transient and so is null after defaultReadObject; without this line, get
        // would throw when it synchronizes on it.
        this.lock = new Object();
    }
    
    public MemoizingSupplier(final Supplier<T> tSupplier) {
        this.lock = new Object();
        // Calling getClass throws NullPointerException at once for a null delegate instead of
        // failing later inside get.
        tSupplier.getClass();
        this.delegate = tSupplier;
    }
    
    @Override
    public final T get() {
        if (!this.initialized) {
            synchronized (this.lock) {
                if (!this.initialized) {
                    final T value = this.delegate.get();
                    this.value = value;
                    // The flag is written after the value, so the volatile write publishes the
                    // value to threads that see the flag true on the unlocked fast path.
                    this.initialized = true;
                    return value;
                }
            }
        }
        return this.value;
    }
    
    @Override
    public final String toString() {
        Object o;
        if (this.initialized) {
            o = "<supplier that returned " + this.value + ">";
        }
        else {
            o = this.delegate;
        }
        return new StringBuilder("Suppliers.memoize(").append(o).append(")").toString();
    }
}
