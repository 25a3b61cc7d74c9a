/*
 * Binds the scorer row's rank, name, club and goal text views, the player image and the profile
 * indicator to ScorerTableAdapter.ViewHolder, and clears them again in reset.
 */
package de.galveno.FussballDE.ui.competition;

import android.view.View;

import butterknife.ButterKnife;

import de.galveno.FussballDE.R;

public class ScorerTableAdapter$ViewHolder$$ViewInjector<T extends ScorerTableAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Each ID must exist in the source with the field's view type, otherwise ButterKnife throws with
   * the quoted description. The playerProfileCheck field is filled from the
   * player_profile_indicator ID.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.scorerrank, "field 'scorerrank'");
    target.scorerrank = finder.castView(view, R.id.scorerrank, "field 'scorerrank'");
    view = finder.findRequiredView(source, R.id.scorerimg, "field 'scorerimg'");
    target.scorerimg = finder.castView(view, R.id.scorerimg, "field 'scorerimg'");
    view = finder.findRequiredView(source, R.id.scorername, "field 'scorername'");
    target.scorername = finder.castView(view, R.id.scorername, "field 'scorername'");
    view = finder.findRequiredView(source, R.id.scorerclub, "field 'scorerclub'");
    target.scorerclub = finder.castView(view, R.id.scorerclub, "field 'scorerclub'");
    view = finder.findRequiredView(source, R.id.scorerscore, "field 'scorerscore'");
    target.scorerscore = finder.castView(view, R.id.scorerscore, "field 'scorerscore'");
    view = finder.findRequiredView(source, R.id.player_profile_indicator, "field 'playerProfileCheck'");
    target.playerProfileCheck = finder.castView(view, R.id.player_profile_indicator, "field 'playerProfileCheck'");
  }

  /**
   * Only nulls the holder's references; the views stay as they are.
   */
  @Override public void reset(T target) {
    target.scorerrank = null;
    target.scorerimg = null;
    target.scorername = null;
    target.scorerclub = null;
    target.scorerscore = null;
    target.playerProfileCheck = null;
  }
}
