package unnamed;

import de.galveno.FussballDE.global.views.AFField;
import de.galveno.FussballDE.service.util.ResponseHandler;

/** The server's answer to a user name check: the field's secondary status follows it. */
public final class NameCheckHandler extends ResponseHandler<Object> {
    public final AFField field;

    public NameCheckHandler(AFField field) {
        this.field = field;
    }

    @Override
    public void success(Object result) {
        field.setSecondaryValidationResult(new AFField.SecondaryValidatorResult(AFField.SecondaryValidStatus.VALID, null));
    }

    @Override
    public void error() {
        field.setSecondaryValidationResult(new AFField.SecondaryValidatorResult(AFField.SecondaryValidStatus.INVALID,
                field.getContext().getString(StringIds.registration_username_taken)));
    }
}
