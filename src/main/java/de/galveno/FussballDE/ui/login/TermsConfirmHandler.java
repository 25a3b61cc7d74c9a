package de.galveno.FussballDE.ui.login;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.service.util.ResponseHandler;

import unnamed.StringIds;
import unnamed.ToastUtils;

/**
 * The answer to confirmTerms. The terms dialog is closed already; only a failure is told, in a
 * toast.
 */
public final class TermsConfirmHandler extends ResponseHandler<Object> {

    @Override
    public void success(Object result) {
    }

    @Override
    public void error() {
        ToastUtils.show(StringIds.terms_confirm_failed, MainActivity.instance);
    }
}
