package unnamed;

import java.util.concurrent.Executor;

/**
 * The executor callbacks are delivered on.
 */
public interface CallbackExecutor extends Executor {
}
