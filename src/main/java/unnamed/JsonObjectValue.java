package unnamed;

import java.util.Map;

/**
 * A JSON object of the scan SDK's value tree: its members by name, in the order given.
 */
public final class JsonObjectValue extends com.lorvemex.android.sdk.d {
    public final Map members;

    public JsonObjectValue(Map members) {
        this.members = members;
    }
}
