/*
 * Binds the views of a PlayerProfileEmptyPage to its fields. inject looks up each view in the
 * source by its numeric id, casts it to the field's declared type and stores it. reset sets the
 * same seven fields back to null. ButterKnife.inject runs inject and ButterKnife.reset runs reset.
 */
package de.galveno.FussballDE.ui.profile.player;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.inmobi.ads.R;

import de.galveno.FussballDE.global.views.HeaderTextView;
import de.galveno.FussballDE.global.views.StandardTextView;

public class PlayerProfileEmptyPage$$ViewInjector<T extends de.galveno.FussballDE.ui.profile.player.PlayerProfileEmptyPage> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView throws an exception naming the quoted field when the id is absent, and
   * castView does the same when the view has another type. A layout lacking any of these views
   * therefore stops injection at that field.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131363886, "field 'teamContainer'");
    // teamContainer is typed as a plain View, so it is assigned without a castView step.
    target.teamContainer = view;
    view = finder.findRequiredView(source, 2131363889, "field 'teamLogo'");
    target.teamLogo = (ImageView) finder.castView(view, 2131363889, "field 'teamLogo'");
    view = finder.findRequiredView(source, 2131363890, "field 'teamName'");
    target.teamName = (StandardTextView) finder.castView(view, 2131363890, "field 'teamName'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (HeaderTextView) finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = (StandardTextView) finder.castView(view, R.id.text, "field 'text'");
    view = finder.findRequiredView(source, com.taltator.addapptr.R.id.action, "field 'action'");
    target.action = (StandardTextView) finder.castView(view, com.taltator.addapptr.R.id.action, "field 'action'");
    view = finder.findRequiredView(source, 2131362431, "field 'enterSms'");
    target.enterSms = (StandardTextView) finder.castView(view, 2131362431, "field 'enterSms'");
  }

  /**
   * Clears every field that inject set, so the page keeps no views after reset until inject runs
   * again.
   */
  @Override public void reset(T target) {
    target.teamContainer = null;
    target.teamLogo = null;
    target.teamName = null;
    target.title = null;
    target.text = null;
    target.action = null;
    target.enterSms = null;
  }
}
