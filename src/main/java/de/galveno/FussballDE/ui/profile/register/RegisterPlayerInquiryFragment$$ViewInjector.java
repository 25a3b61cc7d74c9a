/*
 * Connects the six view fields of a RegisterPlayerInquiryFragment to views looked up by resource
 * id in a given source, and later drops those references again.
 */
package de.galveno.FussballDE.ui.profile.register;

import android.view.View;

import butterknife.ButterKnife;

public class RegisterPlayerInquiryFragment$$ViewInjector<T extends RegisterPlayerInquiryFragment> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source) {
    // Every view is required and then cast to its field's type, so a missing id or a view of the
    // wrong type fails during inject with the quoted field name in the error.
    target.staticStagePlayerImage = finder.castView((View) finder.findRequiredView(source, 2131363800, "field 'staticStagePlayerImage'"), 2131363800, "field 'staticStagePlayerImage'");
    target.staticStagePlayerName = finder.castView((View) finder.findRequiredView(source, 2131363801, "field 'staticStagePlayerName'"), 2131363801, "field 'staticStagePlayerName'");
    target.staticStagePlayerFrom = finder.castView((View) finder.findRequiredView(source, 2131363799, "field 'staticStagePlayerFrom'"), 2131363799, "field 'staticStagePlayerFrom'");
    target.previewPlayer = finder.castView((View) finder.findRequiredView(source, 2131363483, "field 'previewPlayer'"), 2131363483, "field 'previewPlayer'");
    target.createPlayerProfile = finder.castView((View) finder.findRequiredView(source, 2131362277, "field 'createPlayerProfile'"), 2131362277, "field 'createPlayerProfile'");
    target.skip = finder.castView((View) finder.findRequiredView(source, 2131363687, "field 'skip'"), 2131363687, "field 'skip'");
  }

  @Override
  public void reset(T target) {
    // Clears the same six fields that inject assigns, so the two lists must change together when a
    // field is added.
    target.staticStagePlayerImage = null;
    target.staticStagePlayerName = null;
    target.staticStagePlayerFrom = null;
    target.previewPlayer = null;
    target.createPlayerProfile = null;
    target.skip = null;
  }
}
