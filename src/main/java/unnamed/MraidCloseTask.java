package unnamed;

import org.prebid.mobile.rendering.mraid.methods.MraidClose;

/**
 * A task posted to the main thread; kind picks it. 0: an ad's MRAID close is carried out.
 */
public final class MraidCloseTask implements Runnable {
    public final Object target;
    public final int kind;

    public MraidCloseTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((MraidClose) target).close();
    }
}
