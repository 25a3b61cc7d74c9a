/*
 * Continuation that saves the value it is resumed with and runs the owner's await again. It passes
 * a suspension marker through unchanged, and wraps any other result in Result2.
 */
package unnamed;

public final class SuspendContinuation extends Continuation {
    public final ContinuationOwner owner;
    public ContinuationOwner delegate;
    public Object result;
    public int state;

    public SuspendContinuation(ContinuationOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Turns on the sign bit of state on each resume, which marks this as a resumed run for
        // await, which receives this continuation.
        this.state |= Integer.MIN_VALUE;
        Object value = this.owner.await(this);
        CoroutineSingletons coroutineSuspendedInstance = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (value == coroutineSuspendedInstance)
            return value;
        return new Result2(value);
    }
}
