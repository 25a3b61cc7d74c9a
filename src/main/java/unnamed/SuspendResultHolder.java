/*
 * Coroutine body that runs process on the given input and returns what it produces.
 */
package unnamed;

public class SuspendResultHolder extends SuspendBase implements SuspendMarker {

    @Override
    public final Object invokeSuspend(ContentReader $result){
        Object valueFromSuspend= this.process($result);
        CoroutineSingletons coroutineSuspendedInstance = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Both branches return the same object, so the suspension marker and an ordinary result
        // are each passed back unchanged.
        if(valueFromSuspend==coroutineSuspendedInstance)
            return valueFromSuspend;

        return valueFromSuspend;
    }

    /**
     * The context and the dispatch flag are passed straight to SuspendBase.
     */
    public SuspendResultHolder(CoroutineContext context, boolean dispatchImmediately) {
        super(context, dispatchImmediately);
    }
}
