/*
 * Base for a news screen that pages between six fixed categories, each shown as a ListView in a
 * ViewPager linked to a TabBar. onCreate builds the category tabs with placeholder views.
 * onCreateView swaps each placeholder for a ListView backed by a NewsListAdapter, kept in
 * listAdapters under the category id. Page changes save scroll positions and switch
 * currentCategory. Scroll positions live in the TabItems, which outlast the view, so they are
 * saved on pause and page change and restored when the lists are rebuilt. Subclasses map tabs to
 * categories and load and show them.
 */
package de.galveno.FussballDE.ui.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.InjectView;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.global.views.advertising.AdLocation;
import de.galveno.FussballDE.global.views.advertising.FragmentWithAdvertisement;
import de.galveno.FussballDE.ui.TabBar;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import unnamed.AppHelper;
import unnamed.ListScrollState;
import unnamed.NewsCategory;
import unnamed.NewsItemClickListener;
import unnamed.NewsListAdapter;
import unnamed.NewsListFragment;
import unnamed.NewsScrollListener;
import unnamed.TabBarScrollRunnable;
import unnamed.TabItem;
import unnamed.TabItemPagerAdapter;
import unnamed.TabPagerBinder;

public abstract class NewsFragment extends FragmentWithAdvertisement {
   public NewsCategory currentCategory;
   public TabItemPagerAdapter pagerAdapter;
   public Vector<TabItem> categories;
   public HashMap<Integer, NewsListAdapter> listAdapters;
   public boolean loadingMore;
   public ViewPager.OnPageChangeListener pageChangeListener;
   @InjectView(2131362053)
   public ImageButton btnMenu;
   @InjectView(2131362668)
   public ImageView headerFussballdeLogo;
   @InjectView(2131362671)
   public ImageButton headerSearchIcon;
   @InjectView(2131361850)
   public TextView headerText;
   @InjectView(2131363209)
   public TextView moreNewsLoadingIndicator;
   @InjectView(2131363383)
   public ViewPager pager;
   @InjectView(2131363841)
   public TabBar tabBar;
   @InjectView(2131363842)
   public HorizontalScrollView tabBarScrollingContainer;

   public NewsFragment() {
      // Because of this cast, construction fails with a ClassCastException for any subclass that
      // is not a NewsListFragment.
      NewsListFragment self = (NewsListFragment)this;
      this.currentCategory = NewsCategory.HOMEPAGE;
      this.loadingMore = true;
      this.pageChangeListener = new ViewPager.OnPageChangeListener() {
         @Override
         public void onPageScrollStateChanged(int state) {
         }

         @Override
         public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
         }

         @Override
         public void onPageSelected(int position) {
            // The scroll positions of all lists are saved before the category changes, so a tab
            // that is left keeps its place.
            NewsFragment.saveAllScrollStates((NewsFragment)NewsFragment.this);
            // Scrolling the tab bar is posted to its container, so it runs after the current event
            // on the UI thread.
            NewsFragment.this.tabBarScrollingContainer.post(new TabBarScrollRunnable(NewsFragment.this, position));
            TabItem item = NewsFragment.this.categories.get(position);
            NewsFragment fragment = NewsFragment.this;
            // currentCategory and the local category come from the same TabItem, so the prepare,
            // load and notify calls all act on the page just selected.
            fragment.currentCategory = fragment.categoryOf(item);
            fragment = NewsFragment.this;
            NewsCategory category = fragment.categoryOf(NewsFragment.this.categories.get(position));
            NewsFragment.this.prepareCategory(category);
            NewsFragment.this.loadCategory(category);
            // This relies on onCreateView having filled listAdapters for every category; an id
            // without an adapter makes get return null and this call throw.
            NewsFragment.this.listAdapters.get(category.id).notifyDataSetChanged();
            fragment = NewsFragment.this;
            fragment.showCategory(fragment.currentCategory);
         }
      };
   }

   public static void saveAllScrollStates(NewsFragment fragment) {
      fragment.saveScrollState();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The order of the six addCategory calls sets the page and tab order, with HOMEPAGE at index
      // 0; onCreateView marks index 0 as selected. The placeholder Views are built on
      // MainActivity.instance and are replaced by ListViews in onCreateView.
      this.categories = new Vector();
      NewsListFragment listFragment = (NewsListFragment)this;
      listFragment.addCategory(listFragment.getString(2131887342), new View(MainActivity.instance), NewsCategory.HOMEPAGE);
      listFragment.addCategory(listFragment.getString(2131887344), new View(MainActivity.instance), NewsCategory.GREEN_CATEGORY_ID_MAGAZIN);
      listFragment.addCategory(listFragment.getString(2131887345), new View(MainActivity.instance), NewsCategory.GREEN_CATEGORY_ID_REGIONAL_LEAGUE);
      listFragment.addCategory(listFragment.getString(2131887346), new View(MainActivity.instance), NewsCategory.GREEN_CATEGORY_ID_SERVICE);
      listFragment.addCategory(listFragment.getString(2131887341), new View(MainActivity.instance), NewsCategory.GREEN_CATEGORY_ID_AKTIONEN);
      listFragment.addCategory(listFragment.getString(2131887343), new View(MainActivity.instance), NewsCategory.GREEN_CATEGORY_ID_HELPCENTER);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(2131558858, container, false);
      ButterKnife.inject(this, view);
      // The adapter map is rebuilt every time the view is created, while the categories built in
      // onCreate survive this along with their saved scroll states.
      this.listAdapters = new HashMap();
      this.headerText.setText(this.getResources().getString(2131887340));
      this.headerText.setVisibility(0);
      this.headerSearchIcon.setVisibility(8);
      this.headerFussballdeLogo.setVisibility(8);
      this.btnMenu.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            MainActivity.instance.openMenu();
         }
      });
      this.advertisementLivecycleHelper.setStickyBottomAdLocation(AdLocation.NEWS_STICKY_BOTTOM, true);
      this.pagerAdapter = new TabItemPagerAdapter(this.categories);
      TabPagerBinder binder = new TabPagerBinder(this.pager, this.pagerAdapter, this.tabBar);
      binder.pageChangeListener = this.pageChangeListener;
      Iterator<TabItem> iterator = this.categories.iterator();

      while(iterator.hasNext()) {
         TabItem item = iterator.next();
         NewsCategory category = this.categoryOf(item);
         // Each category gets one adapter and one ListView; a later category with the same id
         // would replace the earlier adapter in the map.
         NewsListAdapter adapter = new NewsListAdapter(this.advertisementLivecycleHelper, this.getActivity(), category);
         this.listAdapters.put(category.id, adapter);
         ListView listView = new ListView(this.getActivity());
         listView.setOnItemClickListener(new NewsItemClickListener(this));
         listView.setAdapter(adapter);
         NewsListFragment listFragment = (NewsListFragment)this;
         listView.setOnScrollListener(new NewsScrollListener(listFragment));
         ListScrollState scrollState = item.scrollState;
         // Only states flagged as saved are restored, so on first creation, when the states are
         // null, each list starts at the top.
         if (scrollState != null && scrollState.saved) {
            AppHelper.restoreScrollState(listView, scrollState);
         }

         item.view = listView;
         this.attachListAdapter(category, adapter);
         this.pagerAdapter.notifyDataSetChanged();
      }

      // Marks the first tab's adapter as selected; the null check covers a first category that has
      // no adapter.
      NewsCategory firstCategory = this.categoryOf(this.categories.get(0));
      NewsListAdapter firstAdapter = this.listAdapters.get(firstCategory.id);
      if (firstAdapter != null) {
         firstAdapter.setSelected(true);
      }

      // currentCategory is HOMEPAGE on first creation, but it keeps the last selected category
      // when the view is recreated for the same fragment.
      this.showCategory(this.currentCategory);
      return view;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
   }

   @Override
   public void onPause() {
      super.onPause();
      // Saving here lets a later onCreateView restore each list's position.
      this.saveScrollState();
   }

   @Override
   public void onResume() {
      super.onResume();
      // The check skips reattaching when currentCategory has no adapter; otherwise the adapter of
      // every category is attached again.
      if (this.listAdapters.containsKey(this.currentCategory.id)) {
         Iterator<TabItem> iterator = this.categories.iterator();

         while(iterator.hasNext()) {
            TabItem item = iterator.next();
            NewsCategory category = this.categoryOf(item);
            this.attachListAdapter(category, this.listAdapters.get(Integer.valueOf(category.id)));
         }
      }

   }

   public TabItem addCategory(String title, View view, NewsCategory category) {
      TabItem item = new TabItem();
      item.view = view;
      // Both id and categoryId take the category id, which is also the key into listAdapters.
      item.categoryId = category.id;
      item.id = category.id;
      item.title = title;
      this.categories.add(item);
      return item;
   }

   public void setLoadingMoreIndicator(boolean loadingMore) {
      this.loadingMore = loadingMore;
      // 0 is VISIBLE and 8 is GONE, so the indicator takes no space while nothing is loading.
      if (loadingMore) {
         this.moreNewsLoadingIndicator.setVisibility(0);
      } else {
         this.moreNewsLoadingIndicator.setVisibility(8);
      }

   }

   public final void saveScrollState() {
      for (TabItem item : this.categories) {
         View view = item.view;
         // Only ListViews are saved, so the placeholder Views from onCreate are skipped; the
         // previous state object is passed in together with the list.
         if (view instanceof ListView) {
            item.scrollState = AppHelper.saveScrollState((ListView)view, item.scrollState);
         }
      }
   }

   public abstract NewsCategory categoryOf(TabItem item);

   public abstract void loadCategory(NewsCategory category);

   public abstract void attachListAdapter(NewsCategory category, NewsListAdapter adapter);

   public abstract void prepareCategory(NewsCategory category);

   public abstract void showCategory(NewsCategory category);
}
