/*
 * Binds the fourteen view fields of a CardEventViewHolder to views in a card event row, and clears
 * them again. ButterKnife.inject, called from the holder's constructor, finds this class by its
 * name and calls inject with the row as source. Each field comes from one id through
 * findRequiredView, which throws with the quoted field description when the id is absent, and
 * castView, which casts the view to the field's type. The lookups run on the whole row, so the
 * adapter attaches both card half layouts into home_container and guest_container before it builds
 * the holder. reset undoes inject field by field.
 */
package de.galveno.FussballDE.ui.match;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.galveno.FussballDE.R;

public class MatchHistoryEventAdapter$CardEventViewHolder$$ViewInjector<T extends MatchHistoryEventAdapter.CardEventViewHolder> implements ButterKnife.Injector<T> {
    /**
     * Every id is required, so a single missing id throws and leaves the fields after it unset;
     * the order of the lookups otherwise does not matter.
     */
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // The player images are bound even though the adapter's cardView only ever hides them.
        target.guestPlayerImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.player_image_guest, "field 'guestPlayerImage'"), R.id.player_image_guest, "field 'guestPlayerImage'");
        target.homePlayerImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.player_image_home, "field 'homePlayerImage'"), R.id.player_image_home, "field 'homePlayerImage'");
        target.homeEventDivider = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.home_event_divider, "field 'homeEventDivider'"), R.id.home_event_divider, "field 'homeEventDivider'");
        target.guestEventDivider = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.guest_event_divider, "field 'guestEventDivider'"), R.id.guest_event_divider, "field 'guestEventDivider'");
        target.homeContainer = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.home_container, "field 'homeContainer'"), R.id.home_container, "field 'homeContainer'");
        target.guestContainer = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.guest_container, "field 'guestContainer'"), R.id.guest_container, "field 'guestContainer'");
        target.homeCardImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.icon_card_home, "field 'homeCardImage'"), R.id.icon_card_home, "field 'homeCardImage'");
        target.homeCardText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_card_home, "field 'homeCardText'"), R.id.text_card_home, "field 'homeCardText'");
        target.homeCardTextTwo = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_card_two_home, "field 'homeCardTextTwo'"), R.id.text_card_two_home, "field 'homeCardTextTwo'");
        // The home time uses card_time_text without a home suffix, while the guest side uses
        // card_time_text_guest; a layout change must keep the two ids on different views.
        target.homeCardTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.card_time_text, "field 'homeCardTime'"), R.id.card_time_text, "field 'homeCardTime'");
        target.guestCardImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.icon_card_guest, "field 'guestCardImage'"), R.id.icon_card_guest, "field 'guestCardImage'");
        target.guestCardText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_card_guest, "field 'guestCardText'"), R.id.text_card_guest, "field 'guestCardText'");
        target.guestCardTextTwo = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_card_two_guest, "field 'guestCardTextTwo'"), R.id.text_card_two_guest, "field 'guestCardTextTwo'");
        target.guestCardTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.card_time_text_guest, "field 'guestCardTime'"), R.id.card_time_text_guest, "field 'guestCardTime'");
    }

    /**
     * Sets every field that inject assigned back to null, so the holder keeps no references to the
     * row's views; a field added to inject needs a matching line here.
     */
    @Override
    public void reset(T target) {
        target.guestPlayerImage = null;
        target.homePlayerImage = null;
        target.homeEventDivider = null;
        target.guestEventDivider = null;
        target.homeContainer = null;
        target.guestContainer = null;
        target.homeCardImage = null;
        target.homeCardText = null;
        target.homeCardTextTwo = null;
        target.homeCardTime = null;
        target.guestCardImage = null;
        target.guestCardText = null;
        target.guestCardTextTwo = null;
        target.guestCardTime = null;
    }
}
