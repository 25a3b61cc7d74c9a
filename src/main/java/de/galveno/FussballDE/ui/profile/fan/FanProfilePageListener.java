package de.galveno.FussballDE.ui.profile.fan;

import unnamed.BaseViewPage;
import unnamed.MathUtils;
import unnamed.PageChangeListener;

/**
 * The profile screen's pager: a tab chosen becomes the screen's page (pageCode); all pages return
 * to the top, and the action bar, badges, header, image and tracking follow the new page.
 */
public final class FanProfilePageListener implements PageChangeListener {
    public final FanProfileBaseFragment fragment;

    public FanProfilePageListener(FanProfileBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        fragment.pageCode = MathUtils.fromIndex(fragment.tabs.get(position).pageIndex);
        for (BaseViewPage page : fragment.tabs) {
            page.getView().scrollTo(0, 0);
        }
        fragment.updateActionBar();
        fragment.updateJerseyBadge();
        fragment.updateHeaderText();
        if (fragment.pageCode == 2) {
            fragment.loadProfileImage(2);
            fragment.applyTabMode(fragment.profileCode);
        } else {
            fragment.loadProfileImage(1);
        }
        if (fragment.pageCode == 1) {
            FanProfileBaseFragment.openPageForTab(83, fragment.uid);
        } else if (fragment.pageCode == 3) {
            FanProfileBaseFragment.openPageForTab(84, fragment.uid);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
