// Stand-in for the ad-quality (malvertising scan) SDK com.lorvemex.android.sdk (not served; ad
// networks are not rebuilt), with the members the app calls under the short names its code uses.
// b: a running SDK instance. c(view supplier, ad unit) registers an ad view for scanning (the
// stand-in scans nothing); its settings are c.a, read under the lock a_2; m names the SDK as the
// source of a report; r is this install's share that picks additional configs; k(settings, done)
// runs a scan and tells done (y) when it ends.
package com.lorvemex.android.sdk;

import android.view.View;

import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.functions.Function0;

public final class b {
    public static final String m = "in-app";
    /** This install's share (0 to 1) that picks its additional configs from the CDN config. */
    public static final double r = Math.random();

    public final ReentrantLock a_2 = new ReentrantLock();
    public final Holder c;

    b(z settings) {
        this.c = new Holder(settings);
    }

    public void c(Function0<? extends View> adView, String adUnit) {
    }

    /** Runs a scan with the settings; there is nothing to scan here, so done is told at once. */
    public void k(z settings, y done) {
        done.run();
    }

    public static final class Holder {
        public final z a;

        public Holder(z settings) {
            this.a = settings;
        }
    }
}
