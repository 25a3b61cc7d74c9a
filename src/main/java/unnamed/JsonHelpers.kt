package unnamed

import org.json.JSONException
import org.json.JSONObject

/**
 * JSON helpers of the event upload.
 */
object JsonHelpers {
    /**
     * The answer body as a JSON object; an empty or unparsable body gives an empty object.
     */
    @JvmStatic
    fun parseBody(body: String?): JSONObject {
        if (body.isNullOrBlank()) {
            return JSONObject()
        }
        return try {
            JSONObject(body)
        } catch (e: JSONException) {
            JSONObject()
        }
    }
}
