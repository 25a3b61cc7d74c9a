/*
 * Keeps the countryCode member of a JSON object text, as an empty string when that key is absent.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class CountryInfo {
    public final String countryCode;

    /**
     * Text that is not valid JSON throws JSONException here.
     */
    public CountryInfo(String jsonString) throws JSONException {
        this.countryCode = new JSONObject(jsonString).optString("countryCode");
    }
}
