/*
 * Continuation for SuspendingTask. On resume it stores the result, sets the sign bit of label with
 * Integer.MIN_VALUE and calls the owner's execute again with itself.
 */
package unnamed;

public final class SuspendingContinuation extends pl0 {
    public SavedState continuation;
    public Object result;
    public int label;
    public final SuspendingTask owner;

    public SuspendingContinuation(SuspendingTask task, pl0 continuation) {
        super(continuation);
        this.owner = task;
    }

    @Override // unnamed.pl0
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
