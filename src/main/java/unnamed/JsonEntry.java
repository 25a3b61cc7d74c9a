package unnamed;

import org.json.JSONObject;

/**
 * One object of a JSON array a TypedPayload was built from.
 */
public final class JsonEntry {
    public final JSONObject json;

    public JsonEntry(JSONObject json) {
        this.json = json;
    }
}
