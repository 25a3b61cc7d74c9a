package unnamed;

import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * One page of the competition screen's pager: its list inside a pull-to-refresh layout, which tab
 * it is (tabValue) and the title its tab shows.
 */
public final class TabPage {
    public SwipeRefreshLayout refreshLayout;
    public ListView listView;
    public int tabValue;
    public int position;
    public String title;
}
