/*
 * Base for a fragment that shows match lists under a row of text tabs above a ViewPager.
 * onCreateView inflates and binds the layout, shows an upper-cased header title, and asks the
 * favorite teams store to load with a listener that is given this fragment; subclasses implement
 * applyFavorites. setupTabs builds one tab per string in a resource array, and selectTab hands the
 * highlighting to SelectTabRunnable. Tapping a tab moves the pager and highlights that tab.
 * TabPagerAdapter serves a fixed list of page views.
 */
package de.galveno.FussballDE.ui.mymatches;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.InjectView;

import de.galveno.FussballDE.global.views.advertising.FragmentWithAdvertisement;
import de.galveno.portal.service.vo.app.AppFavorites;

import java.util.ArrayList;
import java.util.Vector;

import unnamed.BaseViewPagerAdapter;
import unnamed.FavoriteTeamsStore;
import unnamed.MatchFavoritesListener;

public abstract class AbstractMatchFragment extends FragmentWithAdvertisement {
   @InjectView(2131363293)
   public LinearLayout tabLayout;
   @InjectView(2131362228)
   public ViewPager tabPager;
   @InjectView(2131363294)
   public HorizontalScrollView tabScroller;
   public View rootView;
   public int selectedTab = 0;
   public boolean initialized = false;
   public ArrayList<View> tabIndicators;
   public ArrayList<TextView> tabTitles;

   public abstract void applyFavorites(AppFavorites favorites);

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.rootView = inflater.inflate(2131558559, container, false);
      ButterKnife.inject(this, this.rootView);
      // Visibility 8 is GONE, so these two header views take no space, and the header text is made
      // VISIBLE (0) instead.
      this.rootView.findViewById(2131362671).setVisibility(8);
      ((ImageView)this.rootView.findViewById(2131362668)).setVisibility(8);
      TextView headerText = (TextView)this.rootView.findViewById(2131361850);
      headerText.setVisibility(0);
      headerText.setText(this.getString(2131887337).toUpperCase());
      FavoriteTeamsStore.getInstance().load(this.getActivity(), new MatchFavoritesListener(this));
      return this.rootView;
   }

   @Override
   public void onResume() {
      super.onResume();
   }

   /**
    * The highlight runs through the scroller's message queue on the UI thread rather than
    * immediately.
    */
   public void selectTab(int index) {
      this.tabScroller.post(new AbstractMatchFragment$SelectTabRunnable(this, index));
   }

   public void setupTabs() {
      this.tabTitles = new ArrayList();
      this.tabIndicators = new ArrayList();
      String[] titles = this.getResources().getStringArray(2130903059);

      for(int i = 0; i < titles.length; ++i) {
         // Tabs are inflated without a parent and then appended to tabLayout in resource array
         // order, so tab i drives the pager to page i.
         View tab = ((LayoutInflater)this.getActivity().getSystemService("layout_inflater")).inflate(2131558808, (ViewGroup)null);
         this.tabLayout.addView(tab);
         TextView title = (TextView)tab.findViewById(2131362055);
         title.setText(titles[i]);
         this.tabTitles.add(title);
         this.tabIndicators.add(tab.findViewById(2131362072));
         // A final copy of i is captured on each iteration so that every listener moves the pager
         // to its own tab.
         final int index = i;
         title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               AbstractMatchFragment.this.tabPager.setCurrentItem(index, true);
               AbstractMatchFragment.this.selectTab(index);
            }
         });
      }

      // selectedTab starts at 0, so the first tab is highlighted unless a subclass changes it
      // before this call.
      this.selectTab(this.selectedTab);
   }

   public class TabPagerAdapter extends BaseViewPagerAdapter {
      public Vector<View> pages;

      public TabPagerAdapter(Vector<View> pages) {
         this.pages = pages;
      }

      @Override
      public void destroyItem(ViewGroup container, int position, Object object) {
         container.removeView((View)object);
      }

      @Override
      public int getCount() {
         return this.pages.size();
      }

      /**
       * instantiateItem adds the stored page itself to the container and returns it as the key.
       * This lets isViewFromObject compare by equality and lets destroyItem remove that same view.
       * A page must not already have a parent when it is added.
       */
      @Override
      public Object instantiateItem(ViewGroup container, int position) {
         View page = this.pages.get(position);
         container.addView(page);
         return page;
      }

      @Override
      public boolean isViewFromObject(View view, Object object) {
         return view.equals(object);
      }
   }
}
