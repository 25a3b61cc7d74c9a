package unnamed;

import androidx.core.provider.FontsContractCompat;

/**
 * Tells the font request's callback that the request failed, with its reason (kind 1).
 */
public final class FailureTask implements Runnable {
    public final FontsContractCompat.FontRequestCallback callback;
    public final int reason;
    public final int kind;

    public FailureTask(FontsContractCompat.FontRequestCallback callback, int reason, int kind) {
        this.callback = callback;
        this.reason = reason;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.onTypefaceRequestFailed(reason);
    }
}
