package unnamed;

import android.widget.HorizontalScrollView;

import de.galveno.FussballDE.global.views.advertising.AdLocation;
import de.galveno.FussballDE.ui.club.ClubFragment;

/**
 * The club page's pager: the selected tab is marked in the tab bar, the fixtures are loaded when
 * their tab shows, the tab's sticky ad is set and the page is tracked.
 */
public final class ClubPageChangeListener implements PageChangeListener {
    public final ClubFragment fragment;

    public ClubPageChangeListener(ClubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        fragment.selectedTab = position;
        if (position == 1) {
            fragment.loadFixtures(false);
            fragment.advertisementLivecycleHelper.setStickyBottomAdLocation(AdLocation.CLUB_STICKY_BOTTOM_SCHEDULE, true);
        } else {
            fragment.advertisementLivecycleHelper.setStickyBottomAdLocation(AdLocation.CLUB_STICKY_BOTTOM_TEAMS, true);
        }
        ((HorizontalScrollView) fragment.binding.tabBarScroll).post(new MultiTaskRunnable(fragment, position, 2));
        fragment.refreshContent();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
