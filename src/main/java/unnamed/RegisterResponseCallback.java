package unnamed;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.FussballDE.ui.profile.register.RegisterPasswordFragment;
import de.galveno.FussballDE.ui.profile.register.RegisterPlayerInquiryFragment;

/**
 * The answer to registerAccount: the confirmation dialog closes; on success the user is told that a
 * confirmation e-mail is on its way and the registration goes on to the player profile inquiry.
 */
public final class RegisterResponseCallback extends ResponseHandler<Object> {
    public final RegisterPasswordFragment fragment;

    public RegisterResponseCallback(RegisterPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(Object result) {
        RegisterPasswordFragment.dismissConfirmDialog(fragment);
        ToastUtils.show(StringIds.email_success_register, MainActivity.instance);
        MainActivity.instance.showFragment(new RegisterPlayerInquiryFragment());
    }

    @Override
    public void error() {
        RegisterPasswordFragment.dismissConfirmDialog(fragment);
        ToastUtils.show(StringIds.register_account_failed, MainActivity.instance);
    }
}
