/*
 * One lambda class whose kind field selects which of two factories invoke runs. Kind 0 assembles a
 * consent bridge. It builds per-service consent providers from the config's settings, some of
 * which also take the context. It keys ten of them by an identifier string in a map and passes
 * three as a separate list. It then wraps the bridge with the settings in a ConsentSdkResult. Any
 * other kind builds a ConsentSdkInstance from the context, the lazily held settings and locale,
 * and the config's options.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class ConsentSdkProvider extends LambdaBase implements Function0 {
    public final int kind;
    public final SdkInstance config;
    public final Context context;

    public ConsentSdkProvider(SdkInstance sdkInstance, Context context, int i) {
        super(0);
        this.kind = i;
        this.config = sdkInstance;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Context context = this.context;
                ConsentSettings settings = this.config.getSettings();
                // The settings are null-checked before any provider receives them.
                Intrinsics.checkNotNullParameter(settings, "logger");
                FirebaseConsentProvider firebaseConsentProvider = new FirebaseConsentProvider(settings);
                GenericConsentProvider genericConsentProvider = new GenericConsentProvider("Firebase Advertising", settings, null, 1);
                Integer valueOf = 793;
                // The two generic providers differ only in name and in their last two arguments;
                // the second gets a number where the first gets null.
                GenericConsentProvider genericConsentProvider2 = new GenericConsentProvider("Amazon Ads", settings, valueOf, 0);
                // Ten slots, one per assignment below, each pairing an identifier string with its
                // provider.
                ConsentEntry[] consentEntryArr = new ConsentEntry[10];
                consentEntryArr[0] = new ConsentEntry("hpb62D82I", new TrackingConsentProvider(settings, context));
                consentEntryArr[1] = new ConsentEntry("fHczTMzX8", new AnalyticsConsentProvider(settings, context));
                consentEntryArr[2] = new ConsentEntry("9dchbL797", new MeasurementConsentProvider(settings));
                consentEntryArr[3] = new ConsentEntry("diWdt4yLB", firebaseConsentProvider);
                consentEntryArr[4] = new ConsentEntry("GqhZxB-iiydzEk", genericConsentProvider);
                consentEntryArr[5] = new ConsentEntry("cE0B0wy4Z", new CrashConsentProvider(settings));
                consentEntryArr[6] = new ConsentEntry("IEbRp3saT", new ConversionConsentProvider(settings, context));
                consentEntryArr[7] = new ConsentEntry("OxsYgtMfe7aP8u", new AttributionConsentProvider(settings));
                consentEntryArr[8] = new ConsentEntry("Gx9iMF__f", new AppsFlyerConsentProvider(settings));
                consentEntryArr[9] = new ConsentEntry("1k_ljMZc28DDOc", new PerformanceConsentProvider(settings));
                // The first provider and the first generic provider are the same instances in both
                // the map and the three-item list. The second generic provider appears only in the
                // list.
                return new ConsentSdkResult(new SdkBridge(MapUtils.mapOf(consentEntryArr), CollectionUtils2.listOf(new ConsentProvider[]{firebaseConsentProvider, genericConsentProvider, genericConsentProvider2}), new AppSessionController(settings, new ConsentLogger(settings)), 13), this.config.getSettings());
            default:
                // Calling getValue on each lazy holder resolves the settings and the locale now,
                // so this branch forces both to be created.
                return new ConsentSdkInstance(this.context, new MultiTargetCallback((SettingsHolder) this.config.settingsLazy.getValue()), (LocaleHolder) this.config.localeLazy.getValue(), this.config.options);
        }
    }
}
