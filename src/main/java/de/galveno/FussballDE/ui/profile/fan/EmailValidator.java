/*
 * Secondary validator for the main email field. It ignores the passed string and reads the field's
 * current text instead. MatchNavigator then checks that address, using a NameCheckHandler bound to
 * that field and the email_check_failed message id.
 */
package de.galveno.FussballDE.ui.profile.fan;

import de.galveno.FussballDE.global.views.AFField;

import unnamed.MatchNavigator;
import unnamed.NameCheckHandler;
import unnamed.StringIds;

public final class EmailValidator
    implements AFField.SecondaryValidator
{
    public final EmailEditFragment fragment;

    public EmailValidator(EmailEditFragment emailEditFragment)
    {
        fragment = emailEditFragment;
    }

    @Override
    public final void validate(String s)
    {
        EmailEditFragment emailEditFragment = fragment;
        String email = emailEditFragment.email.getText().toString();
        MatchNavigator.checkEmail(emailEditFragment.getActivity(), new NameCheckHandler(emailEditFragment.email, StringIds.email_check_failed), email);
    }
}
