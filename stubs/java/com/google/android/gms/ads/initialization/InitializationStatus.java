// Stand-in for the Google Mobile Ads SDK (ad network, not rebuilt): the adapters' start state.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, Object> getAdapterStatusMap();
}
