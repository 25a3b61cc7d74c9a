package unnamed;

import java.util.concurrent.Executor;

/**
 * An executor by kind: 1 runs each task at once on the calling thread.
 */
public final class TaskExecutor implements Executor {
    public final int kind;

    public TaskExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
