/*
 * Binds the eight views NewsFragment uses: the header's text, search button, menu button and logo,
 * the more-news loading text, the horizontally scrolling tab bar container, the ViewPager and the
 * TabBar. Each view is found by id in the source through ButterKnife's Finder and cast to its
 * field's type before assignment, so the layout must hold a view of the right kind for every id.
 * reset clears all eight fields, leaving the fragment with no references to the old view tree.
 */
package de.galveno.FussballDE.ui.news;

import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import de.galveno.FussballDE.ui.TabBar;

public class NewsFragment$$ViewInjector<T extends NewsFragment> implements ButterKnife.Injector<T> {
   @Override
   public void inject(ButterKnife.Finder finder, T fragment, Object source) {
      fragment.headerText = (TextView)finder.castView(finder.findRequiredView(source, 2131361850, "field 'headerText'"), 2131361850, "field 'headerText'");
      fragment.headerSearchIcon = (ImageButton)finder.castView(finder.findRequiredView(source, 2131362671, "field 'headerSearchIcon'"), 2131362671, "field 'headerSearchIcon'");
      fragment.btnMenu = (ImageButton)finder.castView(finder.findRequiredView(source, 2131362053, "field 'btnMenu'"), 2131362053, "field 'btnMenu'");
      fragment.headerFussballdeLogo = (ImageView)finder.castView(finder.findRequiredView(source, 2131362668, "field 'headerFussballdeLogo'"), 2131362668, "field 'headerFussballdeLogo'");
      fragment.moreNewsLoadingIndicator = (TextView)finder.castView(finder.findRequiredView(source, 2131363209, "field 'moreNewsLoadingIndicator'"), 2131363209, "field 'moreNewsLoadingIndicator'");
      fragment.tabBarScrollingContainer = (HorizontalScrollView)finder.castView(finder.findRequiredView(source, 2131363842, "field 'tabBarScrollingContainer'"), 2131363842, "field 'tabBarScrollingContainer'");
      fragment.pager = (ViewPager)finder.castView(finder.findRequiredView(source, 2131363383, "field 'pager'"), 2131363383, "field 'pager'");
      fragment.tabBar = (TabBar)finder.castView(finder.findRequiredView(source, 2131363841, "field 'tabBar'"), 2131363841, "field 'tabBar'");
   }

   @Override
   public void reset(T fragment) {
      fragment.headerText = null;
      fragment.headerSearchIcon = null;
      fragment.btnMenu = null;
      fragment.headerFussballdeLogo = null;
      fragment.moreNewsLoadingIndicator = null;
      fragment.tabBarScrollingContainer = null;
      fragment.pager = null;
      fragment.tabBar = null;
   }
}
