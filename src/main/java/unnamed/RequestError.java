package unnamed;

import com.android.volley.VolleyError;

/**
 * A failed request (Volley's VolleyError); response is null when no HTTP answer came.
 */
public class RequestError extends VolleyError {
    public final NetworkResult response;

    public RequestError(VolleyError error) {
        super(error.networkResponse);
        initCause(error);
        this.response = error.networkResponse == null ? null : new NetworkResult(error.networkResponse);
    }
}
