/*
 * Binds the matchday selector row's name text and checkmark image to
 * MatchDaySelectorAdapter.ViewHolder. ButterKnife fails if either ID is missing from the source,
 * and reset clears both fields again.
 */
package de.galveno.FussballDE.ui.competition;

import android.view.View;

import butterknife.ButterKnife;

import de.galveno.FussballDE.R;

public class MatchDaySelectorAdapter$ViewHolder$$ViewInjector<T extends MatchDaySelectorAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mds_listitem_name, "field 'name'");
    target.name = finder.castView(view, R.id.mds_listitem_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.mds_listitem_checkmark, "field 'selectedIcon'");
    target.selectedIcon = finder.castView(view, R.id.mds_listitem_checkmark, "field 'selectedIcon'");
  }

  @Override public void reset(T target) {
    target.name = null;
    target.selectedIcon = null;
  }
}
