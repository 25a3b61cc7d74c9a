/*
 * Binds the eight view fields of a PasswordEditFragment to the views found under a given source by
 * numeric id, and clears them again. inject looks up and casts the header widgets first, then the
 * three password fields and the submit button. reset sets the same eight fields back to null, so
 * both methods must list the same fields.
 */
package de.galveno.FussballDE.ui.profile.fan;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.galveno.FussballDE.global.views.AFField;
import de.galveno.FussballDE.global.views.FormActionButton;
import de.galveno.FussballDE.global.views.HeaderTextView;

public class PasswordEditFragment$$ViewInjector<T extends PasswordEditFragment> implements ButterKnife.Injector<T> {
    /**
     * Every lookup goes through findRequiredView, so a missing view throws at once with the quoted
     * field name in the message. castView then converts it to the field's declared type, so a
     * layout view of another type fails here instead of at first use.
     */
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131361850, "field 'headerTitle'");
        target.headerTitle = finder.castView(view, 2131361850, "field 'headerTitle'");
        view = finder.findRequiredView(source, 2131362668, "field 'headerLogo'");
        target.headerLogo = finder.castView(view, 2131362668, "field 'headerLogo'");
        view = finder.findRequiredView(source, 2131362671, "field 'headerPrimary'");
        target.headerPrimary = finder.castView(view, 2131362671, "field 'headerPrimary'");
        view = finder.findRequiredView(source, 2131362667, "field 'header'");
        target.header = finder.castView(view, 2131362667, "field 'header'");
        view = finder.findRequiredView(source, 2131363364, "field 'oldPassword'");
        target.oldPassword = finder.castView(view, 2131363364, "field 'oldPassword'");
        view = finder.findRequiredView(source, 2131363325, "field 'newPassword'");
        target.newPassword = finder.castView(view, 2131363325, "field 'newPassword'");
        view = finder.findRequiredView(source, 2131363326, "field 'newPasswordConfirm'");
        target.newPasswordConfirm = finder.castView(view, 2131363326, "field 'newPasswordConfirm'");
        view = finder.findRequiredView(source, 2131362123, "field 'changePasswordButton'");
        target.changePasswordButton = finder.castView(view, 2131362123, "field 'changePasswordButton'");
    }

    /**
     * Called through ButterKnife.reset in the fragment's onDestroyView; after that every field is
     * null, which is what validateConfirmation checks for.
     */
    @Override public void reset(T target) {
        target.headerTitle = null;
        target.headerLogo = null;
        target.headerPrimary = null;
        target.header = null;
        target.oldPassword = null;
        target.newPassword = null;
        target.newPasswordConfirm = null;
        target.changePasswordButton = null;
    }
}
