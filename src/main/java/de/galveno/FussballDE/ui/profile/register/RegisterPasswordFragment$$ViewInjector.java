package de.galveno.FussballDE.ui.profile.register;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import de.galveno.FussballDE.R;
import de.galveno.FussballDE.global.views.AFField;
import de.galveno.FussballDE.global.views.FormActionButton;
import de.galveno.FussballDE.global.views.StandardTextView;

/**
 * Binds the password screen's fields to the views of its layout. reset clears them all.
 */
public class RegisterPasswordFragment$$ViewInjector<T extends de.galveno.FussballDE.ui.profile.register.RegisterPasswordFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is missing from the layout. The string names the field in
    // that failure, so a broken layout points to the right field.
    view = finder.findRequiredView(source, R.id.password, "field 'password'");
    target.password = finder.castView(view, R.id.password, "field 'password'");
    view = finder.findRequiredView(source, R.id.passwordConfirm, "field 'passwordConfirm'");
    target.passwordConfirm = finder.castView(view, R.id.passwordConfirm, "field 'passwordConfirm'");
    view = finder.findRequiredView(source, R.id.finishButton, "field 'finishButton'");
    target.finishButton = finder.castView(view, R.id.finishButton, "field 'finishButton'");
    view = finder.findRequiredView(source, R.id.dateOfBirth, "field 'dateOfBirth'");
    target.dateOfBirth = finder.castView(view, R.id.dateOfBirth, "field 'dateOfBirth'");
    // The containers are declared as plain View, so the found view is assigned without castView.
    view = finder.findRequiredView(source, R.id.generalTermsCheckContainer, "field 'generalTermsCheckContainer'");
    target.generalTermsCheckContainer = view;
    view = finder.findRequiredView(source, R.id.generalTermsCheckText, "field 'generalTermsCheckText'");
    target.generalTermsCheckText = finder.castView(view, R.id.generalTermsCheckText, "field 'generalTermsCheckText'");
    view = finder.findRequiredView(source, R.id.generalTermsCheck, "field 'generalTermsCheck'");
    target.generalTermsCheck = finder.castView(view, R.id.generalTermsCheck, "field 'generalTermsCheck'");
    view = finder.findRequiredView(source, R.id.consentCheckContainer, "field 'consentCheckContainer'");
    target.consentCheckContainer = view;
    view = finder.findRequiredView(source, R.id.consentCheckText, "field 'consentCheckText'");
    target.consentCheckText = finder.castView(view, R.id.consentCheckText, "field 'consentCheckText'");
    view = finder.findRequiredView(source, R.id.consentCheck, "field 'consentCheck'");
    target.consentCheck = finder.castView(view, R.id.consentCheck, "field 'consentCheck'");
  }

  /**
   * Clears every field that inject set, leaving the fragment with no references to views of a
   * destroyed layout.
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
