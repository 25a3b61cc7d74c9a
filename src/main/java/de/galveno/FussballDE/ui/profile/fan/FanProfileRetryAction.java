/*
 * Retry action for the fan profile's loading cover. When the fragment's profileCode is 1 it reruns
 * checkPlayerProfile; for any other code it reloads the fan profile. A retry therefore repeats the
 * step that matches the fragment's current code.
 */
package de.galveno.FussballDE.ui.profile.fan;

import de.galveno.FussballDE.global.views.LoadingCover;

public final class FanProfileRetryAction
    implements LoadingCover.RetryAction
{
    public final FanProfileBaseFragment fragment;

    public FanProfileRetryAction(FanProfileBaseFragment fanprofilebasefragment)
    {
        fragment = fanprofilebasefragment;
    }

    @Override
    public final void performRetry()
    {
        FanProfileBaseFragment fanprofilebasefragment = fragment;
        if(fanprofilebasefragment.profileCode == 1)
        {
            fanprofilebasefragment.checkPlayerProfile();
            return;
        }
        fanprofilebasefragment.loadFanProfile();
    }
}
