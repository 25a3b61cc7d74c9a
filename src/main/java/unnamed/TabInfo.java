package unnamed;

import android.view.View;

/**
 * One tab of a paged screen: its title, the page view, the category it shows and the page's
 * saved scroll position.
 */
public final class TabInfo {
    public String title;
    public View view;
    public int categoryId;
    public int categoryCode;
    public ScrollState scrollState;
}
