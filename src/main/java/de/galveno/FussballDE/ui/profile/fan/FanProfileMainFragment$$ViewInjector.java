/*
 * Binds the fan profile fragment's header, tab, pager and badge views to its public fields by
 * looking each one up by resource id through ButterKnife's Finder, and clears them again in reset.
 * inject must run once the layout exists and before any of these fields are read.
 */
package de.galveno.FussballDE.ui.profile.fan;

import android.view.View;

import butterknife.ButterKnife;

/**
 * The fragment's ButterKnife.inject(this, rootView) and ButterKnife.reset(this) calls reach inject
 * and reset here, with the fragment as target and its root view as source.
 */
public class FanProfileMainFragment$$ViewInjector<T extends FanProfileMainFragment> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView throws rather than returning null when the id is missing, so after
        // inject every field below is non-null; the quoted text names the field in that error
        // message.
        view = finder.findRequiredView(source, 2131361850, "field 'headerTitle'");
        // castView casts to the field's declared type, so a layout view of another type fails here
        // rather than later.
        target.headerTitle = finder.castView(view, 2131361850, "field 'headerTitle'");
        view = finder.findRequiredView(source, 2131362668, "field 'headerLogo'");
        target.headerLogo = finder.castView(view, 2131362668, "field 'headerLogo'");
        view = finder.findRequiredView(source, 2131363159, "field 'menubar'");
        target.menubar = finder.castView(view, 2131363159, "field 'menubar'");
        view = finder.findRequiredView(source, 2131362525, "field 'tabBar'");
        target.tabBar = finder.castView(view, 2131362525, "field 'tabBar'");
        view = finder.findRequiredView(source, 2131362888, "field 'loadingCover'");
        target.loadingCover = finder.castView(view, 2131362888, "field 'loadingCover'");
        view = finder.findRequiredView(source, 2131362523, "field 'fanName'");
        target.fanName = finder.castView(view, 2131362523, "field 'fanName'");
        view = finder.findRequiredView(source, 2131362522, "field 'fanLocation'");
        target.fanLocation = finder.castView(view, 2131362522, "field 'fanLocation'");
        view = finder.findRequiredView(source, 2131362521, "field 'fanImage'");
        target.fanImage = finder.castView(view, 2131362521, "field 'fanImage'");
        view = finder.findRequiredView(source, 2131362625, "field 'greenFrame'");
        target.greenFrame = finder.castView(view, 2131362625, "field 'greenFrame'");
        view = finder.findRequiredView(source, 2131362527, "field 'pager'");
        target.pager = finder.castView(view, 2131362527, "field 'pager'");
        view = finder.findRequiredView(source, 2131362520, "field 'headerContainer'");
        // headerContainer and the two container fields are declared as plain View, so the found
        // view is assigned without a cast.
        target.headerContainer = view;
        view = finder.findRequiredView(source, 2131363751, "field 'stageCaptainContainer'");
        target.stageCaptainContainer = view;
        view = finder.findRequiredView(source, 2131363754, "field 'stagePositionNumberContainer'");
        target.stagePositionNumberContainer = view;
        view = finder.findRequiredView(source, 2131363753, "field 'stagePositionNumber'");
        target.stagePositionNumber = finder.castView(view, 2131363753, "field 'stagePositionNumber'");
    }

    @Override
    public void reset(T target) {
        // reset nulls exactly the fields that inject set, so the fragment keeps no references to
        // views after its view is torn down.
        target.headerTitle = null;
        target.headerLogo = null;
        target.menubar = null;
        target.tabBar = null;
        target.loadingCover = null;
        target.fanName = null;
        target.fanLocation = null;
        target.fanImage = null;
        target.greenFrame = null;
        target.pager = null;
        target.headerContainer = null;
        target.stageCaptainContainer = null;
        target.stagePositionNumberContainer = null;
        target.stagePositionNumber = null;
    }
}
