/*
 * Forwards consent choices to Firebase Analytics. One method sets only analytics storage from a
 * single flag. The other sets ad storage, ad personalization, ad user data and analytics storage
 * from a granular consent object. Both fetch the analytics instance from Dispatcher2 and return
 * false when it is missing. They map each flag to GRANTED or DENIED, then pass the analytics flag
 * to zzq on the instance's a field. Anything thrown inside is handed to reportError and reported
 * as false.
 */
package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class FirebaseConsentProvider
    extends ConsentService
{
    public final String name;

    public final Integer id;

    public final ConsentSettings provider;

    public FirebaseConsentProvider(ConsentSettings provider) {
        super("Firebase", provider, null);
        this.name = "Firebase";
        // Fixed identity returned by getId. getName returns the same literal that is passed to the
        // superclass constructor.
        this.id = 755;
        this.provider = provider;
    }
    
    @Override
    public boolean setAnalyticsConsent(boolean consent, ConsentVariant variant) {
        // Runs before the try block, so anything it throws reaches the caller instead of
        // reportError.
        NullChecks.checkNotNullParameter(variant, "variant");

        try {
            FirebaseAnalytics firebaseAnalytics = Dispatcher2.getFirebaseAnalytics();
            if (firebaseAnalytics == null) {
                return false;
            }
            ConsentType consentEntryName = ConsentType.ANALYTICS_STORAGE;
            ConsentStatus consentEntryValue = consent ? ConsentStatus.GRANTED : ConsentStatus.DENIED;
            // Only the analytics storage entry is sent by this method.
            firebaseAnalytics.setConsent(ConsentEntries.singletonMap(new ConsentEntry(consentEntryName, consentEntryValue)));
            firebaseAnalytics.a.zzq(consent);
            return true;
        } catch (Throwable error) {
            reportError(error);
            return false;
        }
    }

    @Override
    public boolean updateConsentState(MediationGranularConsent granularConsent) {
        boolean analyticsPassed;
        FirebaseAnalytics firebaseAnalytics;
        boolean adStoragePassed;
        ConsentType consentEntryName1;
        ConsentStatus consentEntryValue1;
        boolean adPersonalizationPassed;
        ConsentType consentEntryName2;
        ConsentStatus consentEntryValue2;
        boolean adUserDataPassed;
        ConsentType consentEntryName3;
        ConsentStatus consentEntryValue3;

        ConsentType consentEntryName;
        ConsentStatus consentEntryValue;

        // Read before the try block, so a null granularConsent throws to the caller rather than
        // being reported.
        analyticsPassed = granularConsent.analyticsStorage;
        try {
            firebaseAnalytics = Dispatcher2.getFirebaseAnalytics();
            if (firebaseAnalytics == null) {
                return false;
            }

            adStoragePassed = granularConsent.adStorage;
            consentEntryName1 = ConsentType.AD_STORAGE;
            consentEntryValue1 = adStoragePassed ? ConsentStatus.GRANTED : ConsentStatus.DENIED;
            ConsentEntry adStorageConsent = new ConsentEntry(consentEntryName1, consentEntryValue1);

            adPersonalizationPassed = granularConsent.adPersonalization;
            consentEntryName2 = ConsentType.AD_PERSONALIZATION;
            consentEntryValue2 = adPersonalizationPassed ? ConsentStatus.GRANTED : ConsentStatus.DENIED;
            ConsentEntry adPersonalizationConsent = new ConsentEntry(consentEntryName2, consentEntryValue2);

            adUserDataPassed = granularConsent.adUserData;
            consentEntryName3 = ConsentType.AD_USER_DATA;
            consentEntryValue3 = adUserDataPassed ? ConsentStatus.GRANTED : ConsentStatus.DENIED;
            ConsentEntry adUserDataConsent = new ConsentEntry(consentEntryName3, consentEntryValue3);

            consentEntryName = ConsentType.ANALYTICS_STORAGE;
            consentEntryValue = analyticsPassed ? ConsentStatus.GRANTED : ConsentStatus.DENIED;

            // All four entries go in one setConsent call. For example, adStorage true and the rest
            // false sends AD_STORAGE as GRANTED and the other three as DENIED, then zzq receives
            // false.
            firebaseAnalytics.setConsent(
                    ConsentEntries.mapOf(
                            adStorageConsent,
                            adPersonalizationConsent,
                            adUserDataConsent,
                            new ConsentEntry(consentEntryName, consentEntryValue)
                    )
            );

            firebaseAnalytics.a.zzq(analyticsPassed);
            return true;
        } catch (Throwable caught) {
            reportError(caught);
        }

        // Reached only after a caught failure. A true result means both calls on the analytics
        // instance returned normally.
        return false;
    }

    @Override
    public ConsentSettings getProvider() {
        return this.provider;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Integer getId() {
        return id;
    }

}
