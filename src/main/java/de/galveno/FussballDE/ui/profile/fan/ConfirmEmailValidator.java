package de.galveno.FussballDE.ui.profile.fan;

import de.galveno.FussballDE.global.views.AFField;

import unnamed.EmailEditFragment;
import unnamed.MatchNavigator;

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
        // Same check as EmailValidator, but for the confirmation field. s is ignored and the field
        // text is read instead.
        EmailEditFragment emailEditFragment = fragment;
        String email = ((AFField)emailEditFragment.binding.emailConfirmation).getText().toString();
        MatchNavigator.checkEmail(emailEditFragment.getActivity(), new EmailEditFragment$3$1(this), email);
    }
}
