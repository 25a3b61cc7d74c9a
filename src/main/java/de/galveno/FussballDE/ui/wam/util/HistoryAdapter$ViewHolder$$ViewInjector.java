/*
 * Binds the four TextView fields of a HistoryAdapter.ViewHolder to child views of a source by
 * resource id, and reset sets them back to null; inject must run before the holder's fields are
 * read.
 */
package de.galveno.FussballDE.ui.wam.util;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class HistoryAdapter$ViewHolder$$ViewInjector<T extends HistoryAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes the lookup fail, and the quoted text names the field in that error.
    view = finder.findRequiredView(source, 2131362726, "field 'season'");
    target.season = finder.castView(view, 2131362726, "field 'season'");
    view = finder.findRequiredView(source, 2131362724, "field 'art'");
    target.art = finder.castView(view, 2131362724, "field 'art'");
    view = finder.findRequiredView(source, 2131362725, "field 'name'");
    target.name = finder.castView(view, 2131362725, "field 'name'");
    view = finder.findRequiredView(source, 2131362723, "field 'area'");
    target.area = finder.castView(view, 2131362723, "field 'area'");
  }

  @Override public void reset(T target) {
    target.season = null;
    target.art = null;
    target.name = null;
    target.area = null;
  }
}
