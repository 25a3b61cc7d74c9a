package unnamed;

/**
 * Told the result code of a finished task, with its data (a Throwable for failures).
 */
public interface TaskCallback {
    void onResultReceived(int code, Object data);
}
