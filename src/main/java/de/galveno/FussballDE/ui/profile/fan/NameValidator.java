/*
 * Secondary validator for the account page's username. It sends the entered text with the fixed
 * strings "First" and "Last" to MatchNavigator.validateNameCombination, with a NameCheckHandler
 * bound to the username field.
 */
package de.galveno.FussballDE.ui.profile.fan;

import de.galveno.FussballDE.global.views.AFField;

import unnamed.MatchNavigator;
import unnamed.NameCheckHandler;

public final class NameValidator
    implements AFField.SecondaryValidator
{
    public final AccountViewPage fragment;

    public NameValidator(AccountViewPage accountviewpage)
    {
        fragment = accountviewpage;
    }

    @Override
    public final void validate(String s)
    {
        MatchNavigator.validateNameCombination(fragment.context, new NameCheckHandler(fragment.binding.username), s, "First", "Last");
    }
}
