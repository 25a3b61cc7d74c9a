/*
 * Binds the header and tab views of CompetitionFragment from a layout source by id and clears them
 * again on reset; inject fills seven fields that reset sets back to null.
 */
package de.galveno.FussballDE.ui.competition;

import android.view.View;

import butterknife.ButterKnife;

import de.galveno.FussballDE.R;

public class CompetitionFragment$$ViewInjector<T extends CompetitionFragment> implements ButterKnife.Injector<T> {
  /**
   * Every lookup is required, so a missing id stops injection with the quoted field name in the
   * message; castView then converts the view to the field's declared type.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // tab_bar fills tabBar, the HorizontalScrollView, not the TabBar.
    view = finder.findRequiredView(source, R.id.tab_bar, "field 'tabBar'");
    target.tabBar = finder.castView(view, R.id.tab_bar, "field 'tabBar'");
    view = finder.findRequiredView(source, R.id.loadingIndicator, "field 'loadingIndicator'");
    target.loadingIndicator = finder.castView(view, R.id.loadingIndicator, "field 'loadingIndicator'");
    // The id menu fills the field menubar, a TabBar, so the two names do not match.
    view = finder.findRequiredView(source, R.id.menu, "field 'menubar'");
    target.menubar = finder.castView(view, R.id.menu, "field 'menubar'");
    view = finder.findRequiredView(source, R.id.stage_title, "field 'stageTitle'");
    target.stageTitle = finder.castView(view, R.id.stage_title, "field 'stageTitle'");
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    view = finder.findRequiredView(source, R.id.share_button, "field 'shareButton'");
    target.shareButton = finder.castView(view, R.id.share_button, "field 'shareButton'");
    view = finder.findRequiredView(source, R.id.favorite_button, "field 'favoriteButton'");
    target.favoriteButton = finder.castView(view, R.id.favorite_button, "field 'favoriteButton'");
  }

  /**
   * Clears every bound view, so none of these fields may be used after reset.
   */
  @Override public void reset(T target) {
    target.tabBar = null;
    target.loadingIndicator = null;
    target.menubar = null;
    target.stageTitle = null;
    target.headerText = null;
    target.shareButton = null;
    target.favoriteButton = null;
  }
}
