/*
 * Holds one request's arguments until run, which reads the token through accessToken and queues a
 * FussballDeRequest carrying params. The response goes to a TypedResponseListener given type.
 * DeferredOnceRequestTask reads its token through the same accessToken.
 */
package unnamed;

import android.content.Context;

import de.galveno.FussballDE.service.util.ResponseHandler;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * Sends a request of NetworkRequester.sendRequest that needs the user's login: off the main
 * thread, the current access token is read and sent with the request.
 */
public final class DeferredRequestTask implements Runnable {
    public final NetworkRequester requester;
    public final ResponseHandler handler;
    public final Context context;
    public final boolean forceNoCache;
    public final int requestFlags;
    public final int dataLevel;
    public final int requestType;
    public final boolean shouldHandleError;
    public final String url;
    public final Type type;
    public final Map<String, String> params;

    public DeferredRequestTask(NetworkRequester requester, ResponseHandler handler, Context context, boolean forceNoCache, int requestFlags, int dataLevel, int requestType, boolean shouldHandleError, String url, Type type, Map<String, String> params) {
        this.requester = requester;
        this.handler = handler;
        this.context = context;
        this.forceNoCache = forceNoCache;
        this.requestFlags = requestFlags;
        this.dataLevel = dataLevel;
        this.requestType = requestType;
        this.shouldHandleError = shouldHandleError;
        this.url = url;
        this.type = type;
        this.params = params;
    }

    /** The access token of the logged-in user, null when nobody is logged in. */
    public static String accessToken() {
        // Checked first, so getState is never reached for a logged-out user; the request then goes
        // out with a null token.
        if (!NetworkRequester.isAuthenticated()) {
            return null;
        }
        return AppSessionController.cachedInstance.getState().getAccessToken();
    }

    @Override
    public void run() {
        String token = accessToken();
        // dataLevel is the request's first argument and requestType goes to the error listener,
        // whose last argument is 0 here and 1 in DeferredOnceRequestTask. shouldHandleError is
        // passed to the request unchanged.
        requester.requestQueue.add(new FussballDeRequest(dataLevel, url, new TypedResponseListener(handler, type), new RequestErrorListener(requester, url, context, handler, token, forceNoCache, requestType, requestFlags, 0), token, params, true, type, shouldHandleError));
    }
}
