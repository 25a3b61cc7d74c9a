/*
 * Click listener that asks the ProfileImageManager singleton to request an image for the
 * FAN_PROFILE_IMAGE target. It keeps the registration fragment and an int mode given at
 * construction, and onClick switches on that mode. The branch for 0 and the branch for every other
 * value make the same calls.
 */
package unnamed;

import android.app.Fragment;
import android.view.View;

import de.galveno.FussballDE.ui.profile.register.RegisterAdditionalInformationFragment;

public final class FanProfileImageClickListener implements View.OnClickListener {
    public final int mode;
    public final RegisterAdditionalInformationFragment fragment;

    @Override
    public final void onClick(View view) {
        ImageTarget target = ImageTarget.FAN_PROFILE_IMAGE;
        Fragment fragment = this.fragment;
        switch (this.mode) {
            case 0: {
                ProfileImageManager manager = ProfileImageManager.getInstance();
                fragment.getActivity();
                manager.requestImage(target);
                return;
            }
            default: {
                ProfileImageManager manager = ProfileImageManager.getInstance();
                fragment.getActivity();
                manager.requestImage(target);
                return;
            }
        }
    }

    public FanProfileImageClickListener(RegisterAdditionalInformationFragment registerAdditionalInformationFragment, int mode) {
        this.mode = mode;
        this.fragment = registerAdditionalInformationFragment;
    }
}
