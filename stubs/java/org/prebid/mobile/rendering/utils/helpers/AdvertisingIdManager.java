// Stand-in for the Prebid Mobile SDK's advertising id lookup (not rebuilt): the fetch task finds no
// advertising id (no Play services here); b is the fetch running, if any.
// See README "Stand-ins (stubs/)".
package org.prebid.mobile.rendering.utils.helpers;

import android.os.AsyncTask;

public final class AdvertisingIdManager {
    public static FetchTask b;

    private AdvertisingIdManager() {
    }

    public static final class FetchTask extends AsyncTask<Void, Void, String> {
        @Override
        protected String doInBackground(Void... params) {
            return null;
        }
    }
}
