package unnamed;

/**
 * The error path of LoginFragmentLauncher.start; kind picks the wrapper's action. Kind 9: the
 * login activity's wrapper ends it as cancelled. Kind 10: the password activity's wrapper (an
 * ObjectWrapper of kind 4) closes it with result code 0. Kind 11: the same for the profile
 * activity's wrapper (a TypedWrapper).
 */
public final class WrapperCallback implements Runnable {
    public final Object wrapper;
    public final int kind;

    public WrapperCallback(Object wrapper, int kind) {
        this.wrapper = wrapper;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 9:
                ((LoginCallback) wrapper).cancel();
                return;
            case 10:
                ((ObjectWrapper) wrapper).onFailure();
                return;
            case 11:
                ((TypedWrapper) wrapper).cancel();
                return;
            default:
                return;
        }
    }
}
