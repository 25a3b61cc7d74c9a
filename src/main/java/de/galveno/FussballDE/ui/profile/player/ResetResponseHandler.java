package de.galveno.FussballDE.ui.profile.player;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.portal.service.vo.app.AppPersonalData1;

/**
 * After the player profile form was cleared: fills in the account's name, date of birth and
 * mobile number.
 */
public final class ResetResponseHandler extends ResponseHandler<AppPersonalData1> {
    public final RegisterPlayerProfileFragment fragment;

    public ResetResponseHandler(RegisterPlayerProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(AppPersonalData1 data) {
        if (fragment.binding == null || data == null) {
            return;
        }
        fragment.binding.firstname.setText(data.getFirstname());
        fragment.binding.lastname.setText(data.getLastname());
        fragment.binding.mobile.setText(data.getMobile());
        if (data.getDateOfBirth() != null) {
            try {
                fragment.binding.dateOfBirth.setDate(new SimpleDateFormat("yyyy-MM-dd", Locale.GERMANY).parse(data.getDateOfBirth()));
            } catch (ParseException ignored) {
                // an unreadable date leaves the field empty
            }
        }
    }

    @Override
    public void error() {
    }
}
