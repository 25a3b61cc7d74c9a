package unnamed;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.FussballDE.ui.profile.fan.PasswordEditFragment;
import de.galveno.portal.service.vo.app.AppServiceResponse;

/**
 * The answer to changing or resetting the password: success is told and the screen left, a
 * failure (an answer with an error message, or none) told in a toast.
 */
public final class PasswordResultHandler extends ResponseHandler<AppServiceResponse<?>> {
    public final PasswordEditFragment fragment;

    public PasswordResultHandler(PasswordEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(AppServiceResponse<?> result) {
        if (result == null || result.getErrorMessage() != null) {
            error();
            return;
        }
        ToastUtils.show(StringIds.password_changed, MainActivity.instance);
        if (fragment.getActivity() != null) {
            fragment.getActivity().onBackPressed();
        }
    }

    @Override
    public void error() {
        ToastUtils.show(StringIds.password_change_failed, MainActivity.instance);
    }
}
