/*
 * Turns the favourites response into the pager of my matches: it picks the page types, builds one
 * page view and one tab per type, and wires tab clicks and page changes to each other. The chosen
 * position is kept in the fragment's tabIndex by select, and that value is read again the next
 * time the pages are built. Both success and select work only on the fragment's binding and views,
 * so they expect the screen to still be attached.
 */
package de.galveno.FussballDE.ui.mymatches;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import de.galveno.FussballDE.R;
import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.portal.service.vo.app.AppFavoriteCompetition;
import de.galveno.portal.service.vo.app.AppFavoriteTeam;
import de.galveno.portal.service.vo.app.AppFavorites;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.MatchType;
import unnamed.MultiTaskRunnable;
import unnamed.MyMatchesPage;

/**
 * Builds the pages of my matches once the favourites are read: the favourite teams' next, last and
 * today's matches, and with favourite leagues their matches of today and of the matchday. Opened
 * from the drawer with live matches (loaded), the screen starts on today's page.
 */
public final class MyMatchesFavoritesHandler extends ResponseHandler<AppFavorites> {
    public final MyMatchesFragment fragment;

    public MyMatchesFavoritesHandler(MyMatchesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(AppFavorites favorites) {
        // A missing binding or activity means the screen's views are gone, so the response is
        // dropped without touching any view.
        if (fragment.binding == null || fragment.getActivity() == null) {
            return;
        }
        // A null response or a null array becomes an empty list, so the pages never see null;
        // Arrays.asList only wraps the returned array.
        final List<AppFavoriteTeam> teams = favorites == null || favorites.getTeams() == null
                ? new ArrayList<>() : Arrays.asList(favorites.getTeams());
        final List<AppFavoriteCompetition> favoriteCompetitions = favorites == null || favorites.getCompetitions() == null
                ? new ArrayList<>() : Arrays.asList(favorites.getCompetitions());
        String[] titles = fragment.getResources().getStringArray(R.array.mymatches_tabs);
        // The types go into a new ArrayList because a list from Arrays.asList has a fixed size and
        // the two league types may have to be added.
        List<MatchType> types = new ArrayList<>(Arrays.asList(MatchType.NEXT, MatchType.LAST, MatchType.TODAY));
        if (!favoriteCompetitions.isEmpty()) {
            types.add(MatchType.LEAGUES_TODAY_LIVE);
            types.add(MatchType.LEAGUES_ALL);
        }
        final List<MatchesPage> pages = new ArrayList<>();
        // Fresh lists and an emptied tab layout mean a second response replaces the tabs instead
        // of adding a second set.
        fragment.tabTitles = new ArrayList();
        fragment.tabFragments = new ArrayList();
        LinearLayout tabLayout = (LinearLayout) fragment.binding.tabLayout;
        tabLayout.removeAllViews();
        // Page i and tab i come from the same type, so a tab's index is also its page's position
        // in the pager.
        for (int i = 0; i < types.size(); i++) {
            final MatchType type = types.get(i);
            pages.add(new MatchesPage(fragment.advertisementLivecycleHelper, fragment.getActivity()) {
                @Override
                public List<AppFavoriteTeam> getFavoriteTeams() {
                    return teams;
                }

                @Override
                public List<AppFavoriteCompetition> getFavoriteCompetitions() {
                    return favoriteCompetitions;
                }

                @Override
                public MatchType getMatchType() {
                    return type;
                }
            });
            View tab = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.matches_menu_entry, tabLayout, false);
            tabLayout.addView(tab);
            TextView title = tab.findViewById(R.id.label);
            // The title array is indexed by the type's ordinal, not by the page position, so its
            // order must follow the declaration order of MatchType.
            title.setText(titles[type.ordinal()]);
            fragment.tabTitles.add(title);
            fragment.tabFragments.add(tab.findViewById(R.id.indicator));
            // The loop counter is copied into a final local because the click lambda cannot
            // capture i, which changes.
            final int index = i;
            final ViewPager pager = (ViewPager) fragment.binding.viewPager;
            title.setOnClickListener(v -> pager.setCurrentItem(index, true));
        }
        ViewPager pager = (ViewPager) fragment.binding.viewPager;
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object item) {
                // Identity is enough here because instantiateItem hands back the page view itself
                // as its item.
                return view == item;
            }

            @Override
            public Object instantiateItem(android.view.ViewGroup container, int position) {
                // Each page is itself a View, so it is added to the container directly and removed
                // again in destroyItem.
                View page = pages.get(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(android.view.ViewGroup container, int position, Object item) {
                container.removeView((View) item);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(pages, position);
            }
        });
        // Index 2 is TODAY in the list built above. A stored index that no longer exists falls
        // back to 0: tabIndex 4 with no favourite leagues gives only 3 pages, so the first page is
        // shown.
        int first = fragment.loaded ? 2 : fragment.tabIndex;
        if (first >= pages.size()) {
            first = 0;
        }
        pager.setCurrentItem(first, false);
        // select is called directly as well, so the first page gets its tab mark, ad and tracking
        // without waiting for the change listener.
        select(pages, first);
    }

    /**
     * Shows a page: its tab marked, its ad and page view. The page loads its matches itself once its
     * list is laid out (MatchesPage.onScroll); a reload here would race that load (NEXT and LAST
     * reload as many as they show, none at first).
     */
    public void select(List<MatchesPage> pages, int position) {
        // The stored index is where the next build starts when the screen was not opened as
        // loaded.
        fragment.tabIndex = position;
        fragment.scrollToTab(position);
        MyMatchesPage page = (MyMatchesPage) fragment;
        page.applyStickyBottomAd();
        page.trackMatchesEvent();
    }

    @Override
    public void error() {
    }
}
