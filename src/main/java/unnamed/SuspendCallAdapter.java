/*
 * Turns a ResponseHolder into the result of an adapted call. Mode 0 returns the adapter's output
 * directly. Any other mode enqueues that output as a CallHandle and answers through the caller's
 * continuation.
 */
package unnamed;

public final class SuspendCallAdapter extends BaseCallAdapter {
    public final int mode;
    public final ResponseHoldingCoroutineAdapter call;

    public SuspendCallAdapter(CallAdapterContext callAdapterContext, RequestBuilder requestBuilder, ContinuationHolder continuationHolder, ResponseHoldingCoroutineAdapter adapter, int i) {
        super(callAdapterContext, requestBuilder, continuationHolder);
        this.mode = i;
        this.call = adapter;
    }

    @Override // unnamed.BaseCallAdapter
    public final Object executeSuspend(ResponseHolder rawResponse, Object[] providedArgs) {
        Object r;
        switch (this.mode) {
            case 0:
                return this.call.adapt(rawResponse);
            default:
                CallHandle callHandle = (CallHandle) this.call.adapt(rawResponse);
                // The continuation is always passed as the last argument of a suspending call.
                ol0 continuation = (ol0) providedArgs[providedArgs.length - 1];
                // Any exception while setting up or enqueuing goes to
                // CoroutineUtils.dispatchException with the caller's continuation, and the method
                // then returns COROUTINE_SUSPENDED instead of throwing.
                try {
                    // The continuation is intercepted through AppUtils and wrapped in a q40
                    // object. A CallCancellationHandler gets the call handle and a
                    // ResponseListener gets the q40 object before the call is enqueued; the value
                    // from r() is returned.
                    q40 cancellableContinuation = new q40(1, AppUtils.interceptContinuation(continuation));
                    cancellableContinuation.s();
                    cancellableContinuation.u(new CallCancellationHandler(callHandle, 2));
                    callHandle.enqueue(new ResponseListener(cancellableContinuation, 4));
                    r = cancellableContinuation.r();
                    if (r == vm0.COROUTINE_SUSPENDED) {
                        return r;
                    }
                } catch (Exception e) {
                    CoroutineUtils.dispatchException(e, continuation);
                    return vm0.COROUTINE_SUSPENDED;
                }
                break;
        }
        return r;
    }
}
