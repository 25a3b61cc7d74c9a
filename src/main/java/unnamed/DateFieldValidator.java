/*
 * Validates the text of a date field. Empty text gives UNKNOWN with no message. Text parsed by the
 * default date format to a moment strictly before now gives VALID. A date now or later, or text
 * that fails to parse, gives INVALID with the future-date error string from the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import de.galveno.FussballDE.global.views.AFField;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

/** Checks that the entered date is in the past, i.e. not in the future*/

public final class DateFieldValidator implements AFField.PrimaryValidator {

    public DateFieldValidator(Activity activity) {
        this.context = activity;
    }

    @Override
    public final AFField.PrimaryValidatorResult validate(String value) {
        // A null value throws here, because equals is called on the value itself.
        if (value.equals(""))
            return new AFField.PrimaryValidatorResult(AFField.PrimaryValidStatus.UNKNOWN);

        try {
            DateFormat format = DateFormat.getDateInstance();
            // DateFormat.parse(String) may stop before the end of the text, so trailing characters
            // after a valid date are accepted.
            Date date = format.parse(value);
            // "Now" includes the time of day, and a parsed date falls at midnight, so entering
            // today's date normally counts as in the past and is valid.
            Date today = new Date(System.currentTimeMillis());

            if (date.before(today)) {
                return new AFField.PrimaryValidatorResult(AFField.PrimaryValidStatus.VALID, null);
            }
        } catch (ParseException e) {
            // an unparsable date is reported as invalid below
        }

        return new AFField.PrimaryValidatorResult(AFField.PrimaryValidStatus.INVALID,
                context.getString(StringResources.Registeration_future_date_error));

    }

    public final Context context;
}
