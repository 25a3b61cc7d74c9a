package unnamed;

/**
 * A result handed to its callback on the thread the task is posted to; kind picks the callback.
 * 0: a scan result (the WebView and its value) to the app's ScanResultCallback.
 */
public final class CallbackTask implements Runnable {
    public final Object callback;
    public final Object value;
    public final int kind;

    public CallbackTask(Object callback, Object value, int kind) {
        this.callback = callback;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((ScanResultCallback) callback).call(value);
    }
}
