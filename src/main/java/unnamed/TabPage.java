package unnamed;

import android.view.View;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * One page of the competition screen's pager: its list inside a pull-to-refresh layout, which tab
 * it is (tabValue) and the title its tab shows. Pages with a view of their own (the profile's
 * pages) extend it.
 */
public class TabPage {
    public SwipeRefreshLayout refreshLayout;
    public ListView listView;
    public int tabValue;
    public int position;
    public String title;

    /** The view the pager shows for this page. */
    public View getPageView() {
        return refreshLayout;
    }
}
