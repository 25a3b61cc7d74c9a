package unnamed;

import android.view.View;

import de.galveno.FussballDE.ui.profile.register.RegisterPasswordFragment;

/** The registration's finish button: asks for confirmation before the account is requested. */
public final class FinishClickListener implements View.OnClickListener {
    public final RegisterPasswordFragment fragment;

    public FinishClickListener(RegisterPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        RegisterPasswordFragment.onFinishClicked(fragment);
    }
}
