/*
 * Configuration holder with final fields. It has a required property source, an endpoint URL, an
 * environment, a session timeout, a storage value and thirteen fields of the single-letter type d.
 * A shared DEFAULTS companion sits alongside.
 */
package unnamed;

import java.net.URL;

public final class SdkConfig2 {
    /**
     * One shared SdkConfigCompanion, created when the class is initialized.
     */
    public static final SdkConfigCompanion DEFAULTS = new SdkConfigCompanion();
    public final ConfigSource propertyId;
    public final URL endpointUrl;
    public final LocationContext environment;
    public final com.lorvemex.android.sdk.d cacheStore;
    public final com.lorvemex.android.sdk.d httpClient;
    public final com.lorvemex.android.sdk.d logSink;
    /**
     * A plain int with no range check, so zero or negative values are kept as given.
     */
    public final int sessionTimeout;
    public final com.lorvemex.android.sdk.d retryPolicy;
    public final BooleanValue storage;
    public final com.lorvemex.android.sdk.d clock;
    public final com.lorvemex.android.sdk.d scheduler;
    public final com.lorvemex.android.sdk.d executor;
    public final com.lorvemex.android.sdk.d parser;
    public final com.lorvemex.android.sdk.d reporter;
    public final com.lorvemex.android.sdk.d resolver;
    public final com.lorvemex.android.sdk.d encoder;
    public final com.lorvemex.android.sdk.d decoder;
    public final com.lorvemex.android.sdk.d tracker;

    /**
     * Thirteen of the eighteen parameters share type d, so swapping two of them at a call site
     * still compiles. Callers must follow the declared order.
     */
    public SdkConfig2(ConfigSource propertyId, URL endpointUrl, LocationContext environment, com.lorvemex.android.sdk.d cacheStore, com.lorvemex.android.sdk.d httpClient, com.lorvemex.android.sdk.d logSink, int sessionTimeout, com.lorvemex.android.sdk.d retryPolicy, BooleanValue storage, com.lorvemex.android.sdk.d clock, com.lorvemex.android.sdk.d scheduler, com.lorvemex.android.sdk.d executor, com.lorvemex.android.sdk.d parser, com.lorvemex.android.sdk.d reporter, com.lorvemex.android.sdk.d resolver, com.lorvemex.android.sdk.d encoder, com.lorvemex.android.sdk.d decoder, com.lorvemex.android.sdk.d tracker) {
        // Only propertyId passes through a parameter check. Every other argument is stored as
        // given, including null.
        Intrinsics.checkNotNullParameter(propertyId, "propertyId");
        this.propertyId = propertyId;
        this.endpointUrl = endpointUrl;
        this.environment = environment;
        this.cacheStore = cacheStore;
        this.httpClient = httpClient;
        this.logSink = logSink;
        this.sessionTimeout = sessionTimeout;
        this.retryPolicy = retryPolicy;
        this.storage = storage;
        this.clock = clock;
        this.scheduler = scheduler;
        this.executor = executor;
        this.parser = parser;
        this.reporter = reporter;
        this.resolver = resolver;
        this.encoder = encoder;
        this.decoder = decoder;
        this.tracker = tracker;
    }
}
