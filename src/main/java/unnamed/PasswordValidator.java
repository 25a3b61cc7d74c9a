/*
 * Rates password input by its length alone and returns a status, with a message when the input is
 * invalid.
 */
package unnamed;

import android.content.Context;

import de.galveno.FussballDE.global.views.AFField;

/** A new password: at least eight characters. */
public final class PasswordValidator implements AFField.PrimaryValidator {
    public final Context context;

    public PasswordValidator(Context context) {
        this.context = context;
    }

    @Override
    public AFField.PrimaryValidatorResult validate(String value) {
        // Empty input gets UNKNOWN rather than INVALID, and no message.
        if (value.isEmpty()) {
            return new AFField.PrimaryValidatorResult(AFField.PrimaryValidStatus.UNKNOWN);
        }
        // For example, a seven-character value is INVALID, while an eight-character one is VALID.
        if (value.length() < 8) {
            return new AFField.PrimaryValidatorResult(AFField.PrimaryValidStatus.INVALID, context.getString(StringIds.password_too_short));
        }
        return new AFField.PrimaryValidatorResult(AFField.PrimaryValidStatus.VALID, null);
    }
}
