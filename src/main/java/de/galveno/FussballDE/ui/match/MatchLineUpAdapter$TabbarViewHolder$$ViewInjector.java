/*
 * Binds the home and guest tab containers and their name labels for a TabbarViewHolder. inject
 * finds each one by id in the tab bar row, and reset clears all four fields.
 */
package de.galveno.FussballDE.ui.match;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class MatchLineUpAdapter$TabbarViewHolder$$ViewInjector<T extends MatchLineUpAdapter.TabbarViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The two containers are plain View fields and are assigned without castView; the name views
    // are cast to TextView.
    view = finder.findRequiredView(source, 2131363004, "field 'homeContainer'");
    target.homeContainer = view;
    view = finder.findRequiredView(source, 2131363000, "field 'guestContainer'");
    target.guestContainer = view;
    view = finder.findRequiredView(source, 2131363005, "field 'homeName'");
    target.homeName = finder.castView(view, 2131363005, "field 'homeName'");
    view = finder.findRequiredView(source, 2131363001, "field 'guestName'");
    target.guestName = finder.castView(view, 2131363001, "field 'guestName'");
  }

  @Override public void reset(T target) {
    target.homeContainer = null;
    target.guestContainer = null;
    target.homeName = null;
    target.guestName = null;
  }
}
