/*
 * Toggles whether the player shown in a fan profile fragment is a favorite when an action bar
 * button is clicked. It reads the fragment's player profile result and asks FavoriteRepository
 * whether the fragment's uid is already a favorite. It then either adds the player with name, club
 * and image or removes it. Finally it swaps the button icon to match and reports the change
 * through the fragment's tracking helper.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import de.galveno.FussballDE.global.views.moremenu.ActionBarButtonWrapper;
import de.galveno.FussballDE.service.favorite.FavoriteRepository;
import de.galveno.FussballDE.ui.profile.fan.FanProfileBaseFragment;
import de.galveno.portal.service.vo.app.AppClub;
import de.galveno.portal.service.vo.app.AppPlayerProfile;

public final class PlayerFavoriteClickListener implements View.OnClickListener {
    public final FanProfileBaseFragment fragment;
    public final ActionBarButtonWrapper.Button button;

    public PlayerFavoriteClickListener(FanProfileBaseFragment fanProfileBaseFragment, ActionBarButtonWrapper.Button button) {
        this.fragment = fanProfileBaseFragment;
        this.button = button;
    }

    @Override
    public final void onClick(View v) {
        // Does nothing until the profile result and its player profile are loaded, so clicks
        // before that are ignored.
        if (this.fragment.playerProfileResult != null && this.fragment.playerProfileResult.getPlayerProfile() != null) {
            AppPlayerProfile appPlayerProfile = this.fragment.playerProfileResult.getPlayerProfile();
            AppClub appClub = this.fragment.playerProfileResult.getClub();
            // A player with no club is stored with an empty club name.
            String clubName = appClub != null ? appClub.getName() : "";
            FavoriteRepository favoriteRepository = FavoriteRepository.getInstance();
            Activity activity = this.fragment.getActivity();
            String userId = this.fragment.uid;
            favoriteRepository.getClass();
            // The check is keyed by the fragment's uid, the same value passed to addPlayer and
            // removePlayer.
            final boolean isFavorite = FavoriteRepository.isPlayerFavorite(activity, userId);

            if (!isFavorite) {
                FavoriteRepository.getInstance().addPlayer(this.fragment.getActivity(), this.fragment.uid, appPlayerProfile.getFirstname(), appPlayerProfile.getLastname(), clubName, appPlayerProfile.getPlayerImageUrl(), this.fragment);
                this.fragment.actionBarWrapper.setButton(this.button, DrawableIds.content_delete_favorite);
                FanProfileBaseFragment.trackFavoriteChange(this.fragment, true);
            } else {
                FavoriteRepository.getInstance().removePlayer(this.fragment.getActivity(), this.fragment.uid, this.fragment);
                this.fragment.actionBarWrapper.setButton(this.button, DrawableIds.header_add_favorite);
                FanProfileBaseFragment.trackFavoriteChange(this.fragment, false);
            }
        }
    }
}
