/*
 * Submits the account registration when a dialog button is clicked; which button was clicked is
 * not checked. It collects the personal data stored on the password fragment, the date of birth,
 * the password and both consent checkboxes into one parameter map. It then posts the map to the
 * registerAccount action, and a RegisterResponseCallback for the same fragment handles the reply.
 */
package de.galveno.FussballDE.ui.profile.register;

import android.app.Activity;
import android.content.DialogInterface;

import de.galveno.FussballDE.global.views.AFField;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import unnamed.CodeTable;
import unnamed.NetworkRequester;
import unnamed.RegisterResponseCallback;
import unnamed.RegistrationStore;
import unnamed.StringUtils;

public final class RegisterAccountClickListener implements DialogInterface.OnClickListener {
    public final RegisterPasswordFragment fragment;

    public RegisterAccountClickListener(RegisterPasswordFragment registerPasswordFragment) {
        this.fragment = registerPasswordFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        RegisterPasswordFragment registerPasswordFragment = this.fragment;
        Activity activity = registerPasswordFragment.getActivity();
        RegisterResponseCallback responseCallback = new RegisterResponseCallback(registerPasswordFragment);
        // Throws NullPointerException here if personalData is null, before any value is read.
        RegistrationStore registrationData = registerPasswordFragment.personalData;
        String address = registrationData.getAddress();
        String nickname = registrationData.getNickname();
        String firstname = registrationData.getFirstName();
        String lastname = registrationData.getLastName();
        String genderId = registrationData.getGenderId();
        // The date of birth is sent only when its field is valid; otherwise the date stays null
        // and the key is left out of the request.
        Date date = ((AFField) registerPasswordFragment.dateOfBirth).isValid() ? ((AFField) registerPasswordFragment.dateOfBirth).getDate() : null;
        String password = ((AFField) registerPasswordFragment.password).getText().toString();
        HashMap<String, String> params = StringUtils.mapOf("address", address, "nickname", nickname);
        params.put("firstname", firstname);
        params.put("lastname", lastname);
        params.put("gender-id", genderId);
        params.put("password", password);
        if (date != null) {
            String dateOfBirth = null;
            try {
                // Formats the date as year-month-day with zero padding, so 5 March 1990 becomes
                // "1990-03-05"; if formatting throws, the key is still added, with a null value.
                dateOfBirth = new SimpleDateFormat("yyyy-MM-dd").format(date);
            } catch (Exception ignored) {
            }
            params.put("date_of_birth", dateOfBirth);
        }
        // Checkbox states are sent as the strings "true" or "false", so an unchecked box still
        // appears in the request.
        params.put("terms-of-usage-agreed", Boolean.toString(registerPasswordFragment.generalTermsCheck.isChecked()));
        params.put("marketing-agreed", Boolean.toString(registerPasswordFragment.consentCheck.isChecked()));
        // The request goes to a URL built from the environment's action URL and
        // "/registerAccount", with the map as its parameters.
        NetworkRequester.getInstance(activity).sendRequest(activity, CodeTable.concat(NetworkRequester.environment.actionUrl(), "/registerAccount", new StringBuilder()), responseCallback, false, true, 2, params, 1, 1, false);
    }
}
