package unnamed;

/**
 * The retry and cancel buttons of ConnectionErrorView.
 */
public interface ErrorActions {
    void retry();

    void cancel();
}
