package de.galveno.FussballDE.ui.profile.register;

import android.view.View;

import butterknife.ButterKnife;

import de.galveno.FussballDE.R;

public class RegisterPlayerInquiryFragment$$ViewInjector<T extends RegisterPlayerInquiryFragment> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView throws when the inflated layout lacks the id. The quoted text names the
    // field in that error.
    target.staticStagePlayerImage = finder.castView((View) finder.findRequiredView(source, R.id.staticStagePlayerImage, "field 'staticStagePlayerImage'"), R.id.staticStagePlayerImage, "field 'staticStagePlayerImage'");
    target.staticStagePlayerName = finder.castView((View) finder.findRequiredView(source, R.id.staticStagePlayerName, "field 'staticStagePlayerName'"), R.id.staticStagePlayerName, "field 'staticStagePlayerName'");
    target.staticStagePlayerFrom = finder.castView((View) finder.findRequiredView(source, R.id.staticStagePlayerFrom, "field 'staticStagePlayerFrom'"), R.id.staticStagePlayerFrom, "field 'staticStagePlayerFrom'");
    target.previewPlayer = finder.castView((View) finder.findRequiredView(source, R.id.previewPlayer, "field 'previewPlayer'"), R.id.previewPlayer, "field 'previewPlayer'");
    target.createPlayerProfile = finder.castView((View) finder.findRequiredView(source, R.id.createPlayerProfile, "field 'createPlayerProfile'"), R.id.createPlayerProfile, "field 'createPlayerProfile'");
    target.skip = finder.castView((View) finder.findRequiredView(source, R.id.skip, "field 'skip'"), R.id.skip, "field 'skip'");
  }

  @Override
  public void reset(T target) {
    target.staticStagePlayerImage = null;
    target.staticStagePlayerName = null;
    target.staticStagePlayerFrom = null;
    target.previewPlayer = null;
    target.createPlayerProfile = null;
    target.skip = null;
  }
}
