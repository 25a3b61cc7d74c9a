/*
 * Binds the season row's name text and selected-state icon from a row view onto a
 * SeasonSelectorAdapter.ViewHolder, and clears both references again in reset.
 */
package de.galveno.FussballDE.ui.team;

import android.view.View;

import butterknife.ButterKnife;

import de.galveno.FussballDE.R;

public class SeasonSelectorAdapter$ViewHolder$$ViewInjector<T extends SeasonSelectorAdapter.ViewHolder> implements butterknife.ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is missing, and the quoted text names the field in that
    // error.
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.selected_icon, "field 'selectedIcon'");
    target.selectedIcon = finder.castView(view, R.id.selected_icon, "field 'selectedIcon'");
  }

  @Override public void reset(T target) {
    target.name = null;
    target.selectedIcon = null;
  }
}
