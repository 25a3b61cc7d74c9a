package unnamed;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import de.galveno.FussballDE.service.util.ResponseHandler;

/**
 * Passes a failed request of NetworkRequester on to handleResponseError, which fails the handler or
 * shows the retry prompt. A request sent with a token is retried the same way.
 */
public final class RequestErrorListener implements Response.ErrorListener {
    public final NetworkRequester requester;
    public final String url;
    public final Context context;
    public final ResponseHandler handler;
    public final String token;
    public final boolean forceNoCache;
    public final int dataLevel;
    public final int requestFlags;
    public final int kind;

    public RequestErrorListener(NetworkRequester requester, String url, Context context, ResponseHandler handler, String token, boolean forceNoCache, int dataLevel, int requestFlags, int kind) {
        this.requester = requester;
        this.url = url;
        this.context = context;
        this.handler = handler;
        this.token = token;
        this.forceNoCache = forceNoCache;
        this.dataLevel = dataLevel;
        this.requestFlags = requestFlags;
        this.kind = kind;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        RequestError requestError = error instanceof RequestError ? (RequestError) error : new RequestError(error);
        NetworkRequester.handleResponseError(requester, requestError, context, url, handler, token != null, forceNoCache, dataLevel, requestFlags);
    }
}
