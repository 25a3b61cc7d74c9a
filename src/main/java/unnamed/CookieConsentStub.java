/*
 * Consent provider that never shows a dialog: accepting or rejecting runs the given callback at
 * once, the URL must be non-null, the activity is not used, and there is never current consent
 * info, so null is returned.
 */
package unnamed;

public final class CookieConsentStub implements CookieConsentProvider {

    @Override
    public final void acceptConsent(String cookieInfoURL, ConsentActivity activity, CookieDialogViewLookup action) {
        Intrinsics.checkNotNullParameter(cookieInfoURL, "cookieInfoURL");
        action.invoke();
    }

    @Override
    public final ConsentInfo currentConsentInfo() {
        return null;
    }

    @Override
    public final void rejectConsent(String cookieInfoURL, ConsentActivity activity, RejectCallback action) {
        Intrinsics.checkNotNullParameter(cookieInfoURL, "cookieInfoURL");
        action.invoke();
    }

}
