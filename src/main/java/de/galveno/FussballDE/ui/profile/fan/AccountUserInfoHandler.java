package de.galveno.FussballDE.ui.profile.fan;

import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.egmmobil.lib.vo.UserinfoVo;

/** The sign-in account's user info for the account page: its user name and e-mail address. */
public final class AccountUserInfoHandler extends ResponseHandler<UserinfoVo> {
    public final AccountViewPage page;

    public AccountUserInfoHandler(AccountViewPage page) {
        this.page = page;
    }

    @Override
    public void success(UserinfoVo userInfo) {
        page.binding.username.setText(userInfo.getPreferred_username());
        page.binding.email.setText(userInfo.getEmail());
    }

    @Override
    public void error() {
    }
}
