/*
 * Shows the signed-in account's preferred user name on the fan profile edit screen if its views
 * still exist.
 */
package de.galveno.FussballDE.ui.profile.fan;

import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.egmmobil.lib.vo.UserinfoVo;

/** The sign-in account's user info: the edit screen shows its user name. */
public final class KeycloakUserInfoResponseHandler extends ResponseHandler<UserinfoVo> {
    public final AboutEditFragment fragment;

    public KeycloakUserInfoResponseHandler(AboutEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(UserinfoVo userInfo) {
        // With the views gone the answer is dropped.
        if (fragment.binding != null) {
            fragment.binding.userName.setText(userInfo.getPreferred_username());
        }
    }

    @Override
    public void error() {
    }
}
