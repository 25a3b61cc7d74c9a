/*
 * Binds the eighteen view fields of a GoalEventViewHolder to views of a goal row, and clears them
 * in reset. ButterKnife.inject in the holder's constructor calls inject with the row as source.
 * Each field is looked up as a required view by id and cast to its declared type, so a missing id
 * or a view of the wrong class fails with the quoted field description. All lookups run on the
 * complete row, so the goal half layouts that the adapter adds into home_container and
 * guest_container must be attached before the holder is built.
 */
package de.galveno.FussballDE.ui.match;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.galveno.FussballDE.R;

public class MatchHistoryEventAdapter$GoalEventViewHolder$$ViewInjector<T extends MatchHistoryEventAdapter.GoalEventViewHolder> implements ButterKnife.Injector<T> {
    /**
     * Every lookup is required: a single absent id throws and leaves the remaining fields unset.
     */
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        target.homeEventDivider = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.home_event_divider, "field 'homeEventDivider'"), R.id.home_event_divider, "field 'homeEventDivider'");
        target.guestEventDivider = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.guest_event_divider, "field 'guestEventDivider'"), R.id.guest_event_divider, "field 'guestEventDivider'");
        target.homeContainer = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.home_container, "field 'homeContainer'"), R.id.home_container, "field 'homeContainer'");
        target.guestContainer = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.guest_container, "field 'guestContainer'"), R.id.guest_container, "field 'guestContainer'");
        target.homePlayerImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.player_image_home, "field 'homePlayerImage'"), R.id.player_image_home, "field 'homePlayerImage'");
        // The home standing, own-goal text, icons, time and name use ids without a home suffix
        // (standing_text, goal_time_text, player_name_text and so on), while each guest
        // counterpart adds _guest; the two ids of each pair must name different views.
        target.homeStanding = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.standing_text, "field 'homeStanding'"), R.id.standing_text, "field 'homeStanding'");
        // The adapter shows either the own-goal text or the penalty text in this view, and only
        // hides it for plain goals, so the id is required in every goal row.
        target.homeStandingOwnGoalTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.standing_own_goal_text, "field 'homeStandingOwnGoalTextView'"), R.id.standing_own_goal_text, "field 'homeStandingOwnGoalTextView'");
        // The plain goal icon and the own-goal icon are separate views, and the adapter switches
        // their visibility against each other.
        target.homeStandingGoalIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.standing_icon, "field 'homeStandingGoalIcon'"), R.id.standing_icon, "field 'homeStandingGoalIcon'");
        target.homeStandingOwnGoalIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.standing_icon_own_goal, "field 'homeStandingOwnGoalIcon'"), R.id.standing_icon_own_goal, "field 'homeStandingOwnGoalIcon'");
        target.homeGoalTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.goal_time_text, "field 'homeGoalTime'"), R.id.goal_time_text, "field 'homeGoalTime'");
        target.homePlayerName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.player_name_text, "field 'homePlayerName'"), R.id.player_name_text, "field 'homePlayerName'");
        target.guestPlayerImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.player_image_guest, "field 'guestPlayerImage'"), R.id.player_image_guest, "field 'guestPlayerImage'");
        target.guestStanding = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.standing_text_guest, "field 'guestStanding'"), R.id.standing_text_guest, "field 'guestStanding'");
        target.guestStandingOwnGoalTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.standing_own_goal_text_guest, "field 'guestStandingOwnGoalTextView'"), R.id.standing_own_goal_text_guest, "field 'guestStandingOwnGoalTextView'");
        target.guestStandingGoalIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.standing_icon_guest, "field 'guestStandingGoalIcon'"), R.id.standing_icon_guest, "field 'guestStandingGoalIcon'");
        target.guestStandingOwnGoalIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.standing_icon_own_goal_guest, "field 'guestStandingOwnGoalIcon'"), R.id.standing_icon_own_goal_guest, "field 'guestStandingOwnGoalIcon'");
        target.guestGoalTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.goal_time_text_guest, "field 'guestGoalTime'"), R.id.goal_time_text_guest, "field 'guestGoalTime'");
        target.guestPlayerName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.player_name_text_guest, "field 'guestPlayerName'"), R.id.player_name_text_guest, "field 'guestPlayerName'");
    }

    /**
     * Nulls every field that inject set, in the same order, so the holder keeps no references to
     * the row's views; a field added to inject needs a matching line here.
     */
    @Override
    public void reset(T target) {
        target.homeEventDivider = null;
        target.guestEventDivider = null;
        target.homeContainer = null;
        target.guestContainer = null;
        target.homePlayerImage = null;
        target.homeStanding = null;
        target.homeStandingOwnGoalTextView = null;
        target.homeStandingGoalIcon = null;
        target.homeStandingOwnGoalIcon = null;
        target.homeGoalTime = null;
        target.homePlayerName = null;
        target.guestPlayerImage = null;
        target.guestStanding = null;
        target.guestStandingOwnGoalTextView = null;
        target.guestStandingGoalIcon = null;
        target.guestStandingOwnGoalIcon = null;
        target.guestGoalTime = null;
        target.guestPlayerName = null;
    }
}
