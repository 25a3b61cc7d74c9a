package unnamed;

import android.view.View;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.ui.profile.fan.EmailEditFragment;
import de.galveno.FussballDE.ui.profile.fan.PasswordEditFragment;

/**
 * The account page's buttons that open an edit screen; target picks it. 2: the e-mail address,
 * 3: the password (with the old one).
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final int target;

    public NavigationClickListener(int target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (target) {
            case 2:
                MainActivity.instance.showFragment(new EmailEditFragment());
                return;
            case 3:
                PasswordEditFragment fragment = new PasswordEditFragment();
                fragment.mode = PasswordEditFragment.PasswordEditMode.EDIT_PASSWORD;
                MainActivity.instance.showFragment(fragment);
                return;
            default:
                return;
        }
    }
}
