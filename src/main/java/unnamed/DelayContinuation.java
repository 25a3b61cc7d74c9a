/*
 * Continuation for DelayUtil.awaitDelay. On resume it stores the result, sets the top bit of
 * label, then calls awaitDelay with 0, null and itself.
 */
package unnamed;

public final class DelayContinuation extends BaseContinuation {
    public DelayTarget target;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        return DelayUtil.awaitDelay(0L, null, this);
    }

    public DelayContinuation(ContentReader reader) {
        super(reader);
    }
}
