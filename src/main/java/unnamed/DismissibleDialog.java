package unnamed;

/**
 * A dialog that closes when the screen goes off (ConnectivityActionReceiver, kind 2).
 */
public interface DismissibleDialog {
    void dismiss();
}
