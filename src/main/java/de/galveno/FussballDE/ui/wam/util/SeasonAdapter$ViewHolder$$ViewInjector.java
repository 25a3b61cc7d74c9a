/*
 * Binds the name TextView and the selectedIcon ImageView of a SeasonAdapter.ViewHolder to child
 * views by resource id, and reset sets both back to null.
 */
package de.galveno.FussballDE.ui.wam.util;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class SeasonAdapter$ViewHolder$$ViewInjector<T extends SeasonAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes the lookup fail with the quoted field name, so the row layout must hold
    // both views.
    view = finder.findRequiredView(source, 2131363296, "field 'name'");
    target.name = finder.castView(view, 2131363296, "field 'name'");
    view = finder.findRequiredView(source, 2131363656, "field 'selectedIcon'");
    target.selectedIcon = finder.castView(view, 2131363656, "field 'selectedIcon'");
  }

  @Override public void reset(T target) {
    target.name = null;
    target.selectedIcon = null;
  }
}
