// Stand-in for the Prebid Mobile SDK (header bidding for ads, not rebuilt), with the members the
// app calls under the short names its code uses: a = initialise, b = version string to numbers,
// c = server account id, d = status endpoint. There is no bid server here: initialisation reports
// success at once without a call.
package org.prebid.mobile;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.prebid.mobile.api.data.InitializationStatus;

public class PrebidMobile {
    public static String c = "";
    public static String d = "";

    public static int[] b(String version) {
        int[] result = new int[3];
        String[] parts = version.split("\\.");
        for (int i = 0; i < 3 && i < parts.length; i++) {
            try {
                result[i] = Integer.parseInt(parts[i]);
            } catch (NumberFormatException e) {
                result[i] = 0;
            }
        }
        return result;
    }

    public static void a(Context context, String prebidServerUrl, final SdkInitializationListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationComplete(InitializationStatus.SUCCEEDED);
            }
        });
    }
}
