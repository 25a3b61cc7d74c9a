package unnamed;

public final class EmptyTask extends BaseTask {
    /**
     * Does nothing, so running this task has no side effects.
     */
    @Override // unnamed.BaseTask
    public final void execute() {
    }
}
