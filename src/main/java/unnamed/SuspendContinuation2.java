/*
 * A continuation frame that resumes a SuspendingCall. It stores the incoming result, sets the
 * label's sign bit, and re-enters execute with itself. A suspended marker is passed back unchanged
 * and any other outcome is wrapped in Result2.
 */
package unnamed;

public final class SuspendContinuation2 extends ContinuationFrame {
    public SuspendingCall savedCall;
    public final SuspendingCall suspendFunction;
    public Object result;
    public int label;

    public SuspendContinuation2(SuspendingCall consentInputListView, ContinuationFrame continuation) {
        super(continuation);
        this.suspendFunction = consentInputListView;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the lower bits of label while flagging that this frame is
        // being resumed.
        this.label |= Integer.MIN_VALUE;
        Object outcome = suspendFunction.execute(null, this);
        return outcome == CoroutineState.COROUTINE_SUSPENDED ? outcome : new Result2(outcome);
    }
}
