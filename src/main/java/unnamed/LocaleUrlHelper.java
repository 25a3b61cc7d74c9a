/*
 * Appends a language segment to request URLs, taking the language from the device locale. Any
 * language other than German or English falls back to German.
 */
package unnamed;

import android.content.Context;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class LocaleUrlHelper {
    public static LocaleUrlHelper instance;
    public static final List supportedLanguages = Arrays.asList(Locale.GERMAN.getLanguage(), Locale.ENGLISH.getLanguage());

    public static String appendLocale(Context context, EndpointConfig endpointConfig, String str) {
        // The requester instance is fetched and its result discarded; the check below reads only
        // the static environment.
        NetworkRequester.getInstance(context).getClass();
        // The URL is returned unchanged if it already holds the media host or the locale
        // segment, or if requests are not secure.
        if (str.contains(NetworkRequester.environment.mediaHost) || !endpointConfig.secureRequests || str.contains("/locale/" + currentLanguage())) {
            return str;
        }
        // Example: with device language en, a path /api/clubs becomes /api/clubs/locale/en.
        return CodeTable.newBuilder(str).append("/locale/" + currentLanguage()).toString();
    }

    public static String currentLanguage() {
        String language = Locale.getDefault().getLanguage();
        // Example: a device language of fr is unsupported and yields de, while en passes through
        // unchanged.
        if (!supportedLanguages.contains(language)) {
            return Locale.GERMAN.getLanguage();
        }
        return language;
    }

    public static LocaleUrlHelper getInstance() {
        // Created on the first call and reused afterwards.
        if (instance == null) {
            instance = new LocaleUrlHelper();
        }
        return instance;
    }
}
