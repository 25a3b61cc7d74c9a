/*
 * Implements a single coroutine context element keyed by the BufferHost it is given. The plus,
 * minusKey and get operations are passed to MatchNavigator helpers. The fold operation runs its
 * function once, with this element as the only member.
 */
package unnamed;

/**
 * Base for a context element that is identified by a fixed key.
 */
public abstract class ContextElementBase implements CoroutineElement {

    /**
     * Set once in the constructor, and getKey returns it.
     */
    public final BufferHost key;

    public ContextElementBase(BufferHost bufferHost){
        this.key = bufferHost;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext upstreamContext){
        return  MatchNavigator.combineWith(this,upstreamContext);
    }

    @Override
    public CoroutineElement minusKey(BufferHost minusKey){
        return MatchNavigator.withoutKey(this, minusKey);
    }

    @Override
    public final BufferHost getKey(){
        return key;
    }

    @Override
    public CoroutineContext get(BufferHost key){
        return MatchNavigator.elementFor(this, key);
    }

    @Override
    public final Object fold(Object initial, BiFunction operation){
        // A context made of one element folds in a single step, so the result is
        // operation(initial, this).
        return operation.invoke(initial, this);
    }
}
