/*
 * No-argument function that swaps one identifier in the connector's current IdentityRecord for the
 * stored value. It reads the current record from the store under a read lock, builds a new record
 * with one field replaced, and hands it to the store's update method. The mode chosen at
 * construction decides which field changes.
 */
package unnamed;

import com.amplitude.android.plugins.AnalyticsConnectorIdentityPlugin;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.jvm.functions.Function0;

public final class IdentityWriteAction extends LambdaBase implements Function0 {
    /**
     * Mode 0 replaces the second identifier, and any other mode replaces the first.
     */
    public final int mode;
    public final AnalyticsConnectorIdentityPlugin plugin;
    public final String value;

    public IdentityWriteAction(AnalyticsConnectorIdentityPlugin analyticsConnectorIdentityPlugin, String str, int i) {
        super(0);
        this.mode = i;
        this.plugin = analyticsConnectorIdentityPlugin;
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                IdentityConnector connector = this.plugin.connector;
                if (connector != null) {
                    AppSessionController controller = connector.store;
                    // The lock comes from the store's primary field, which must be a
                    // ReentrantReadWriteLock. It is held only while secondary is read and is
                    // released before update runs.
                    ReentrantReadWriteLock.ReadLock readLock = ((ReentrantReadWriteLock) controller.primary).readLock();
                    readLock.lock();
                    IdentityRecord current;
                    try {
                        current = (IdentityRecord) controller.secondary;
                    } finally {
                        readLock.unlock();
                    }
                    // Keeps primaryId and properties and sets the second identifier. For example,
                    // record (a, b, p) with value c becomes (a, c, p).
                    IdentityRecord updated = new IdentityRecord(current.primaryId, this.value, current.properties);
                    controller.update(updated);
                    return Unit.INSTANCE;
                } else {
                    // Either this call or the throw after it ends invoke, so a null connector
                    // never returns normally.
                    Intrinsics.E0("connector");
                    throw null;
                }
            default:
                IdentityConnector connector2 = this.plugin.connector;
                if (connector2 != null) {
                    AppSessionController controller2 = connector2.store;
                    ReentrantReadWriteLock.ReadLock readLock2 = ((ReentrantReadWriteLock) controller2.primary).readLock();
                    readLock2.lock();
                    IdentityRecord current2;
                    try {
                        current2 = (IdentityRecord) controller2.secondary;
                    } finally {
                        readLock2.unlock();
                    }
                    // primaryId becomes value while secondaryId and properties are kept, so (a, b,
                    // p) with value c becomes (c, b, p).
                    IdentityRecord updated2 = new IdentityRecord(this.value, current2.secondaryId, current2.properties);
                    controller2.update(updated2);
                    return Unit.INSTANCE;
                } else {
                    Intrinsics.E0("connector");
                    throw null;
                }
        }
    }
}
