/*
 * Trims before testing, so a value of only spaces counts as empty and yields INVALID with the
 * required-username text from the context. Any other value is VALID with no message, and a null
 * value throws NullPointerException.
 */
package unnamed;

import android.content.Context;

import de.galveno.FussballDE.global.views.AFField;

/** A required field of the registration and account forms: empty is invalid. */
public final class UsernameValidator implements AFField.PrimaryValidator {
    public final Context context;

    public UsernameValidator(Context context) {
        this.context = context;
    }

    @Override
    public AFField.PrimaryValidatorResult validate(String value) {
        if (value.trim().isEmpty()) {
            return new AFField.PrimaryValidatorResult(AFField.PrimaryValidStatus.INVALID, context.getString(StringIds.registration_username_required));
        }
        return new AFField.PrimaryValidatorResult(AFField.PrimaryValidStatus.VALID, null);
    }
}
