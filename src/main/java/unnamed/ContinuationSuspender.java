/*
 * Records each value it receives in a shared ValueHolder, then throws an AbortCollectionException
 * carrying this instance, so e never returns normally.
 */
package unnamed;

public final class ContinuationSuspender implements wu1 {
    public final int mode;
    public final ValueHolder state;

    public ContinuationSuspender(ValueHolder holder, int i) {
        this.mode = i;
        this.state = holder;
    }

    @Override
    public final Object e(Object data, ContentReader continuation) {
        // Both branches store the value and throw, so mode does not change the behaviour.
        switch (this.mode) {
            case 0:
                this.state.value = data;
                throw new AbortCollectionException(this);
            default:
                this.state.value = data;
                throw new AbortCollectionException(this);
        }
    }
}
