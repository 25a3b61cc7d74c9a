package unnamed;

import android.content.Context;

import de.galveno.FussballDE.service.util.ResponseHandler;

/**
 * What the retry prompt of a failed request does: run sends the request again, cancel fails its
 * handler. Either way the requester is no longer busy with the prompt.
 */
public final class RetryRequestTask implements Runnable {
    public final NetworkRequester requester;
    public final Context context;
    public final String url;
    public final ResponseHandler handler;
    public final boolean useProprietaryExtension;
    public final boolean forceNoCache;
    public final int requestFlags;
    public final int dataLevel;

    public RetryRequestTask(NetworkRequester requester, Context context, String url, ResponseHandler handler, boolean useProprietaryExtension, boolean forceNoCache, int requestFlags, int dataLevel) {
        this.requester = requester;
        this.context = context;
        this.url = url;
        this.handler = handler;
        this.useProprietaryExtension = useProprietaryExtension;
        this.forceNoCache = forceNoCache;
        this.requestFlags = requestFlags;
        this.dataLevel = dataLevel;
    }

    @Override
    public void run() {
        requester.busy = false;
        requester.sendRequestOnce(context, url, handler, useProprietaryExtension, forceNoCache, requestFlags, dataLevel);
    }

    public void cancel() {
        requester.busy = false;
        handler.error();
    }
}
