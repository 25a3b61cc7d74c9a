package com.android.volley.toolbox;

import com.android.volley.Header;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * The network helpers Volley's own network uses are visible in this package only; the app's copy
 * of that network (unnamed.DelegateHolder, kind 9) builds its not-modified answer and reads a
 * response body through these.
 */
public final class NetworkUtilityAccess {
    private NetworkUtilityAccess() {
    }

    public static NetworkResponse notModified(Request<?> request, long requestDuration, List<Header> responseHeaders) {
        return NetworkUtility.getNotModifiedNetworkResponse(request, requestDuration, responseHeaders);
    }

    public static byte[] readFully(InputStream in, int contentLength, ByteArrayPool pool) throws IOException {
        return NetworkUtility.inputStreamToBytes(in, contentLength, pool);
    }
}
