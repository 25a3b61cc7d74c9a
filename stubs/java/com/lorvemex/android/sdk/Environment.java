// Stand-in for the ad-quality (malvertising scan) SDK com.lorvemex.android.sdk (not served; ad
// networks are not rebuilt), with the members the app calls under the short names its code uses.
// Environment: where the SDK runs, which config filters are matched against; b is this app's.
// The stand-in's config choices are not filtered, so it holds nothing.
package com.lorvemex.android.sdk;

public final class Environment {
    public static final Companion Companion = new Companion();
    public static final Environment b = new Environment();

    public static final class Companion {
        private Companion() {
        }
    }
}
