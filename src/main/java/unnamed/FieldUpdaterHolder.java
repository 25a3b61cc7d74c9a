/*
 * StateUpdater built on two field updaters over TrackedState: a reference updater that installs a
 * set at most once, and an integer updater for an atomic countdown.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class FieldUpdaterHolder extends StateUpdater {
    public final AtomicIntegerFieldUpdater countUpdater;
    public final AtomicReferenceFieldUpdater refUpdater;

    public FieldUpdaterHolder(AtomicReferenceFieldUpdater refUpdater, AtomicIntegerFieldUpdater countUpdater) {
        this.refUpdater = refUpdater;
        this.countUpdater = countUpdater;
    }

    @Override // unnamed.StateUpdater
    public final void setIfAbsent(TrackedState state, Set set) {
        AtomicReferenceFieldUpdater updater;
        // Retries compareAndSet from null to set. The loop returns when this call installs set and
        // stops once the field is non-null, so an existing set is never replaced.
        do {
            updater = this.refUpdater;
            if (updater.compareAndSet(state, null, set)) {
                return;
            }
        } while (updater.get(state) == null);
    }

    @Override // unnamed.StateUpdater
    public final int decrementAndGetCount(TrackedState state) {
        return this.countUpdater.decrementAndGet(state);
    }
}
