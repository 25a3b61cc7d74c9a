// Stand-in for the Google Mobile Ads SDK (ad network, not rebuilt): an ad request with its custom
// targeting and network extras.
package com.google.android.gms.ads.admanager;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class AdManagerAdRequest {
    private final Map<String, String> customTargeting;
    private final Map<Class<?>, Bundle> networkExtras;

    private AdManagerAdRequest(Builder builder) {
        customTargeting = Collections.unmodifiableMap(new LinkedHashMap<String, String>(builder.customTargeting));
        networkExtras = Collections.unmodifiableMap(new HashMap<Class<?>, Bundle>(builder.networkExtras));
    }

    public static class Builder {
        private final Map<String, String> customTargeting = new LinkedHashMap<String, String>();
        private final Map<Class<?>, Bundle> networkExtras = new HashMap<Class<?>, Bundle>();

        public Builder addCustomTargeting(String key, String value) {
            customTargeting.put(key, value);
            return this;
        }

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            networkExtras.put(adapterClass, extras);
            return this;
        }

        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(this);
        }
    }
}
