/*
 * Binds the match fragment's view fields to views looked up by resource id, and clears them again.
 * inject finds each required view through the finder and casts it to the field's declared type.
 * reset sets the same fields back to null. The fragment calls inject right after inflating its
 * layout and reset when its view is destroyed, so the fields hold views only between those two
 * calls.
 */
package de.galveno.FussballDE.ui.match;

import android.view.View;

import butterknife.ButterKnife;

import de.galveno.FussballDE.R;

/**
 * Typed on any subclass of MatchMainFragment, so one injector fills the public fields that every
 * concrete match fragment inherits.
 */
public class MatchMainFragment$$ViewInjector<T extends MatchMainFragment> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // One local view is reused for each lookup. Each pair of lines first finds the view, using
        // the quoted field description for the error if it is missing, then casts it to the target
        // field's type.
        View view;
        view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
        target.pager = finder.castView(view, R.id.pager, "field 'pager'");
        view = finder.findRequiredView(source, R.id.loadingIndicator, "field 'loadingIndicator'");
        target.loadingIndicator = finder.castView(view, R.id.loadingIndicator, "field 'loadingIndicator'");
        view = finder.findRequiredView(source, R.id.menuBar, "field 'menuBar'");
        target.menuBar = finder.castView(view, R.id.menuBar, "field 'menuBar'");
        view = finder.findRequiredView(source, R.id.tabBar, "field 'tabBar'");
        target.tabBar = finder.castView(view, R.id.tabBar, "field 'tabBar'");
        view = finder.findRequiredView(source, R.id.headerTextView, "field 'headerTextView'");
        target.headerTextView = finder.castView(view, R.id.headerTextView, "field 'headerTextView'");
        view = finder.findRequiredView(source, R.id.additionalScore, "field 'additionalScore'");
        target.additionalScore = finder.castView(view, R.id.additionalScore, "field 'additionalScore'");
        // Here the id and the field name differ: the homeTeamImage view goes into homeLogoImage,
        // and the description string uses the field name.
        view = finder.findRequiredView(source, R.id.homeTeamImage, "field 'homeLogoImage'");
        target.homeLogoImage = finder.castView(view, R.id.homeTeamImage, "field 'homeLogoImage'");
        view = finder.findRequiredView(source, R.id.guestTeamImage, "field 'guestTeamImage'");
        target.guestTeamImage = finder.castView(view, R.id.guestTeamImage, "field 'guestTeamImage'");
        view = finder.findRequiredView(source, R.id.halfTime, "field 'halfTime'");
        target.halfTime = finder.castView(view, R.id.halfTime, "field 'halfTime'");
        view = finder.findRequiredView(source, R.id.matchGuestName, "field 'guestName'");
        target.guestName = finder.castView(view, R.id.matchGuestName, "field 'guestName'");
        view = finder.findRequiredView(source, R.id.matchHomeName, "field 'homeName'");
        target.homeName = finder.castView(view, R.id.matchHomeName, "field 'homeName'");
        view = finder.findRequiredView(source, R.id.primaryButton, "field 'primaryButton'");
        target.primaryButton = finder.castView(view, R.id.primaryButton, "field 'primaryButton'");
        view = finder.findRequiredView(source, R.id.guestTeamLogo, "field 'guestTeamLogo'");
        target.guestTeamLogo = finder.castView(view, R.id.guestTeamLogo, "field 'guestTeamLogo'");
        view = finder.findRequiredView(source, R.id.homeTeamLogo, "field 'homeTeamLogo'");
        target.homeTeamLogo = finder.castView(view, R.id.homeTeamLogo, "field 'homeTeamLogo'");
        view = finder.findRequiredView(source, R.id.headerLogo, "field 'headerLogo'");
        target.headerLogo = finder.castView(view, R.id.headerLogo, "field 'headerLogo'");
        // The view comes from the id tilnGHeaderTextView and goes into actionBarHeaderText; the
        // description names the field, not the id.
        view = finder.findRequiredView(source, R.id.tilnGHeaderTextView, "field 'actionBarHeaderText'");
        target.actionBarHeaderText = finder.castView(view, R.id.tilnGHeaderTextView, "field 'actionBarHeaderText'");
        view = finder.findRequiredView(source, R.id.liveMinuteStage, "field 'liveMinuteStage'");
        target.liveMinuteStage = finder.castView(view, R.id.liveMinuteStage, "field 'liveMinuteStage'");
    }

    @Override
    public void reset(T target) {
        // Clears exactly the set of fields that inject assigns. Callbacks or posted runnables that
        // run after the view is destroyed will see null here and must check for it.
        target.pager = null;
        target.loadingIndicator = null;
        target.menuBar = null;
        target.tabBar = null;
        target.headerTextView = null;
        target.additionalScore = null;
        target.homeLogoImage = null;
        target.guestTeamImage = null;
        target.halfTime = null;
        target.guestName = null;
        target.homeName = null;
        target.primaryButton = null;
        target.guestTeamLogo = null;
        target.homeTeamLogo = null;
        target.headerLogo = null;
        target.actionBarHeaderText = null;
        target.liveMinuteStage = null;
    }
}
