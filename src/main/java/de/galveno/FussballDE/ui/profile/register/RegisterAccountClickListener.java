package de.galveno.FussballDE.ui.profile.register;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.CheckBox;

import de.galveno.FussballDE.global.views.AFField;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import unnamed.CodeTable;
import unnamed.MapFactory;
import unnamed.NetworkRequester;
import unnamed.ObjectWrapper;
import unnamed.RegisterPasswordFragment;
import unnamed.et4;
import unnamed.ih2;

/**
 * Dialog button handler. It collects the registration data and posts it to serverUrl +
 * "/registerAccount".
 */
public final class RegisterAccountClickListener implements DialogInterface.OnClickListener {
    public final RegisterPasswordFragment fragment;

    public RegisterAccountClickListener(RegisterPasswordFragment registerPasswordFragment) {
        this.fragment = registerPasswordFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        RegisterPasswordFragment registerPasswordFragment = this.fragment;
        int defaultValue = RegisterPasswordFragment.DEFAULT_VALUE;
        Activity activity = registerPasswordFragment.getActivity();
        RegisterPasswordFragment$4 registerPasswordFragment$4 = new RegisterPasswordFragment$4(registerPasswordFragment);
        // getClass() throws NullPointerException here if registrationData is null, before any
        // value is read.
        registerPasswordFragment.registrationData.getClass();
        String address = et4.getAddress();
        registerPasswordFragment.registrationData.getClass();
        String nickname = et4.getNickname();
        registerPasswordFragment.registrationData.getClass();
        String firstname = et4.getFirstname();
        registerPasswordFragment.registrationData.getClass();
        String lastname = et4.getLastname();
        registerPasswordFragment.registrationData.getClass();
        ObjectWrapper instance = ObjectWrapper.INSTANCE;
        // INSTANCE must be set. Otherwise the call below runs and null is thrown, which raises
        // NullPointerException.
        if (instance == null) {
            ih2.E0("INSTANCE");
            throw null;
        }
        // The gender id is read under the key "et4genderId".
        String genderId = instance.getString("et4".concat("genderId"));
        // The birth date is used only when the field reports valid. Otherwise date_of_birth is
        // left out of params entirely.
        Date date = ((AFField) registerPasswordFragment.binding.birthDateField).isValid() ? ((AFField) registerPasswordFragment.binding.birthDateField).getDate() : null;
        String password = ((AFField) registerPasswordFragment.binding.passwordField).getText().toString();
        // Key spellings mix hyphens and date_of_birth. Keep each key exactly as written.
        HashMap params = MapFactory.of("address", address, "nickname", nickname);
        params.put("firstname", firstname);
        params.put("lastname", lastname);
        params.put("gender-id", genderId);
        params.put("password", password);
        if (date != null) {
            String dateOfBirth = null;
            try {
                // Formatted as a four-digit year, two-digit month and two-digit day joined by
                // hyphens.
                dateOfBirth = new SimpleDateFormat("yyyy-MM-dd").format(date);
            } catch (Exception ignored) {
            }
            params.put("date_of_birth", dateOfBirth);
        }
        // Checkbox states are sent as the strings "true" or "false".
        params.put("terms-of-usage-agreed", Boolean.toString(((CheckBox) registerPasswordFragment.binding.termsCheckBox).isChecked()));
        params.put("marketing-agreed", Boolean.toString(((CheckBox) registerPasswordFragment.binding.marketingCheckBox).isChecked()));
        NetworkRequester.getInstance(activity).sendRequest(activity, CodeTable.concat(NetworkRequester.environment.actionUrl(), "/registerAccount", new StringBuilder()), registerPasswordFragment$4, false, true, 2, params, 1, 1, false);
    }
}
