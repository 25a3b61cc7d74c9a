/*
 * Copies the team page's layout views into the fields of a TeamMainFragment and clears them again.
 * inject finds each view by its resource id in the given source, casts it to the field's type and
 * assigns it. reset sets the same ten fields back to null. inject must therefore run after the
 * layout is inflated, and reset when those views are released.
 */
package de.galveno.FussballDE.ui.team;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.galveno.FussballDE.R;

/**
 * The type parameter accepts any subclass of TeamMainFragment, because the injector writes only
 * fields declared on TeamMainFragment itself.
 */
public class TeamMainFragment$$ViewInjector<T extends TeamMainFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with an error naming the field from the description string when
        // the id is absent from source. castView fails when the view has another type. A layout
        // without one of these ids therefore breaks here, not at first use.
        target.teamImageHintStartEditMode = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_team_hint_start_edit_mode, "field 'teamImageHintStartEditMode'"), R.id.layout_team_hint_start_edit_mode, "field 'teamImageHintStartEditMode'");
        target.tabBar = (HorizontalScrollView) finder.castView((View) finder.findRequiredView(source, R.id.team_tab_bar, "field 'tabBar'"), R.id.team_tab_bar, "field 'tabBar'");
        target.loadingIndicator = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.team_loading, "field 'loadingIndicator'"), R.id.team_loading, "field 'loadingIndicator'");
        target.menubar = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.team_menubar, "field 'menubar'"), R.id.team_menubar, "field 'menubar'");
        target.headerTextViewKind = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.team_header_kind, "field 'headerTextViewKind'"), R.id.team_header_kind, "field 'headerTextViewKind'");
        target.headerTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.team_header, "field 'headerTextView'"), R.id.team_header, "field 'headerTextView'");
        target.clubImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.teamimage, "field 'clubImage'"), R.id.teamimage, "field 'clubImage'");
        target.hexagon = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.hexagon, "field 'hexagon'"), R.id.hexagon, "field 'hexagon'");
        // Both season selectors are the SeasonSelector view from this package, so the layout must
        // declare that class under these two ids.
        target.matchesSeasonSelector = (SeasonSelector) finder.castView((View) finder.findRequiredView(source, R.id.matches_season_selector, "field 'matchesSeasonSelector'"), R.id.matches_season_selector, "field 'matchesSeasonSelector'");
        target.compSquadSeasonSelector = (SeasonSelector) finder.castView((View) finder.findRequiredView(source, R.id.comp_squad_season_selector, "field 'compSquadSeasonSelector'"), R.id.comp_squad_season_selector, "field 'compSquadSeasonSelector'");
    }

    @Override
    public void reset(T target) {
        // After reset, fragment code that touches any of these fields sees null until inject runs
        // again on a new view tree.
        target.teamImageHintStartEditMode = null;
        target.tabBar = null;
        target.loadingIndicator = null;
        target.menubar = null;
        target.headerTextViewKind = null;
        target.headerTextView = null;
        target.clubImage = null;
        target.hexagon = null;
        target.matchesSeasonSelector = null;
        target.compSquadSeasonSelector = null;
    }
}
