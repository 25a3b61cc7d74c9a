/*
 * Wraps a retrofit Call so that only its asynchronous path changes. enqueue hands the delegate an
 * ApiClient built from the caller's callback and this holder; every other method goes straight to
 * the delegate.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A call whose callbacks run on the given executor (the callback handed to enqueue hears the
 * result there, through ApiClient's executor callback).
 */
public final class ExecutorHolder implements Call {
    public final Executor executor;
    public final Call delegate;

    public ExecutorHolder(Executor executor, Call delegate) {
        this.executor = executor;
        this.delegate = delegate;
    }

    @Override
    public void enqueue(Callback callback) {
        delegate.enqueue(new ApiClient(callback, this, 0));
    }

    @Override
    public Response execute() throws IOException {
        // execute runs on the caller's thread and returns the delegate's response directly, so the
        // executor plays no part.
        return delegate.execute();
    }

    @Override
    public boolean isExecuted() {
        return delegate.isExecuted();
    }

    @Override
    public void cancel() {
        delegate.cancel();
    }

    @Override
    public boolean isCanceled() {
        return delegate.isCanceled();
    }

    @Override
    public Call clone() {
        // A clone gets a fresh delegate clone but the same executor, so it can be enqueued again
        // and still delivers there.
        return new ExecutorHolder(executor, delegate.clone());
    }

    @Override
    public Request request() {
        return delegate.request();
    }

    @Override
    public Timeout timeout() {
        return delegate.timeout();
    }
}
