// Stand-in for Google Play services' wake lock (a device feature; not served in a version that
// links here): counts acquires and releases, holds no device lock.
package com.google.android.gms.stats;

import android.content.Context;

public class WakeLock {
    private final String tag;
    private boolean referenceCounted = true;
    private int count;

    public WakeLock(Context context, int levelAndFlags, String wakeLockName) {
        this.tag = wakeLockName;
    }

    public void setReferenceCounted(boolean value) {
        this.referenceCounted = value;
    }

    public synchronized void acquire(long timeoutMillis) {
        count = referenceCounted ? count + 1 : 1;
    }

    public synchronized void release() {
        if (count > 0) {
            count--;
        }
    }

    public synchronized boolean isHeld() {
        return count > 0;
    }
}
