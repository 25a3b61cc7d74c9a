package unnamed;

import java.io.IOException;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands a call's result to its callback on the callback executor: kind 8 a response (a call
 * cancelled meanwhile fails with "Canceled"), kind 9 a failure.
 */
public final class CallbackRunnable implements Runnable {
    public final ApiClient owner;
    public final Callback callback;
    public final Object result;
    public final int kind;

    public CallbackRunnable(ApiClient owner, Callback callback, Object result, int kind) {
        this.owner = owner;
        this.callback = callback;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        ExecutorHolder call = (ExecutorHolder) owner.secondary;
        if (kind == 8) {
            if (call.delegate.isCanceled()) {
                callback.onFailure(call, new IOException("Canceled"));
            } else {
                callback.onResponse(call, (Response) result);
            }
            return;
        }
        callback.onFailure(call, (Throwable) result);
    }
}
