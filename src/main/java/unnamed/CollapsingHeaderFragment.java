package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

/**
 * A BaseFragment whose layout has a collapsing header (the AppBarLayout appbar) over a tab pager.
 */
public class CollapsingHeaderFragment extends BaseFragment implements AppBarLayout.OnOffsetChangedListener, HeaderExpandable {
    public AppBarLayout appBar;

    /**
     * Called as the header collapses, with 0 for expanded and 1 for fully collapsed.
     */
    public void onToolbarCollapse(float scrollPercentage) {
    }

    /**
     * Expands the header again.
     */
    public void restoreToolbar() {
        appBar.setExpanded(true);
    }

    @Override
    public void setHeaderExpanded(boolean expanded) {
        appBar.setExpanded(expanded);
    }

    /**
     * Shows the floating action button only on the pages the check reports enabled (the pages
     * that use it).
     */
    public void addOnPageChangeListener(ViewPager pager, final TypedWrapper fabCheck) {
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (fabCheck.isItemEnabled(position)) {
                    fab.show();
                } else {
                    fab.hide();
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        appBar = rootView.findViewById(ViewIds.appbar);
        appBar.addOnOffsetChangedListener(this);
        return rootView;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int range = appBarLayout.getTotalScrollRange();
        onToolbarCollapse(range == 0 ? 0f : -verticalOffset / (float) range);
    }
}
