package unnamed;

/**
 * One row of the navigation drawer: title and icon from the nav_drawer arrays, the action id
 * (enum ordinal + 1, see EnumHelper) and the row type that picks the row layout.
 */
public final class MenuItem2 {
    public String title;
    public int iconResId;
    public int actionId;
    public MenuItemType type;
}
