/*
 * Binds each child view of a fairplay table row to the matching field of
 * FairplayTableAdapter.ViewHolder, and clears those fields again. inject looks up each of the
 * fourteen view IDs in the source and casts it to the field's declared type, so the row layout
 * must contain all of them. reset sets every field back to null, so the holder no longer refers to
 * the row's views.
 */
package de.galveno.FussballDE.ui.competition;

import android.view.View;

import butterknife.ButterKnife;

import de.galveno.FussballDE.R;

public class FairplayTableAdapter$ViewHolder$$ViewInjector<T extends FairplayTableAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Each lookup is required. If an ID is missing from the source, ButterKnife throws and puts the
   * quoted field description in its message. castView fails the same way when the found view's
   * type does not match the field. A layout change must therefore keep these IDs and view types in
   * line with the holder.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.faircell, "field 'faircell'");
    target.faircell = finder.castView(view, R.id.faircell, "field 'faircell'");
    view = finder.findRequiredView(source, R.id.clubname, "field 'clubname'");
    target.clubname = finder.castView(view, R.id.clubname, "field 'clubname'");
    view = finder.findRequiredView(source, R.id.rank, "field 'rank'");
    target.rank = finder.castView(view, R.id.rank, "field 'rank'");
    view = finder.findRequiredView(source, R.id.ratio, "field 'ratio'");
    target.ratio = finder.castView(view, R.id.ratio, "field 'ratio'");
    view = finder.findRequiredView(source, R.id.points, "field 'points'");
    target.points = finder.castView(view, R.id.points, "field 'points'");
    view = finder.findRequiredView(source, R.id.games, "field 'games'");
    target.games = finder.castView(view, R.id.games, "field 'games'");
    view = finder.findRequiredView(source, R.id.logo, "field 'logo'");
    target.logo = finder.castView(view, R.id.logo, "field 'logo'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
    view = finder.findRequiredView(source, R.id.arrow, "field 'arrow'");
    target.arrow = finder.castView(view, R.id.arrow, "field 'arrow'");
    view = finder.findRequiredView(source, R.id.fairRed, "field 'fairRed'");
    target.fairRed = finder.castView(view, R.id.fairRed, "field 'fairRed'");
    view = finder.findRequiredView(source, R.id.fairYellow, "field 'fairYellow'");
    target.fairYellow = finder.castView(view, R.id.fairYellow, "field 'fairYellow'");
    view = finder.findRequiredView(source, R.id.fairYellowRed, "field 'fairYellowRed'");
    target.fairYellowRed = finder.castView(view, R.id.fairYellowRed, "field 'fairYellowRed'");
    view = finder.findRequiredView(source, R.id.fairTime, "field 'fairTime'");
    target.fairTime = finder.castView(view, R.id.fairTime, "field 'fairTime'");
    view = finder.findRequiredView(source, R.id.fairFoul, "field 'fairFoul'");
    target.fairFoul = finder.castView(view, R.id.fairFoul, "field 'fairFoul'");
  }

  /**
   * Undoes inject field by field. It leaves the views themselves untouched and only drops the
   * holder's references.
   */
  @Override public void reset(T target) {
    target.faircell = null;
    target.clubname = null;
    target.rank = null;
    target.ratio = null;
    target.points = null;
    target.games = null;
    target.logo = null;
    target.indicator = null;
    target.arrow = null;
    target.fairRed = null;
    target.fairYellow = null;
    target.fairYellowRed = null;
    target.fairTime = null;
    target.fairFoul = null;
  }
}
