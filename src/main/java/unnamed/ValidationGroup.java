package unnamed;

import java.util.ArrayList;

import de.galveno.FussballDE.global.views.AFField;

/**
 * The fields of one form, checked together: each time a field's status changes, the group's
 * state is 1 when all fields are valid and 0 otherwise; listener gets the state, callback whether
 * all are valid.
 */
public final class ValidationGroup implements AFField.OnValidStatusChangedListener {
    public final int kind;
    public final ArrayList<AFField> fields = new ArrayList<>();
    public ValidStateListener listener;
    public ValidationCallback callback;

    public ValidationGroup() {
        this(0);
    }

    public ValidationGroup(int kind) {
        this.kind = kind;
    }

    public void addField(AFField field) {
        field.addValidStatusChangedListener(this);
        fields.add(field);
    }

    public int getState() {
        for (AFField field : fields) {
            if (!field.isValid()) {
                return 0;
            }
        }
        return 1;
    }

    @Override
    public void onStatusChanged(boolean isValid) {
        int state = getState();
        if (listener != null) {
            listener.onStateChanged(state);
        }
        if (callback != null) {
            callback.onValidationChanged(state == 1);
        }
    }
}
