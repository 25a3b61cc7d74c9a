/*
 * Runs one asynchronous transform step. transform casts the function to mk, applies it to the
 * input and returns the future it yields; setResult hands that future to setFuture.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

public final class AsyncTransformFuture extends h3 {
    @Override // unnamed.h3
    public final Object transform(Object obj, Object obj2) throws IOException, ExecutionException {
        mk function = (mk) obj;
        ListenableFuture future = function.apply(obj2);
        // FutureChecks.m gets the returned future with a message naming the function, for the case
        // where apply returned null rather than a future.
        FutureChecks.m(future, "AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", function);
        return future;
    }

    @Override // unnamed.h3
    public final void setResult(Object obj) {
        setFuture((ListenableFuture) obj);
    }

    public AsyncTransformFuture(ListenableFuture listenableFuture, Object obj) {
        super(listenableFuture, obj);
    }
}
