package unnamed;

import com.android.volley.NetworkResponse;

/**
 * The HTTP answer a failed request got (Volley's NetworkResponse); pendingCount is its status code.
 */
public class NetworkResult extends NetworkResponse {
    public final int pendingCount;

    public NetworkResult(NetworkResponse response) {
        super(response.statusCode, response.data, response.notModified, response.networkTimeMs, response.allHeaders);
        this.pendingCount = response.statusCode;
    }
}
