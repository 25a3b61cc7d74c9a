package de.galveno.FussballDE.ui.profile.fan;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.service.util.ResponseHandler;
import unnamed.StringIds;
import unnamed.ToastUtils;

/** The answer to saving the fan profile: a failed save is told in a toast. */
public final class SaveProfileResponseHandler extends ResponseHandler<Object> {
    public final AboutEditFragment fragment;

    public SaveProfileResponseHandler(AboutEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(Object result) {
    }

    @Override
    public void error() {
        ToastUtils.show(StringIds.account_save_error, MainActivity.instance);
    }
}
