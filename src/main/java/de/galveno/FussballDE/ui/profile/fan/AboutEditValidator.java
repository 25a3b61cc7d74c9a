/*
 * Secondary validator for an about-edit field: each validate call requests the user's personal
 * data and hands this validator and the entered text to an AboutEditFragment$9$1 callback.
 */
package de.galveno.FussballDE.ui.profile.fan;

import de.galveno.FussballDE.global.views.AFField;

import unnamed.AppUtils;

public final class AboutEditValidator
    implements AFField.SecondaryValidator
{
    public final AboutEditFragment fragment;

    public AboutEditValidator(AboutEditFragment aboutEditFragment)
    {
        fragment = aboutEditFragment;
    }

    @Override
    public final void validate(String s)
    {
        AppUtils.requestPersonalData(fragment.getActivity(), new AboutEditFragment$9$1(this, s));
    }
}
