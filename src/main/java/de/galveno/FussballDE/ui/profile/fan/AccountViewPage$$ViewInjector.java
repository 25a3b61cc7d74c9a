/*
 * Binds the account page's views to its fields and releases them again. inject looks up each view
 * by resource id in the given source and casts it to its field's type. It fills sixteen fields:
 * the personal data entries, username, email and password, a change button for each of these
 * groups, a delete-account button and a delete header. reset clears the same sixteen fields,
 * undoing inject.
 */
package de.galveno.FussballDE.ui.profile.fan;

import android.view.View;

import butterknife.ButterKnife;

/**
 * The type bound lets the injector assign fields directly on AccountViewPage or any subclass, so
 * those fields must be reachable from this package.
 */
public class AccountViewPage$$ViewInjector<T extends AccountViewPage> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from source, and castView fails when the view
    // is not of the field's type. Both failures name the field through the description string, so
    // a layout change shows up here rather than later as a null field.
    view = finder.findRequiredView(source, 2131362548, "field 'firstName'");
    target.firstName = finder.castView(view, 2131362548, "field 'firstName'");
    view = finder.findRequiredView(source, 2131362808, "field 'lastName'");
    target.lastName = finder.castView(view, 2131362808, "field 'lastName'");
    view = finder.findRequiredView(source, 2131363814, "field 'streetNumber'");
    target.streetNumber = finder.castView(view, 2131363814, "field 'streetNumber'");
    view = finder.findRequiredView(source, 2131363470, "field 'postcode'");
    target.postcode = finder.castView(view, 2131363470, "field 'postcode'");
    view = finder.findRequiredView(source, 2131362894, "field 'location'");
    target.location = finder.castView(view, 2131362894, "field 'location'");
    view = finder.findRequiredView(source, 2131363417, "field 'phone'");
    target.phone = finder.castView(view, 2131363417, "field 'phone'");
    view = finder.findRequiredView(source, 2131362024, "field 'birthDate'");
    target.birthDate = finder.castView(view, 2131362024, "field 'birthDate'");
    view = finder.findRequiredView(source, 2131362124, "field 'changePersonalDataButton'");
    target.changePersonalDataButton = finder.castView(view, 2131362124, "field 'changePersonalDataButton'");
    view = finder.findRequiredView(source, 2131364202, "field 'username'");
    target.username = finder.castView(view, 2131364202, "field 'username'");
    view = finder.findRequiredView(source, 2131362129, "field 'changeUsernameButton'");
    target.changeUsernameButton = finder.castView(view, 2131362129, "field 'changeUsernameButton'");
    view = finder.findRequiredView(source, 2131362410, "field 'email'");
    target.email = finder.castView(view, 2131362410, "field 'email'");
    view = finder.findRequiredView(source, 2131362120, "field 'changeEmailButton'");
    target.changeEmailButton = finder.castView(view, 2131362120, "field 'changeEmailButton'");
    view = finder.findRequiredView(source, 2131363398, "field 'password'");
    target.password = finder.castView(view, 2131363398, "field 'password'");
    view = finder.findRequiredView(source, 2131362122, "field 'changePasswordButton'");
    target.changePasswordButton = finder.castView(view, 2131362122, "field 'changePasswordButton'");
    view = finder.findRequiredView(source, 2131362319, "field 'deleteAccountButton'");
    target.deleteAccountButton = finder.castView(view, 2131362319, "field 'deleteAccountButton'");
    view = finder.findRequiredView(source, 2131363439, "field 'playerProfileDeleteHeader'");
    target.playerProfileDeleteHeader = finder.castView(view, 2131363439, "field 'playerProfileDeleteHeader'");
  }

  /**
   * Sets every injected field back to null so the target no longer holds views from a discarded
   * layout. Any field added to inject needs a matching line here.
   */
  @Override public void reset(T target) {
    target.firstName = null;
    target.lastName = null;
    target.streetNumber = null;
    target.postcode = null;
    target.location = null;
    target.phone = null;
    target.birthDate = null;
    target.changePersonalDataButton = null;
    target.username = null;
    target.changeUsernameButton = null;
    target.email = null;
    target.changeEmailButton = null;
    target.password = null;
    target.changePasswordButton = null;
    target.deleteAccountButton = null;
    target.playerProfileDeleteHeader = null;
  }
}
