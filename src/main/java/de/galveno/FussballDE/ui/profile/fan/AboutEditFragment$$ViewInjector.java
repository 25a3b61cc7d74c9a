/*
 * Binds the views of an AboutEditFragment layout to the fragment's public fields, and clears them
 * again. inject looks up each of the seventeen views by its id in source through the ButterKnife
 * finder. It casts each view to the declared type of its field and assigns it. reset sets the same
 * seventeen fields back to null. The fragment reaches these two methods through ButterKnife.inject
 * in onCreateView and ButterKnife.reset in onDestroyView, so no field is usable before inject or
 * after reset.
 */
package de.galveno.FussballDE.ui.profile.fan;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.galveno.FussballDE.global.views.AFField;
import de.galveno.FussballDE.global.views.HeaderTextView;
import de.galveno.FussballDE.global.views.StandardTextView;

/**
 * The type bound T allows a subclass of AboutEditFragment to reuse the same bindings, because
 * every target field is declared public on AboutEditFragment.
 */
public class AboutEditFragment$$ViewInjector<T extends AboutEditFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, final Object source) {
        // findRequiredView throws when source has no view with this id, so a layout missing any
        // one of these views stops the whole binding. The quoted field description appears in that
        // error and in castView's error for a view of the wrong class.
        target.headerTitle = (TextView) finder.castView((View) finder.findRequiredView(source, 2131361850, "field 'headerTitle'"), 2131361850, "field 'headerTitle'");
        target.headerLogo = (ImageView) finder.castView((View) finder.findRequiredView(source, 2131362668, "field 'headerLogo'"), 2131362668, "field 'headerLogo'");
        target.headerPrimary = (ImageButton) finder.castView((View) finder.findRequiredView(source, 2131362671, "field 'headerPrimary'"), 2131362671, "field 'headerPrimary'");
        target.playerImage = (ImageView) finder.castView((View) finder.findRequiredView(source, 2131363435, "field 'playerImage'"), 2131363435, "field 'playerImage'");
        target.changePlayerImageButton = (StandardTextView) finder.castView((View) finder.findRequiredView(source, 2131362125, "field 'changePlayerImageButton'"), 2131362125, "field 'changePlayerImageButton'");
        // username, ballContact, location, favouriteTeam and idol must be AFField widgets in the
        // layout, otherwise castView rejects them.
        target.username = (AFField) finder.castView((View) finder.findRequiredView(source, 2131364195, "field 'username'"), 2131364195, "field 'username'");
        target.changeUsernameButton = (StandardTextView) finder.castView((View) finder.findRequiredView(source, 2131362128, "field 'changeUsernameButton'"), 2131362128, "field 'changeUsernameButton'");
        target.ballContact = (AFField) finder.castView((View) finder.findRequiredView(source, 2131362009, "field 'ballContact'"), 2131362009, "field 'ballContact'");
        target.location = (AFField) finder.castView((View) finder.findRequiredView(source, 2131362894, "field 'location'"), 2131362894, "field 'location'");
        target.favouriteTeam = (AFField) finder.castView((View) finder.findRequiredView(source, 2131362540, "field 'favouriteTeam'"), 2131362540, "field 'favouriteTeam'");
        target.idol = (AFField) finder.castView((View) finder.findRequiredView(source, 2131362757, "field 'idol'"), 2131362757, "field 'idol'");
        target.changeProfileInfo = (StandardTextView) finder.castView((View) finder.findRequiredView(source, 2131362127, "field 'changeProfileInfo'"), 2131362127, "field 'changeProfileInfo'");
        target.createPlayerProfileButton = (StandardTextView) finder.castView((View) finder.findRequiredView(source, 2131362277, "field 'createPlayerProfileButton'"), 2131362277, "field 'createPlayerProfileButton'");
        // This is the only container bound here. The fragment hides it, together with
        // createOtherProfilesHeader, when a player profile already exists.
        target.createPlayerProfileContainer = (LinearLayout) finder.castView((View) finder.findRequiredView(source, 2131362278, "field 'createPlayerProfileContainer'"), 2131362278, "field 'createPlayerProfileContainer'");
        target.createRefereeProfileButton = (StandardTextView) finder.castView((View) finder.findRequiredView(source, 2131362279, "field 'createRefereeProfileButton'"), 2131362279, "field 'createRefereeProfileButton'");
        target.createOtherProfilesHeader = (HeaderTextView) finder.castView((View) finder.findRequiredView(source, 2131362276, "field 'createOtherProfilesHeader'"), 2131362276, "field 'createOtherProfilesHeader'");
        target.deletePlayerImage = (StandardTextView) finder.castView((View) finder.findRequiredView(source, 2131362322, "field 'deletePlayerImage'"), 2131362322, "field 'deletePlayerImage'");
    }

    /**
     * Clears all the references that inject set, so the fragment keeps no views after its view
     * hierarchy is gone. It reads only target and does no lookups.
     */
    @Override
    public void reset(final T target) {
        target.headerTitle = null;
        target.headerLogo = null;
        target.headerPrimary = null;
        target.playerImage = null;
        target.changePlayerImageButton = null;
        target.username = null;
        target.changeUsernameButton = null;
        target.ballContact = null;
        target.location = null;
        target.favouriteTeam = null;
        target.idol = null;
        target.changeProfileInfo = null;
        target.createPlayerProfileButton = null;
        target.createPlayerProfileContainer = null;
        target.createRefereeProfileButton = null;
        target.createOtherProfilesHeader = null;
        target.deletePlayerImage = null;
    }
}
