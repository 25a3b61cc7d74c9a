/*
 * Connects the seven view fields of a RegisterPersonalInformationFragment to views looked up by
 * resource id in a given source, and later drops those references again.
 */
package de.galveno.FussballDE.ui.profile.register;

import android.view.View;

import butterknife.ButterKnife;

public class RegisterPersonalInformationFragment$$ViewInjector<T extends RegisterPersonalInformationFragment> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source) {
    // Each lookup requires the view to exist and then casts it to the target field's declared
    // type. The quoted field name goes into the error message, so a missing id or a view of the
    // wrong type fails during inject rather than at first use.
    target.firstName = finder.castView((View) finder.findRequiredView(source, 2131362553, "field 'firstName'"), 2131362553, "field 'firstName'");
    target.lastName = finder.castView((View) finder.findRequiredView(source, 2131362811, "field 'lastName'"), 2131362811, "field 'lastName'");
    target.userName = finder.castView((View) finder.findRequiredView(source, 2131364199, "field 'userName'"), 2131364199, "field 'userName'");
    target.gender = finder.castView((View) finder.findRequiredView(source, 2131362602, "field 'gender'"), 2131362602, "field 'gender'");
    target.email = finder.castView((View) finder.findRequiredView(source, 2131362415, "field 'email'"), 2131362415, "field 'email'");
    target.loadingCover = finder.castView((View) finder.findRequiredView(source, 2131362888, "field 'loadingCover'"), 2131362888, "field 'loadingCover'");
    target.vorteileText = finder.castView((View) finder.findRequiredView(source, 2131364234, "field 'vorteileText'"), 2131364234, "field 'vorteileText'");
  }

  @Override
  public void reset(T target) {
    // Nulls exactly the fields that inject assigns, so the two lists must change together when a
    // field is added.
    target.firstName = null;
    target.lastName = null;
    target.userName = null;
    target.gender = null;
    target.email = null;
    target.loadingCover = null;
    target.vorteileText = null;
  }
}
