package unnamed;

/**
 * What ObservableWebView is told its scroll changes through (set and read back there).
 */
public interface ScrollChangedCallback {
}
