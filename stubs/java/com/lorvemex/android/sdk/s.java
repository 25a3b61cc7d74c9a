// Stand-in for the ad-quality (malvertising scan) SDK com.lorvemex.android.sdk (not served; ad
// networks are not rebuilt), with the members the app calls under the short names its code uses.
// s: the handler of an asynchronous init; it hands the result on to the app's function.
package com.lorvemex.android.sdk;

import java.util.function.Consumer;

public final class s {
    private final Consumer<Result> onResult;

    public s(Consumer<Result> onResult) {
        this.onResult = onResult;
    }

    public void invoke(Result result, Object unused) {
        onResult.accept(result);
    }
}
