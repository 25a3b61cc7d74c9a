/*
 * Adapts both a Retrofit Callback and a Volley Response.Listener onto one ResponseHandler, calling
 * success with a non-null result and error for every other outcome.
 */
package unnamed;

import com.android.volley.Response;

import de.galveno.FussballDE.service.util.ResponseHandler;

import retrofit2.Call;
import retrofit2.Callback;

public final class ResponseCallback implements Callback, Response.Listener {
    public final ResponseHandler handler;

    public ResponseCallback(ResponseHandler responseHandler) {
        this.handler = responseHandler;
    }

    @Override
    public final void onResponse(Object obj) {
        ResponseHandler responseHandler = this.handler;
        // Volley delivers the parsed result here; a null result is reported as error and is not
        // passed to success.
        if (obj == null) {
            responseHandler.error();
        } else {
            responseHandler.success(obj);
        }
    }

    @Override
    public final void onFailure(Call callHandle, Throwable error) {
        // The Throwable is dropped, so the handler learns only that the call failed.
        this.handler.error();
    }

    @Override
    public final void onResponse(Call callHandle, retrofit2.Response resultHolder) {
        // A failed status or a null body reports error to the handler, as onResponse(Object) does
        // on null.
        if (resultHolder.isSuccessful()) {
            Object obj = resultHolder.body();
            if (obj != null) {
                this.handler.success(obj);
                return;
            }
        }
        this.handler.error();
    }
}
