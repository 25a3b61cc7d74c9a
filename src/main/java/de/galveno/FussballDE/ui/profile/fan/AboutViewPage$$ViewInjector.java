/*
 * Binds the seven views of an AboutViewPage tab layout to the page's public fields, and clears
 * them again. inject looks up each view by id in source, fails when one is absent, and casts it to
 * its field's type. reset sets the same seven fields back to null.
 */
package de.galveno.FussballDE.ui.profile.fan;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import de.galveno.FussballDE.global.views.HeaderTextView;
import de.galveno.FussballDE.global.views.StandardTextView;

public class AboutViewPage$$ViewInjector<T extends AboutViewPage> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, final Object source) {
        // favouriteTeam is a HeaderTextView here, while ballContact and idol are StandardTextView,
        // so the layout must use those exact widget classes under these ids.
        target.favouriteTeam = (HeaderTextView)finder.castView((View)finder.findRequiredView(source, 2131362540, "field 'favouriteTeam'"), 2131362540, "field 'favouriteTeam'");
        target.ballContact = (StandardTextView)finder.castView((View)finder.findRequiredView(source, 2131362009, "field 'ballContact'"), 2131362009, "field 'ballContact'");
        target.idol = (StandardTextView)finder.castView((View)finder.findRequiredView(source, 2131362757, "field 'idol'"), 2131362757, "field 'idol'");
        target.favouriteTeamContainer = (LinearLayout)finder.castView((View)finder.findRequiredView(source, 2131362541, "field 'favouriteTeamContainer'"), 2131362541, "field 'favouriteTeamContainer'");
        target.ballContactContainer = (LinearLayout)finder.castView((View)finder.findRequiredView(source, 2131362010, "field 'ballContactContainer'"), 2131362010, "field 'ballContactContainer'");
        target.idolContainer = (LinearLayout)finder.castView((View)finder.findRequiredView(source, 2131362758, "field 'idolContainer'"), 2131362758, "field 'idolContainer'");
        // This FrameLayout is the container that createView fills with the sponsoring ad.
        target.playerAboutSponsoringAdContainer = (FrameLayout)finder.castView((View)finder.findRequiredView(source, 2131363433, "field 'playerAboutSponsoringAdContainer'"), 2131363433, "field 'playerAboutSponsoringAdContainer'");
    }

    /**
     * Nulls only the seven bound views. The ad wrappers and rootView on the page are left as they
     * are.
     */
    @Override
    public void reset(final T target) {
        target.favouriteTeam = null;
        target.ballContact = null;
        target.idol = null;
        target.favouriteTeamContainer = null;
        target.ballContactContainer = null;
        target.idolContainer = null;
        target.playerAboutSponsoringAdContainer = null;
    }
}
