/*
 * Builds the My Matches screen. It checks that the action bar, tab row, tab scroll view and pager
 * exist and wraps them in a binding. It then sets up the header and asks the favorite repository
 * to load favorites, and a handler holding this fragment receives the result. binding is set in
 * onCreateView and cleared in onDestroy, and scrollToTab needs it set.
 */
package de.galveno.FussballDE.ui.mymatches;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import de.galveno.FussballDE.global.views.ActionBar;
import de.galveno.FussballDE.global.views.advertising.FragmentWithAdvertisement;
import de.galveno.FussballDE.service.favorite.FavoriteRepository;

import java.util.ArrayList;

import unnamed.ItemDetailBinding;
import unnamed.LayoutIds;
import unnamed.MultiTaskRunnable;
import unnamed.MyMatchesPage;
import unnamed.StringIds;
import unnamed.ViewBindingHolder2;
import unnamed.ViewFinder;
import unnamed.ViewIds;

public abstract class MyMatchesFragment extends FragmentWithAdvertisement {

    public ArrayList tabFragments;
    public ArrayList tabTitles;
    public ItemDetailBinding binding;

    public boolean loaded;
    public int tabIndex;
    /**
     * The runnable is queued on the tab scroll view rather than run at once, so it runs later on
     * that view's UI thread.
     */
    public final void scrollToTab(final int tabIndex) {
        ((HorizontalScrollView) binding.tabScrollView).post(new MultiTaskRunnable(this, tabIndex, 0));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(LayoutIds.fragment_my_matches, container, false);


        // id is reassigned before each lookup, so the exception at the end names the first
        // required view that is missing.
        int id = ViewIds.action_bar;
        View actionBarView = ViewFinder.findChildViewById(id, rootView);
        if (actionBarView != null) {
            ActionBar newActionBarView = (ActionBar) actionBarView;
            ViewBindingHolder2 newActionBar = new ViewBindingHolder2(newActionBarView, 3, newActionBarView);
            id = ViewIds.myMatches_tab_layout;
            LinearLayout tabLayout = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (tabLayout != null) {
                id = ViewIds.myMatches_tab_scrollview;
                HorizontalScrollView tabScrollLayout = (HorizontalScrollView) ViewFinder.findChildViewById(id, rootView);
                if (tabScrollLayout != null) {
                    id = ViewIds.tab_pager;
                    ViewPager viewPager = (ViewPager) ViewFinder.findChildViewById(id, rootView);
                    if (viewPager != null) {
                        binding = new ItemDetailBinding((RelativeLayout) rootView, newActionBar, tabLayout, tabScrollLayout, viewPager);
                        newActionBarView.searchButton.setVisibility(View.GONE);
                        ((ActionBar) ((ViewBindingHolder2) binding.actionBar).child).hideLogo();
                        ((ActionBar) ((ViewBindingHolder2) binding.actionBar).child).updateHeaderText(((MyMatchesPage) this).getString(StringIds.mymatches).toUpperCase());


                        // The load is started only after the binding exists, so the handler can
                        // use the views.
                        FavoriteRepository.getInstance().loadFavorites(getActivity(), new MyMatchesFavoritesHandler(this));

                        return (RelativeLayout) binding.root;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroy() {
        // The binding is cleared before super.onDestroy so the fragment stops holding its views.
        // scrollToTab must not be called after this.
        binding = null;
        super.onDestroy();
    }
}
