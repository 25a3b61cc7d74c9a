/*
 * Binds the password step's views to RegisterPasswordFragment's fields, and clears them again.
 * inject looks up each required view by id and casts it to the field's declared type. The two
 * check containers are the exception: they are stored as plain View without a cast. reset nulls
 * the same ten fields. RegisterPasswordFragment.onCreateView reaches this class through
 * ButterKnife.inject(this, rootView), before it attaches validators and listeners to these fields.
 */
package de.galveno.FussballDE.ui.profile.register;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import de.galveno.FussballDE.global.views.AFField;
import de.galveno.FussballDE.global.views.FormActionButton;
import de.galveno.FussballDE.global.views.StandardTextView;

public class RegisterPasswordFragment$$ViewInjector<T extends de.galveno.FussballDE.ui.profile.register.RegisterPasswordFragment> implements ButterKnife.Injector<T> {
  /**
   * Runs before onCreateView wires its listeners, because every field it fills is read there right
   * after injection. A missing id throws at that field, and the remaining fields stay null.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131363398, "field 'password'");
    target.password = finder.castView(view, 2131363398, "field 'password'");
    view = finder.findRequiredView(source, 2131363404, "field 'passwordConfirm'");
    target.passwordConfirm = finder.castView(view, 2131363404, "field 'passwordConfirm'");
    view = finder.findRequiredView(source, 2131362547, "field 'finishButton'");
    target.finishButton = finder.castView(view, 2131362547, "field 'finishButton'");
    view = finder.findRequiredView(source, 2131363542, "field 'dateOfBirth'");
    target.dateOfBirth = finder.castView(view, 2131363542, "field 'dateOfBirth'");
    // The container field is declared as View, so the found view is assigned directly; only a
    // click listener is attached to it.
    view = finder.findRequiredView(source, 2131362604, "field 'generalTermsCheckContainer'");
    target.generalTermsCheckContainer = view;
    view = finder.findRequiredView(source, 2131362605, "field 'generalTermsCheckText'");
    target.generalTermsCheckText = finder.castView(view, 2131362605, "field 'generalTermsCheckText'");
    view = finder.findRequiredView(source, 2131362603, "field 'generalTermsCheck'");
    target.generalTermsCheck = finder.castView(view, 2131362603, "field 'generalTermsCheck'");
    view = finder.findRequiredView(source, 2131362243, "field 'consentCheckContainer'");
    target.consentCheckContainer = view;
    view = finder.findRequiredView(source, 2131362244, "field 'consentCheckText'");
    target.consentCheckText = finder.castView(view, 2131362244, "field 'consentCheckText'");
    view = finder.findRequiredView(source, 2131362242, "field 'consentCheck'");
    target.consentCheck = finder.castView(view, 2131362242, "field 'consentCheck'");
  }

  /**
   * Nulls exactly the ten fields that inject assigns, so the two methods must change together.
   */
  @Override public void reset(T target) {
    target.password = null;
    target.passwordConfirm = null;
    target.finishButton = null;
    target.dateOfBirth = null;
    target.generalTermsCheckContainer = null;
    target.generalTermsCheckText = null;
    target.generalTermsCheck = null;
    target.consentCheckContainer = null;
    target.consentCheckText = null;
    target.consentCheck = null;
  }
}
