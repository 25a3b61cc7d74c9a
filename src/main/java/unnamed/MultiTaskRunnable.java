/*
 * One Runnable that carries out one of twelve UI actions, chosen by kind and applied to target
 * with index. Several branches select tab index in a fragment. The matching indicator becomes
 * visible and its title takes the selected colour. All others turn invisible with the unselected
 * colour, and the tab bar scrolls to index times 60 dp. Other branches scroll a list or calendar,
 * pass index to a listener or action, or report emoji initialisation to callbacks. The general
 * constructor takes kind as given; the RecyclerView and list constructors fix it at 11 and 3.
 */
package unnamed;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialCalendar;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.ui.UiUtil;
import de.galveno.FussballDE.ui.club.ClubFragment;
import de.galveno.FussballDE.ui.match.MatchMainFragment;
import de.galveno.FussballDE.ui.mymatches.MyMatchesFragment;
import de.galveno.FussballDE.ui.profile.fan.FanProfileBaseFragment;
import de.galveno.FussballDE.ui.search.SearchFragment;
import de.galveno.FussballDE.ui.team.SeasonSelector;
import de.galveno.FussballDE.ui.team.TeamPageFragment;

import java.util.ArrayList;
import java.util.List;

public final class MultiTaskRunnable implements Runnable {
    /**
     * Selects the branch run() takes. Values 0 to 10 have their own case; any other value, such as
     * 11, scrolls a RecyclerView.
     */
    public final int kind;
    /**
     * Means a tab position, a list position or a load state, depending on kind.
     */
    public final int index;
    /**
     * Cast to a different type in each branch, so it must match kind. In several branches the cast
     * sits outside the try, so a mismatch throws ClassCastException from run().
     */
    public final Object target;

    public MultiTaskRunnable(Object target, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                MyMatchesFragment myMatchesFragment = (MyMatchesFragment) this.target;
                try {
                    // tabFragments and tabTitles must share order and size; an index outside the
                    // list leaves every tab invisible and unselected.
                    int i = 0;
                    // Example: index 2 with three tabs shows tab 2 in the selected colour and
                    // hides tabs 0 and 1, then scrolls to 2 × dpToPx(60) pixels.
                    while (i < myMatchesFragment.tabFragments.size()) {
                        // Visibility 0 is VISIBLE and 4 is INVISIBLE, so hidden indicators still
                        // take up their space.
                        if (this.index == i) {
                            ((View) myMatchesFragment.tabFragments.get(i)).setVisibility(0);
                            ((TextView) myMatchesFragment.tabTitles.get(i)).setTextColor(myMatchesFragment.getResources().getColor(ColorIds.tabbar_text_color_selected));
                        } else {
                            ((View) myMatchesFragment.tabFragments.get(i)).setVisibility(4);
                            ((TextView) myMatchesFragment.tabTitles.get(i)).setTextColor(myMatchesFragment.getResources().getColor(ColorIds.tabbar_text_color_unselected));
                        }
                        i++;
                    }
                    ((HorizontalScrollView) myMatchesFragment.binding.tabScrollView).smoothScrollTo(this.index * UiUtil.dpToPx(60, MainActivity.instance), 0);
                    return;
                } catch (Exception ignored) {
                    // An exception from the loop or the scroll ends the update without rethrowing;
                    // tabs already changed stay changed.
                    return;
                }
            case 1:
                // target holds a position listener; a null listener makes this a no-op.
                PositionListener listUtils = ((PositionListenerHolder) this.target).listener;
                if (listUtils != null) {
                    listUtils.onPosition(this.index);
                    return;
                }
                return;
            case 2:
                ClubFragment clubFragment = (ClubFragment) this.target;
                try {
                    int i = 0;
                    // Uses the same selection rule as kind 0 over tabIndicators and tabTitles. The
                    // season selector below follows selectedTab rather than index, and 8 is GONE,
                    // which frees its space.
                    while (i < clubFragment.tabIndicators.size()) {
                        if (this.index == i) {
                            ((View) clubFragment.tabIndicators.get(i)).setVisibility(0);
                            ((TextView) clubFragment.tabTitles.get(i)).setTextColor(clubFragment.getResources().getColor(ColorIds.tabbar_text_color_selected));
                        } else {
                            ((View) clubFragment.tabIndicators.get(i)).setVisibility(4);
                            ((TextView) clubFragment.tabTitles.get(i)).setTextColor(clubFragment.getResources().getColor(ColorIds.tabbar_text_color_unselected));
                        }
                        i++;
                    }
                    ((HorizontalScrollView) clubFragment.binding.tabBarScroll).smoothScrollTo(this.index * UiUtil.dpToPx(60, MainActivity.instance), 0);
                    // The season selector is only shown on the first tab
                    ((SeasonSelector) clubFragment.binding.seasonSelector).setVisibility(clubFragment.selectedTab == 0 ? 0 : 8);
                    return;
                } catch (Throwable ignored) {
                    // Throwable, not just Exception, is swallowed here, so errors also end the
                    // update quietly.
                    return;
                }
            case 3:
                // target is the copy made by the list constructor. Index 1 (loaded) calls
                // onInitialized() on every callback; any other value calls onFailed().
                ArrayList arrayList = (ArrayList) this.target;
                // Callbacks run in the order of the copied list, on whatever thread runs this
                // runnable.
                int size = arrayList.size();
                int state = this.index;
                if (state == 1) {
                    for (int i = 0; i < size; i++) {
                        ((EmojiInitCallback) arrayList.get(i)).onInitialized();
                    }
                    return;
                }
                for (int i = 0; i < size; i++) {
                    ((EmojiInitCallback) arrayList.get(i)).onFailed();
                }
                return;
            case 4:
                FanProfileBaseFragment fanProfileBaseFragment = (FanProfileBaseFragment) this.target;
                FairPlayItemBinding fanBinding = fanProfileBaseFragment.binding;
                // A null binding skips the scroll. This branch changes no tab colours or
                // visibility.
                if (fanBinding != null) {
                    ((HorizontalScrollView) fanBinding.fanTabBar).smoothScrollTo(UiUtil.dpToPx(60, MainActivity.instance) * this.index, 0);
                    return;
                }
                return;
            case 5:
                MatchMainFragment matchMainFragment = (MatchMainFragment) this.target;
                try {
                    // Header and action bar refresh before tab selection. A live match makes the
                    // toggle view fully opaque; otherwise its alpha is left as it was.
                    matchMainFragment.updateHeaderTitle();
                    matchMainFragment.updateActionBarButtons();
                    if (matchMainFragment.isMatchLive()) {
                        ((RelativeLayout) matchMainFragment.binding.toggleView).setAlpha(1.0f);
                    }
                    // Uses the same selection rule over tableItems and infoItems, then scrolls the
                    // binding's container.
                    for (int i = 0; i < matchMainFragment.tableItems.size(); i++) {
                        if (this.index == i) {
                            ((View) matchMainFragment.tableItems.get(i)).setVisibility(0);
                            ((TextView) matchMainFragment.infoItems.get(i)).setTextColor(matchMainFragment.getResources().getColor(ColorIds.tabbar_text_color_selected));
                        } else {
                            ((View) matchMainFragment.tableItems.get(i)).setVisibility(4);
                            ((TextView) matchMainFragment.infoItems.get(i)).setTextColor(matchMainFragment.getResources().getColor(ColorIds.tabbar_text_color_unselected));
                        }
                    }
                    ((HorizontalScrollView) matchMainFragment.binding.container).smoothScrollTo(UiUtil.dpToPx(60, MainActivity.instance) * this.index, 0);
                    return;
                } catch (Exception ignored) {
                    // An exception ends the update, but the header refresh before it may already
                    // have happened.
                    return;
                }
            case 6:
                // The calendar's month list scrolls to the month at index.
                ((RecyclerView) ((MaterialCalendar) this.target).requireView().findViewById(com.google.android.material.R.id.mtrl_calendar_months)).smoothScrollToPosition(this.index);
                return;
            case 7:
                ((IndexedAction) this.target).run(this.index);
                return;
            case 8:
                // This branch only scrolls the news tab bar; tab visibility and colours are left
                // alone.
                NewsFragment newsFragment = (NewsFragment) this.target;
                ((HorizontalScrollView) newsFragment.binding.tabScroll).smoothScrollTo(UiUtil.dpToPx(60, MainActivity.instance) * this.index, 0);
                return;
            case 9:
                SearchFragment searchFragment = (SearchFragment) this.target;
                try {
                    // Uses the same selection rule over tabIndicators and tabTextViews and scrolls
                    // searchViews.tabScroll; Throwable is caught.
                    int i = 0;
                    while (i < searchFragment.tabIndicators.size()) {
                        if (this.index == i) {
                            ((View) searchFragment.tabIndicators.get(i)).setVisibility(0);
                            ((TextView) searchFragment.tabTextViews.get(i)).setTextColor(searchFragment.getResources().getColor(ColorIds.tabbar_text_color_selected));
                        } else {
                            ((View) searchFragment.tabIndicators.get(i)).setVisibility(4);
                            ((TextView) searchFragment.tabTextViews.get(i)).setTextColor(searchFragment.getResources().getColor(ColorIds.tabbar_text_color_unselected));
                        }
                        i++;
                    }
                    ((HorizontalScrollView) searchFragment.searchViews.tabScroll).smoothScrollTo(this.index * UiUtil.dpToPx(60, MainActivity.instance), 0);
                    return;
                } catch (Throwable ignored) {
                    return;
                }
            case 10:
                TeamPageFragment teamPageFragment = (TeamPageFragment) this.target;
                // Selection and scroll sit inside the try, but the season selector updates below
                // run even after an exception here.
                try {
                    int i = 0;
                    while (i < teamPageFragment.menuIndicators.size()) {
                        if (this.index == i) {
                            ((View) teamPageFragment.menuIndicators.get(i)).setVisibility(0);
                            ((TextView) teamPageFragment.menuButtons.get(i)).setTextColor(teamPageFragment.getResources().getColor(ColorIds.tabbar_text_color_selected));
                        } else {
                            ((View) teamPageFragment.menuIndicators.get(i)).setVisibility(4);
                            ((TextView) teamPageFragment.menuButtons.get(i)).setTextColor(teamPageFragment.getResources().getColor(ColorIds.tabbar_text_color_unselected));
                        }
                        i++;
                    }
                    teamPageFragment.binding.compTabBar.smoothScrollTo(this.index * UiUtil.dpToPx(60, MainActivity.instance), 0);
                } catch (Exception ignored) {
                }
                // These follow currentTab's ordinal, not index: the matches' season selector shows
                // only for ordinal 2 (MATCHES), the competitions' and squad's one only for 3 or 4.
                if (teamPageFragment.currentTab.ordinal() != 2) {
                    teamPageFragment.binding.matchesSeasonSelector.setVisibility(8);
                } else {
                    teamPageFragment.binding.matchesSeasonSelector.setVisibility(0);
                }
                // Example: ordinal 2 shows the matches selector and hides the other one; ordinal 3
                // hides matches and shows competitions/squad; ordinal 0 hides both.
                int ordinal = teamPageFragment.currentTab.ordinal();
                if (ordinal == 3 || ordinal == 4) {
                    teamPageFragment.binding.compSquadSeasonSelector.setVisibility(0);
                    return;
                } else {
                    teamPageFragment.binding.compSquadSeasonSelector.setVisibility(8);
                    return;
                }
            // Kind 11 from the RecyclerView constructor lands here, as does any kind above 10.
            default:
                ((RecyclerView) this.target).smoothScrollToPosition(this.index);
                return;
        }
    }

    /**
     * Builds a runnable for the default branch, which smooth-scrolls recyclerView to index when
     * run.
     */
    public MultiTaskRunnable(int index, RecyclerView recyclerView) {
        this.kind = 11;
        this.index = index;
        this.target = recyclerView;
    }

    public MultiTaskRunnable(List list, int index, Throwable throwable) {
        this.kind = 3;
        // A null list fails at once with this message rather than later inside run().
        java.util.Objects.requireNonNull(list, "initCallbacks cannot be null");
        // Keeps a copy, so later changes to the caller's list do not change which callbacks are
        // notified.
        this.target = new ArrayList(list);
        this.index = index;
    }
}
