/*
 * Loader that asks each GoogleApiClient in the given set to sign in and counts those whose
 * maybeSignIn returns true. It then waits on a semaphore until onComplete has released that many
 * permits or five seconds pass. With no started sign-ins, the wait ends at once. onStartLoading
 * drains leftover permits before forcing a load, so releases from an earlier run cannot end the
 * next wait early. The load always returns null.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.SignInConnectionListener;

import java.util.Set;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import unnamed.BackgroundContentLoader;

public final class zbc extends BackgroundContentLoader implements SignInConnectionListener {
    private final Semaphore zba = new Semaphore(0);
    private final Set zbb;

    public zbc(Context context, Set clients) {
        super(context);
        this.zbb = clients;
    }

    @Override
    public final Object loadInBackground() {
        Set<GoogleApiClient> clients = this.zbb;
        int count = 0;
        for (GoogleApiClient googleApiClient : clients) {
            if (googleApiClient.maybeSignIn(this))
                count++;
        }

        try {
            // waits up to five seconds for the started sign-ins to complete
            this.zba.tryAcquire(count, 5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            // Restores the interrupt flag, and the load then ends the same way as on a timeout.
            Thread.currentThread().interrupt();
        }
        return null;
    }

    @Override
    public final void onComplete() {
        this.zba.release();
    }

    @Override
    public final void onStartLoading() {
        this.zba.drainPermits();
        forceLoad();
    }
}
