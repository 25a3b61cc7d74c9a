package unnamed;

import de.galveno.FussballDE.service.util.ResponseHandler;

public final class ResponseCallback implements CallbackHandler, ResponseListener {
    public final ResponseHandler handler;

    public ResponseCallback(ResponseHandler responseHandler) {
        this.handler = responseHandler;
    }

    @Override
    public final void onData(Object obj) {
        ResponseHandler responseHandler = this.handler;
        if (obj == null) {
            responseHandler.error();
        } else {
            responseHandler.success(obj);
        }
    }

    @Override
    public final void onFailure(CallHandle callHandle, Throwable error) {
    }

    @Override
    public final void onResult(CallHandle callHandle, ResultHolder resultHolder) {
        // A failed status or a null body notifies the handler of nothing. onData, by contrast,
        // reports error on null.
        if (resultHolder.status.isSuccessful()) {
            Object obj = resultHolder.body;
            if (obj != null) {
                this.handler.success(obj);
            }
        }
    }
}
