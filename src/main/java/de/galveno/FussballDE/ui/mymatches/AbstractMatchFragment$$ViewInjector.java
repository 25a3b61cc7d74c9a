/*
 * Looks up the tab pager, the tab row layout and the tab scroller by id in the source through
 * ButterKnife's Finder, casts each to its widget type and stores it on the fragment. reset sets
 * all three back to null so the fragment holds no views once they are released.
 */
package de.galveno.FussballDE.ui.mymatches;

import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

public class AbstractMatchFragment$$ViewInjector<T extends AbstractMatchFragment> implements ButterKnife.Injector<T> {
   @Override
   public void inject(ButterKnife.Finder finder, T fragment, Object source) {
      fragment.tabPager = (ViewPager)finder.castView(finder.findRequiredView(source, 2131362228, "field 'tabPager'"), 2131362228, "field 'tabPager'");
      fragment.tabLayout = (LinearLayout)finder.castView(finder.findRequiredView(source, 2131363293, "field 'tabLayout'"), 2131363293, "field 'tabLayout'");
      fragment.tabScroller = (HorizontalScrollView)finder.castView(finder.findRequiredView(source, 2131363294, "field 'tabScroller'"), 2131363294, "field 'tabScroller'");
   }

   @Override
   public void reset(T fragment) {
      fragment.tabPager = null;
      fragment.tabLayout = null;
      fragment.tabScroller = null;
   }
}
