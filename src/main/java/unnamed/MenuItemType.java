package unnamed;

/**
 * Row types of the navigation drawer. viewType is what MainMenuAdapter.getItemViewType returns;
 * 0 is the trailing version row, so COUNT is the highest view type in use.
 */
public enum MenuItemType {
    NORMAL(1),
    CATEGORY(2),
    SEARCH(3),
    LOGIN(4),
    MY_MATCHES(7);

    public static final int COUNT = 7;

    public final int viewType;

    MenuItemType(int viewType) {
        this.viewType = viewType;
    }
}
