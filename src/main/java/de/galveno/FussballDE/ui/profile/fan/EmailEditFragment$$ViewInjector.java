/*
 * Binds six views of the email edit fragment to its fields: the header title, logo and primary
 * button, the two email entries and the change button. reset clears them again.
 */
package de.galveno.FussballDE.ui.profile.fan;

import android.view.View;

import butterknife.ButterKnife;

public class EmailEditFragment$$ViewInjector<T extends EmailEditFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131361850, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, 2131361850, "field 'headerTitle'");
    view = finder.findRequiredView(source, 2131362668, "field 'headerLogo'");
    target.headerLogo = finder.castView(view, 2131362668, "field 'headerLogo'");
    view = finder.findRequiredView(source, 2131362671, "field 'headerPrimary'");
    target.headerPrimary = finder.castView(view, 2131362671, "field 'headerPrimary'");
    // Uses the same id as the email field in the account page injector. The change button below
    // uses a different id from that page's change-email button.
    view = finder.findRequiredView(source, 2131362410, "field 'email'");
    target.email = finder.castView(view, 2131362410, "field 'email'");
    view = finder.findRequiredView(source, 2131362411, "field 'emailConfirm'");
    target.emailConfirm = finder.castView(view, 2131362411, "field 'emailConfirm'");
    view = finder.findRequiredView(source, 2131362121, "field 'changeEmailButton'");
    target.changeEmailButton = finder.castView(view, 2131362121, "field 'changeEmailButton'");
  }

  /**
   * Clears the six fields set by inject, in the same order.
   */
  @Override public void reset(T target) {
    target.headerTitle = null;
    target.headerLogo = null;
    target.headerPrimary = null;
    target.email = null;
    target.emailConfirm = null;
    target.changeEmailButton = null;
  }
}
