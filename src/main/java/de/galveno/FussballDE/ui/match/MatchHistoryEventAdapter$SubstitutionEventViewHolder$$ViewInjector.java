/*
 * Binds the twelve view fields of a SubstitutionEventViewHolder to views of a substitution row,
 * and clears them in reset. Each field is fetched as a required view by id and cast to ImageView,
 * TextView or ViewGroup, so a missing id or a wrong view class fails with the quoted field
 * description. The lookups run on the whole row, which is why the adapter adds the two
 * substitution half layouts into home_container and guest_container before it constructs the
 * holder.
 */
package de.galveno.FussballDE.ui.match;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.galveno.FussballDE.R;

public class MatchHistoryEventAdapter$SubstitutionEventViewHolder$$ViewInjector<T extends MatchHistoryEventAdapter.SubstitutionEventViewHolder> implements ButterKnife.Injector<T> {
    /**
     * The four divider and container ids are the same ones the goal and card holders bind, because
     * all three rows are inflated from the match_history_event layout.
     */
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        target.homeEventDivider = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.home_event_divider, "field 'homeEventDivider'"), R.id.home_event_divider, "field 'homeEventDivider'");
        target.guestEventDivider = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.guest_event_divider, "field 'guestEventDivider'"), R.id.guest_event_divider, "field 'guestEventDivider'");
        target.homeContainer = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.home_container, "field 'homeContainer'"), R.id.home_container, "field 'homeContainer'");
        target.guestContainer = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.guest_container, "field 'guestContainer'"), R.id.guest_container, "field 'guestContainer'");
        // Both home images are bound here; the adapter decides for each row which player appears
        // in which image, and hides an image when its player is unknown.
        target.homePlayer1Image = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.image_player_one_home, "field 'homePlayer1Image'"), R.id.image_player_one_home, "field 'homePlayer1Image'");
        target.homePlayer2Image = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.image_player_two_home, "field 'homePlayer2Image'"), R.id.image_player_two_home, "field 'homePlayer2Image'");
        target.homeTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.time_substitution_home, "field 'homeTime'"), R.id.time_substitution_home, "field 'homeTime'");
        // Receives the combined substitution text, a single name, or an empty string when neither
        // player is known.
        target.homePlayersName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.player_val_substitution_home, "field 'homePlayersName'"), R.id.player_val_substitution_home, "field 'homePlayersName'");
        target.guestPlayer1Image = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.image_player_one_guest, "field 'guestPlayer1Image'"), R.id.image_player_one_guest, "field 'guestPlayer1Image'");
        target.guestPlayer2Image = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.image_player_two_guest, "field 'guestPlayer2Image'"), R.id.image_player_two_guest, "field 'guestPlayer2Image'");
        target.guestTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.time_substitution_guest, "field 'guestTime'"), R.id.time_substitution_guest, "field 'guestTime'");
        target.guestPlayersName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.player_val_substitution_guest, "field 'guestPlayersName'"), R.id.player_val_substitution_guest, "field 'guestPlayersName'");
    }

    /**
     * Nulls the twelve fields that inject set; keep the two lists in step when adding a view.
     */
    @Override
    public void reset(T target) {
        target.homeEventDivider = null;
        target.guestEventDivider = null;
        target.homeContainer = null;
        target.guestContainer = null;
        target.homePlayer1Image = null;
        target.homePlayer2Image = null;
        target.homeTime = null;
        target.homePlayersName = null;
        target.guestPlayer1Image = null;
        target.guestPlayer2Image = null;
        target.guestTime = null;
        target.guestPlayersName = null;
    }
}
