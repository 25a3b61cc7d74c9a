/*
 * Binds six view fields on a StartFragment target. inject looks up each view by the numeric id
 * passed and casts it to the field's type, and reset clears the same six fields.
 */
package de.galveno.FussballDE.ui.start;

import android.view.View;

import butterknife.ButterKnife;

public class StartFragment$$ViewInjector<T extends StartFragment> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails with the quoted field description when no view has that id, so every
   * field is non-null once this returns.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131362177, "field 'stageView'");
    target.stageView = finder.castView(view, 2131362177, "field 'stageView'");
    view = finder.findRequiredView(source, 2131362164, "field 'clubContainer'");
    target.clubContainer = finder.castView(view, 2131362164, "field 'clubContainer'");
    view = finder.findRequiredView(source, 2131362172, "field 'clubScrollView'");
    target.clubScrollView = finder.castView(view, 2131362172, "field 'clubScrollView'");
    view = finder.findRequiredView(source, 2131362625, "field 'green'");
    target.green = finder.castView(view, 2131362625, "field 'green'");
    view = finder.findRequiredView(source, 2131363912, "field 'teaserContainer'");
    target.teaserContainer = finder.castView(view, 2131363912, "field 'teaserContainer'");
    view = finder.findRequiredView(source, 2131362671, "field 'headerSearchIcon'");
    target.headerSearchIcon = finder.castView(view, 2131362671, "field 'headerSearchIcon'");
  }

  /**
   * Once this runs, any access to these fields sees null.
   */
  @Override public void reset(T target) {
    target.stageView = null;
    target.clubContainer = null;
    target.clubScrollView = null;
    target.green = null;
    target.teaserContainer = null;
    target.headerSearchIcon = null;
  }
}
