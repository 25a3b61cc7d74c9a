/*
 * Binds fifteen views of the team edit screen onto fields of a TeamEditFragment, looking each up
 * by id in the given source and casting it to the field's declared type. inject must run after the
 * fragment's layout exists, since every lookup is required. reset nulls each of the same fields so
 * the fragment drops its view references.
 */
package de.galveno.FussballDE.ui.team;

import android.view.View;

import butterknife.ButterKnife;

import de.galveno.FussballDE.R;

public class TeamEditFragment$$ViewInjector<T extends de.galveno.FussballDE.ui.team.TeamEditFragment> implements butterknife.ButterKnife.Injector<T> {
  /**
   * The one local view is reused for each lookup, and how source is searched depends on finder.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair first finds the view, failing with the quoted field name if the id is absent, and
    // then casts it. A view of the wrong type fails in castView with the same name.
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    view = finder.findRequiredView(source, R.id.team_image, "field 'teamImage'");
    target.teamImage = finder.castView(view, R.id.team_image, "field 'teamImage'");
    view = finder.findRequiredView(source, R.id.logo, "field 'logo'");
    target.logo = finder.castView(view, R.id.logo, "field 'logo'");
    view = finder.findRequiredView(source, R.id.save_button, "field 'saveButton'");
    target.saveButton = finder.castView(view, R.id.save_button, "field 'saveButton'");
    view = finder.findRequiredView(source, R.id.show_tendency, "field 'showTendency'");
    target.showTendency = finder.castView(view, R.id.show_tendency, "field 'showTendency'");
    view = finder.findRequiredView(source, R.id.show_scorers, "field 'showScorers'");
    target.showScorers = finder.castView(view, R.id.show_scorers, "field 'showScorers'");
    view = finder.findRequiredView(source, R.id.show_fairness, "field 'showFairness'");
    target.showFairness = finder.castView(view, R.id.show_fairness, "field 'showFairness'");
    view = finder.findRequiredView(source, R.id.show_venue, "field 'showVenue'");
    target.showVenue = finder.castView(view, R.id.show_venue, "field 'showVenue'");
    view = finder.findRequiredView(source, R.id.show_history, "field 'showHistory'");
    target.showHistory = finder.castView(view, R.id.show_history, "field 'showHistory'");
    // The team squad publishing views come next: a title, the publish control and its text, and
    // the revoke control.
    view = finder.findRequiredView(source, R.id.team_squad_publish_title, "field 'teamSquadPublishTitle'");
    target.teamSquadPublishTitle = finder.castView(view, R.id.team_squad_publish_title, "field 'teamSquadPublishTitle'");
    view = finder.findRequiredView(source, R.id.publish_team_squad, "field 'publishTeamSquad'");
    target.publishTeamSquad = finder.castView(view, R.id.publish_team_squad, "field 'publishTeamSquad'");
    view = finder.findRequiredView(source, R.id.publish_team_squad_text, "field 'publishTeamSquadText'");
    target.publishTeamSquadText = finder.castView(view, R.id.publish_team_squad_text, "field 'publishTeamSquadText'");
    view = finder.findRequiredView(source, R.id.revoke_team_squad_publishing, "field 'revokeTeamSquadPublishing'");
    target.revokeTeamSquadPublishing = finder.castView(view, R.id.revoke_team_squad_publishing, "field 'revokeTeamSquadPublishing'");
    // The loading cover and the delete-picture control end the list. Adding a field needs a
    // matching lookup here and a matching null in reset.
    view = finder.findRequiredView(source, R.id.loading_cover, "field 'loadingCover'");
    target.loadingCover = finder.castView(view, R.id.loading_cover, "field 'loadingCover'");
    view = finder.findRequiredView(source, R.id.delete_team_picture, "field 'deleteTeamPicture'");
    target.deleteTeamPicture = finder.castView(view, R.id.delete_team_picture, "field 'deleteTeamPicture'");
  }

  /**
   * Must mirror inject field by field, so that no view reference outlives the view hierarchy it
   * came from.
   */
  @Override public void reset(T target) {
    target.headerText = null;
    target.teamImage = null;
    target.logo = null;
    target.saveButton = null;
    target.showTendency = null;
    target.showScorers = null;
    target.showFairness = null;
    target.showVenue = null;
    target.showHistory = null;
    target.teamSquadPublishTitle = null;
    target.publishTeamSquad = null;
    target.publishTeamSquadText = null;
    target.revokeTeamSquadPublishing = null;
    target.loadingCover = null;
    target.deleteTeamPicture = null;
  }
}
