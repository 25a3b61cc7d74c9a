package unnamed;

import android.view.View;

import de.galveno.FussballDE.ui.profile.player.PlayerProfileEditFragment;

/**
 * The player profile edit screen's buttons: 0 picks a new player image, 1 deletes it, 2 saves the
 * profile and leaves the screen (the save runs as the view goes).
 */
public final class PlayerProfileEditClickListener implements View.OnClickListener {
    public final PlayerProfileEditFragment fragment;
    public final int action;

    public PlayerProfileEditClickListener(PlayerProfileEditFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                ProfileImageManager.getInstance().requestImage(ImageTarget.PLAYER_PROFILE_IMAGE);
                return;
            case 1:
                ProfileImageManager.getInstance().deleteImage(fragment.getActivity(), ImageTarget.PLAYER_PROFILE_IMAGE);
                return;
            default:
                fragment.getActivity().onBackPressed();
        }
    }
}
