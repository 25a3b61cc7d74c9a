/*
 * Binds LoginWelcomeFragment's profile name text and next button from its inflated view, and reset
 * nulls both fields again.
 */
package de.galveno.FussballDE.ui.login;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mopub.mobileads.base.R;

import de.galveno.FussballDE.global.views.FormActionButton;

public class LoginWelcomeFragment$$ViewInjector<T extends LoginWelcomeFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // The profile name is looked up by a literal resource id, so that id must stay in step with
    // the app's generated resources.
    target.profileName = (TextView) finder.castView((View) finder.findRequiredView(source, 2131363492, "field 'profileName'"), 2131363492, "field 'profileName'");
    // R here is the imported com.mopub.mobileads.base.R, so R.id.next resolves through that class.
    target.nextButton = (FormActionButton) finder.castView((View) finder.findRequiredView(source, R.id.next, "field 'nextButton'"), R.id.next, "field 'nextButton'");
  }

  @Override public void reset(T target) {
    target.profileName = null;
    target.nextButton = null;
  }
}
