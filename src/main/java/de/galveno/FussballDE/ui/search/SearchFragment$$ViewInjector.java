/*
 * Binds the four views that SearchFragment marks with @InjectView to its fields when
 * ButterKnife.inject runs, and nulls them again in reset. Each lookup uses findRequiredView, so a
 * missing id fails and the error names the field.
 */
package de.galveno.FussballDE.ui.search;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import de.galveno.FussballDE.R;

public class SearchFragment$$ViewInjector<T extends SearchFragment> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder_, final T target, Object source) {
        target.tabBar = (HorizontalScrollView) finder_.castView((View) finder_.findRequiredView(source, R.id.layout_searchscreen_tabbar, "field 'tabBar'"), R.id.layout_searchscreen_tabbar, "field 'tabBar'");
        target.menubar = (LinearLayout) finder_.castView((View) finder_.findRequiredView(source, R.id.menubar, "field 'menubar'"), R.id.menubar, "field 'menubar'");
        target.pager = (ViewPager) finder_.castView((View) finder_.findRequiredView(source, R.id.viewpager_searchscreen, "field 'pager'"), R.id.viewpager_searchscreen, "field 'pager'");
        // The loading indicator is stored as a plain View, so it needs no castView step.
        target.loadingIndicator = (View) finder_.findRequiredView(source, R.id.layout_searchscreen_loading_progress, "field 'loadingIndicator'");
    }

    @Override
    public void reset(T target) {
        target.tabBar = null;
        target.menubar = null;
        target.pager = null;
        target.loadingIndicator = null;
    }
}
