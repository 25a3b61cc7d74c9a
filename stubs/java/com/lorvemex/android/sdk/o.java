// Stand-in for the ad-quality (malvertising scan) SDK com.lorvemex.android.sdk (not served; ad
// networks are not rebuilt), with the members the app calls under the short names its code uses.
// o: a downloaded script, as text.
package com.lorvemex.android.sdk;

public final class o {
    public final String script;

    public o(String script) {
        this.script = script;
    }
}
