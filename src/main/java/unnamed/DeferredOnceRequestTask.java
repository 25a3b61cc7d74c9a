/*
 * Holds the arguments of one request until it runs. run then reads the current access token and
 * queues a FussballDeRequest with no parameters. Its error listener receives the same arguments
 * plus that token.
 */
package unnamed;

import android.content.Context;

import de.galveno.FussballDE.service.util.ResponseHandler;

import java.lang.reflect.Type;

/**
 * Sends a request of NetworkRequester.sendRequestOnce that needs the user's login: off the main
 * thread, the current access token is read and sent with the request.
 */
public final class DeferredOnceRequestTask implements Runnable {
    public final NetworkRequester requester;
    public final ResponseHandler handler;
    public final Context context;
    public final boolean forceNoCache;
    public final int requestFlags;
    public final int dataLevel;
    public final String url;
    public final Type type;

    public DeferredOnceRequestTask(NetworkRequester requester, ResponseHandler handler, Context context, boolean forceNoCache, int requestFlags, int dataLevel, String url, Type type) {
        this.requester = requester;
        this.handler = handler;
        this.context = context;
        this.forceNoCache = forceNoCache;
        this.requestFlags = requestFlags;
        this.dataLevel = dataLevel;
        this.url = url;
        this.type = type;
    }

    @Override
    public void run() {
        // The token is read here rather than in the constructor, so it is the one current when the
        // task runs. It is null when nobody is logged in.
        String token = DeferredRequestTask.accessToken();
        // The request's first argument is 0, and dataLevel fills the error-listener slot where
        // DeferredRequestTask passes requestType. The listener's last argument is 1.
        requester.requestQueue.add(new FussballDeRequest(0, url, new ResponseCallback(handler), new RequestErrorListener(requester, url, context, handler, token, forceNoCache, dataLevel, requestFlags, 1), token, null, false, type, false));
    }
}
