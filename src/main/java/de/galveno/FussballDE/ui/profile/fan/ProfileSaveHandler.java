package de.galveno.FussballDE.ui.profile.fan;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.service.util.ResponseHandler;
import unnamed.StringIds;
import unnamed.ToastUtils;

/** The answer to saving account or profile data (personal data, user name): told in a toast. */
public final class ProfileSaveHandler extends ResponseHandler<Object> {

    @Override
    public void success(Object result) {
        ToastUtils.show(StringIds.profile_save_success, MainActivity.instance);
    }

    @Override
    public void error() {
        ToastUtils.show(StringIds.account_save_error, MainActivity.instance);
    }
}
