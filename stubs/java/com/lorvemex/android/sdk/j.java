// Stand-in for the ad-quality (malvertising scan) SDK com.lorvemex.android.sdk (not served; ad
// networks are not rebuilt), with the members the app calls under the short names its code uses.
// j.a: reads a property id: 27 characters from letters, digits, '-' and '_' give it, anything else
// fails with the format error.
package com.lorvemex.android.sdk;

import java.util.regex.Pattern;

import unnamed.ConfigSource;
import unnamed.FailureCause;

public final class j {
    private static final Pattern FORMAT = Pattern.compile("^[0-9a-zA-Z-_]{27}$");

    private j() {
    }

    public static Result a(String text) {
        if (FORMAT.matcher(text).matches()) {
            return new Result.Success<ConfigSource>(new ConfigSource(text));
        }
        return new Result.Failure<FailureCause>(new FailureCause("Property Id: invalid format <" + text + ">", null));
    }
}
