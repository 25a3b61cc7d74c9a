/*
 * Binds the single coach-name view of a coach row. inject looks it up by id in the row and casts
 * it into the holder field, and reset clears that field again.
 */
package de.galveno.FussballDE.ui.match;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class MatchLineUpAdapter$CoachViewHolder$$ViewInjector<T extends MatchLineUpAdapter.CoachViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and is passed to the finder along with the id.
    view = finder.findRequiredView(source, 2131362997, "field 'coachName'");
    target.coachName = finder.castView(view, 2131362997, "field 'coachName'");
  }

  @Override public void reset(T target) {
    target.coachName = null;
  }
}
