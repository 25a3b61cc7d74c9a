/*
 * Secondary validator for the email confirmation field. It ignores the passed string and reads the
 * confirmation field's current text instead. MatchNavigator then checks that address, using a
 * NameCheckHandler bound to the confirmation field and the email_check_failed message id.
 */
package de.galveno.FussballDE.ui.profile.fan;

import de.galveno.FussballDE.global.views.AFField;

import unnamed.MatchNavigator;
import unnamed.NameCheckHandler;
import unnamed.StringIds;

public final class ConfirmEmailValidator
    implements AFField.SecondaryValidator
{
    public final EmailEditFragment fragment;

    public ConfirmEmailValidator(EmailEditFragment emailEditFragment)
    {
        fragment = emailEditFragment;
    }

    @Override
    public final void validate(String s)
    {
        EmailEditFragment emailEditFragment = fragment;
        String email = emailEditFragment.emailConfirm.getText().toString();
        MatchNavigator.checkEmail(emailEditFragment.getActivity(), new NameCheckHandler(emailEditFragment.emailConfirm, StringIds.email_check_failed), email);
    }
}
