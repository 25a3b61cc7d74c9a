/*
 * A continuation frame for a suspending call on l26. On resume it stores the result and sets the
 * sign bit of label. It then re-enters owner.y with itself, so that call can resume from its saved
 * state.
 */
package unnamed;

public final class ContinuationWrapper extends pl0 {
    public pu delegate;
    public long longValue;
    public Object result;
    public int label;
    public final l26 owner;

    public ContinuationWrapper(l26 owner, pl0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override // unnamed.pl0
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.y(null, this);
    }
}
