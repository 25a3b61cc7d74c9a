// Stand-in for the Prebid Mobile SDK (not rebuilt): its log, a = warning, b = error, d = at the given priority.
package org.prebid.mobile;

import android.util.Log;

public class LogUtil {
    public static void a(String message) {
        Log.w("PrebidMobile", message);
    }

    public static void b(String tag, String message) {
        Log.e(tag, message);
    }

    public static void d(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }
}
