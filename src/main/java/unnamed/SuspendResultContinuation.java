/*
 * Continuation frame for SuspendOwner.execute. It records the value it is resumed with, sets the
 * top bit of label, and calls execute again with itself as the frame.
 */
package unnamed;

/** Stores the resumed result and calls the owner's suspending method again. */
public final class SuspendResultContinuation extends ContinuationBase {
    public final SuspendOwner owner;
    public Object result;
    public int label;

    public SuspendResultContinuation(SuspendOwner seq, ContinuationBase c) {
        super(c);
        this.owner = seq;
    }

    @Override
    public final Object invokeSuspend(Object result) throws NotReadyException {
        this.result = result;
        this.label = label | Integer.MIN_VALUE;
        return owner.execute(false, null, this);
    }
}
