package unnamed;

/**
 * A player list page of the liveticker that can empty and redraw its list.
 */
public interface ListRefreshCallback {
    void clearAndRefresh();

    void refreshAdapter();
}
