/*
 * Binds the username input and the request button of a PasswordResetRequestFragment by numeric id,
 * and clears both fields again on reset.
 */
package de.galveno.FussballDE.ui.profile.password;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import de.galveno.FussballDE.global.views.StandardTextView;

public class PasswordResetRequestFragment$$ViewInjector<T extends PasswordResetRequestFragment> implements ButterKnife.Injector<T> {
    /**
     * findRequiredView throws with the quoted field name when a view is missing; castView fails
     * when the view's type does not match the field.
     */
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131363401, "field 'passwordRequestView'");
        target.passwordRequestView = finder.castView(view, 2131363401, "field 'passwordRequestView'");
        view = finder.findRequiredView(source, 2131363400, "field 'passwordRequestButton'");
        target.passwordRequestButton = finder.castView(view, 2131363400, "field 'passwordRequestButton'");
    }

    /**
     * Invoked via ButterKnife.reset in the fragment's onDestroyView.
     */
    @Override public void reset(T target) {
        target.passwordRequestView = null;
        target.passwordRequestButton = null;
    }
}
