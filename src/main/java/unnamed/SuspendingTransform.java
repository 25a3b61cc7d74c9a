/*
 * Continuation whose invokeSuspend returns whatever awaitValue yields for the given reader; the
 * constructor's boolean goes straight to ContinuationBase.
 */
package unnamed;

public final class SuspendingTransform extends ContinuationBase implements SuspendFunction {

    @Override
    public final Object invokeSuspend(ContentReader obj) {
        Object result = awaitValue(obj);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    public SuspendingTransform(boolean obj) {
        super(obj);
    }
}
