/*
 * Suspend-style fetch for a string, taking a one-argument function and a Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface RequestExecutor {
    Object fetch(String str, Function1 action1, Continuation continuation);
}
