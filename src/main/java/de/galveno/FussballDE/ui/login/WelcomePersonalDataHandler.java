package de.galveno.FussballDE.ui.login;

import android.view.View;

import de.galveno.FussballDE.global.views.StandardTextView;
import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.portal.service.vo.app.AppPersonalData1;

/**
 * The personal data for the welcome screen: the name label shows the user's first name once it is
 * there; a failed request leaves the label hidden.
 */
public final class WelcomePersonalDataHandler extends ResponseHandler<AppPersonalData1> {
    public final LoginWelcomeFragment fragment;

    public WelcomePersonalDataHandler(LoginWelcomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(AppPersonalData1 data) {
        if (fragment.binding == null) {
            return;
        }
        StandardTextView label = (StandardTextView) fragment.binding.label;
        label.setText(data.getFirstname());
        label.setVisibility(View.VISIBLE);
    }

    @Override
    public void error() {
    }
}
