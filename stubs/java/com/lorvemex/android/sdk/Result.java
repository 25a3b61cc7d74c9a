// Stand-in for the ad-quality (malvertising scan) SDK com.lorvemex.android.sdk (not served; ad
// networks are not rebuilt), with the members the app calls under the short names its code uses.
// The outcome of an SDK call: Success or Failure, each holding its value in a.
package com.lorvemex.android.sdk;

public abstract class Result {
    private Result() {
    }

    public static final class Success<T> extends Result {
        public final T a;

        public Success(T value) {
            this.a = value;
        }
    }

    public static final class Failure<E> extends Result {
        public final E a;

        public Failure(E error) {
            this.a = error;
        }
    }
}
