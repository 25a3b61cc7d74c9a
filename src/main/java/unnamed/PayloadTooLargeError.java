/*
 * An error with status PAYLOAD_TOO_LARGE that carries the given JSON context as a string.
 */
package unnamed;

import org.json.JSONObject;

public final class PayloadTooLargeError extends ConsentSettingsBase {
	public final String payload;

	public PayloadTooLargeError(JSONObject context) {
		super(ResponseStatus.PAYLOAD_TOO_LARGE);
		this.payload = CoroutineUtils.toJsonString(context);
	}
}
