package unnamed;

public interface RequestExecutor {
    /**
     * The result is typed Object, so callers must cast it.
     */
    Object fetch(String str, Action1 action1, Continuation continuation);
}
