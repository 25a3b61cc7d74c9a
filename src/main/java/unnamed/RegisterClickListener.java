/*
 * One listener class serves both form buttons, and the action value fixed at construction decides
 * the branch on each click.
 */
package unnamed;

import android.view.View;

import de.galveno.FussballDE.ui.profile.player.RegisterPlayerProfileFragment;

/** The player profile form's buttons: 0 cancel (back), 1 the stage photo (pick a profile image). */
public final class RegisterClickListener implements View.OnClickListener {
    public final RegisterPlayerProfileFragment fragment;
    public final int action;

    public RegisterClickListener(RegisterPlayerProfileFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // Only 0 goes back; every other value, not just 1, asks ProfileImageManager for a player
        // profile image.
        if (action == 0) {
            fragment.getActivity().onBackPressed();
        } else {
            ProfileImageManager.getInstance().requestImage(ImageTarget.PLAYER_PROFILE_IMAGE);
        }
    }
}
