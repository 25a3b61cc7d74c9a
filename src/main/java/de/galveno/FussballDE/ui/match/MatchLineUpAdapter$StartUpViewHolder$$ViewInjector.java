/*
 * Binds the nine views of a player lineup row into a StartUpViewHolder. ButterKnife.inject locates
 * this class by its name at runtime and calls inject with the row view as source. Each view is
 * looked up as required by its id and assigned to the matching holder field, in the order the
 * fields are listed. reset later clears every field so the holder drops its references to the
 * row's views.
 */
package de.galveno.FussballDE.ui.match;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class MatchLineUpAdapter$StartUpViewHolder$$ViewInjector<T extends MatchLineUpAdapter.StartUpViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // baseContainer and lineupContainer are plain View fields, so the found view is assigned
    // directly without castView.
    view = finder.findRequiredView(source, 2131363002, "field 'baseContainer'");
    target.baseContainer = view;
    view = finder.findRequiredView(source, 2131363003, "field 'additionalHeaderInfoView'");
    target.additionalHeaderInfoView = finder.castView(view, 2131363003, "field 'additionalHeaderInfoView'");
    view = finder.findRequiredView(source, 2131362999, "field 'goalIconContainer'");
    target.goalIconContainer = finder.castView(view, 2131362999, "field 'goalIconContainer'");
    view = finder.findRequiredView(source, 2131363006, "field 'eventIconContainer'");
    target.eventIconContainer = finder.castView(view, 2131363006, "field 'eventIconContainer'");
    view = finder.findRequiredView(source, 2131362998, "field 'lineupContainer'");
    target.lineupContainer = view;
    view = finder.findRequiredView(source, 2131363007, "field 'playerImage'");
    target.playerImage = finder.castView(view, 2131363007, "field 'playerImage'");
    view = finder.findRequiredView(source, 2131363008, "field 'playerName'");
    target.playerName = finder.castView(view, 2131363008, "field 'playerName'");
    view = finder.findRequiredView(source, 2131363009, "field 'playerNumber'");
    target.playerNumber = finder.castView(view, 2131363009, "field 'playerNumber'");
    view = finder.findRequiredView(source, 2131363010, "field 'playerProfileCheck'");
    target.playerProfileCheck = finder.castView(view, 2131363010, "field 'playerProfileCheck'");
  }

  /**
   * Nulls each field that inject sets; when a view field is added to the holder, both methods need
   * the new line to stay in step.
   */
  @Override public void reset(T target) {
    target.baseContainer = null;
    target.additionalHeaderInfoView = null;
    target.goalIconContainer = null;
    target.eventIconContainer = null;
    target.lineupContainer = null;
    target.playerImage = null;
    target.playerName = null;
    target.playerNumber = null;
    target.playerProfileCheck = null;
  }
}
