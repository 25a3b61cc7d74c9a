/*
 * Turns the reply to a name or e-mail availability check into the field's secondary validation
 * state. Success marks the field valid with no message, and an error marks it invalid with the
 * text of messageRes.
 */
package unnamed;

import de.galveno.FussballDE.global.views.AFField;
import de.galveno.FussballDE.service.util.ResponseHandler;

/** The server's answer to a user name or e-mail check: the field's secondary status follows it. */
public final class NameCheckHandler extends ResponseHandler<Object> {
    public final AFField field;
    public final int messageRes;

    public NameCheckHandler(AFField field) {
        this(field, StringIds.registration_username_taken);
    }

    public NameCheckHandler(AFField field, int messageRes) {
        this.field = field;
        this.messageRes = messageRes;
    }

    @Override
    public void success(Object result) {
        field.setSecondaryValidationResult(new AFField.SecondaryValidatorResult(AFField.SecondaryValidStatus.VALID, null));
    }

    @Override
    public void error() {
        // The message is looked up through the field's own context when the error arrives, not
        // when the handler is made.
        field.setSecondaryValidationResult(new AFField.SecondaryValidatorResult(AFField.SecondaryValidStatus.INVALID,
                field.getContext().getString(messageRes)));
    }
}
