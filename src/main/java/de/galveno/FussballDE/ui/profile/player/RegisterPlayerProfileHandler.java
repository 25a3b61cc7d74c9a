package de.galveno.FussballDE.ui.profile.player;

import android.widget.Toast;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.FussballDE.ui.profile.fan.FanProfileBaseFragment;
import de.galveno.portal.service.vo.app.AppPlayerProfileInfo;
import unnamed.TrackingProvider;

/**
 * The answer to registering a player profile: with parental consent needed the own profile opens
 * on its player page, otherwise the SMS code is asked for; a failed registration is told in a
 * toast. regionalOrPromotionAds is the ad setting read when the form was sent.
 */
public final class RegisterPlayerProfileHandler extends ResponseHandler<AppPlayerProfileInfo> {
    public final RegisterPlayerProfileFragment fragment;
    public final boolean regionalOrPromotionAds;

    public RegisterPlayerProfileHandler(RegisterPlayerProfileFragment fragment, boolean regionalOrPromotionAds) {
        this.fragment = fragment;
        this.regionalOrPromotionAds = regionalOrPromotionAds;
    }

    @Override
    public void success(AppPlayerProfileInfo info) {
        if (TrackingProvider.instance == null) {
            TrackingProvider.instance = new TrackingProvider(22);
        }
        TrackingProvider.instance.trackPage(82);
        if (info != null && info.isParentalConsentNeeded()) {
            MainActivity.instance.showFragment(FanProfileBaseFragment.createEntry(1, 1, null, null));
        } else {
            MainActivity.instance.showFragment(new PlayerProfileConfirmCodeFragment());
        }
    }

    @Override
    public void error() {
        if (fragment.getActivity() != null) {
            Toast.makeText(fragment.getActivity(), "Registrierung fehlgeschlagen, bitte versuchen Sie es erneut", Toast.LENGTH_LONG).show();
        }
    }
}
