// Stand-in for the Prebid Mobile SDK (not rebuilt): an ad unit; a (field) = its configuration,
// a (method) = fetch the bids into an ad request. There is no bid server here: the listener hears
// at once that there are no bids, and the request goes out as it is.
package org.prebid.mobile;

import android.os.Handler;
import android.os.Looper;

import org.prebid.mobile.api.data.AdFormat;

import java.util.EnumSet;

public abstract class AdUnit {
    public final AdUnitConfiguration a = new AdUnitConfiguration();
    protected AdUnit(String configId, EnumSet<AdFormat> formats) {
    }

    public void a(Object adRequest, final OnCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(ResultCode.NO_BIDS);
            }
        });
    }
}
