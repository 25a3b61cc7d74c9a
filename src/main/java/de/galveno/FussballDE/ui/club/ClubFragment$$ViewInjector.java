/*
 * Binds views from a ClubFragment's layout to the fragment's fields and clears them again, through
 * ButterKnife's Injector contract. The inject method looks up each view by its numeric id in the
 * given source, casts it to the field's type and assigns it to the target. The reset method sets
 * the same nine fields back to null. The fields hold bound views only between a call to inject and
 * a call to reset.
 */
package de.galveno.FussballDE.ui.club;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.galveno.FussballDE.global.views.ActionBar;
import de.galveno.FussballDE.ui.team.SeasonSelector;

public class ClubFragment$$ViewInjector<T extends ClubFragment> implements ButterKnife.Injector<T> {

    /**
     * The finder decides how source is searched. Each lookup is required, so a missing view makes
     * the lookup fail instead of leaving the field null.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, since each view is only held until it is cast and
        // stored.
        View view;
        // The description string names the field, so a failed lookup or a wrong cast can report
        // which binding broke.
        view = (View) finder.findRequiredView(source, 2131362227, "field 'tabBar'");
        target.tabBar = (HorizontalScrollView) finder.castView(view, 2131362227, "field 'tabBar'");

        view = (View) finder.findRequiredView(source, 2131362699, "field 'hexagon'");
        target.hexagon = (FrameLayout) finder.castView(view, 2131362699, "field 'hexagon'");

        view = (View) finder.findRequiredView(source, 2131362673, "field 'headerText'");
        target.headerText = (TextView) finder.castView(view, 2131362673, "field 'headerText'");

        view = (View) finder.findRequiredView(source, 2131362168, "field 'clubLogo'");
        target.clubLogo = (ImageView) finder.castView(view, 2131362168, "field 'clubLogo'");

        view = (View) finder.findRequiredView(source, 2131362671, "field 'favButton'");
        target.favButton = (ImageButton) finder.castView(view, 2131362671, "field 'favButton'");

        view = (View) finder.findRequiredView(source, 2131361882, "field 'actionBar'");
        target.actionBar = (ActionBar) finder.castView(view, 2131361882, "field 'actionBar'");

        view = (View) finder.findRequiredView(source, 2131362223, "field 'progressBar'");
        target.progressBar = (ProgressBar) finder.castView(view, 2131362223, "field 'progressBar'");

        view = (View) finder.findRequiredView(source, 2131363159, "field 'menubar'");
        target.menubar = (LinearLayout) finder.castView(view, 2131363159, "field 'menubar'");

        view = (View) finder.findRequiredView(source, 2131363647, "field 'seasonSelector'");
        target.seasonSelector = (SeasonSelector) finder.castView(view, 2131363647, "field 'seasonSelector'");
    }

    /**
     * This clears exactly the fields that inject assigns, so any binding added to inject needs a
     * matching line here.
     */
    @Override public void reset(T target) {
        target.tabBar = null;
        target.hexagon = null;
        target.headerText = null;
        target.clubLogo = null;
        target.favButton = null;
        target.actionBar = null;
        target.progressBar = null;
        target.menubar = null;
        target.seasonSelector = null;
    }
}
