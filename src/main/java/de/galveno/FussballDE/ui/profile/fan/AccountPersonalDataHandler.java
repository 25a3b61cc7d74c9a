/*
 * Copies the account's stored personal data into the account page's fields, then marks the data as
 * loaded and sets up the page's validators.
 */
package de.galveno.FussballDE.ui.profile.fan;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.portal.service.vo.app.AppPersonalData1;

/**
 * The account's personal data for the account page: fills its fields, then the page's validators
 * can be set up.
 */
public final class AccountPersonalDataHandler extends ResponseHandler<AppPersonalData1> {
    public final AccountViewPage page;

    public AccountPersonalDataHandler(AccountViewPage page) {
        this.page = page;
    }

    @Override
    public void success(AppPersonalData1 data) {
        // Each field takes one value of the response as it is; a null value is handed straight to
        // the field.
        page.binding.firstName.setText(data.getFirstname());
        page.binding.lastName.setText(data.getLastname());
        page.binding.streetNumber.setText(data.getStreet());
        page.binding.postcode.setText(data.getPlz());
        page.binding.location.setText(data.getCity());
        page.binding.phone.setText(data.getMobile());
        // With no birth date the date field is left as it was; a present one must match the
        // pattern year-month-day with four, two and two digits.
        if (data.getDateOfBirth() != null) {
            try {
                page.binding.birthDate.setDate(new SimpleDateFormat("yyyy-MM-dd", Locale.GERMANY).parse(data.getDateOfBirth()));
            } catch (ParseException ignored) {
                // an unreadable date leaves the field empty
            }
        }
        // The flag is set before the validators are set up, so they find the data already marked
        // as loaded.
        page.dataLoaded = true;
        AccountViewPage.setupValidators(page);
    }

    @Override
    public void error() {
    }
}
