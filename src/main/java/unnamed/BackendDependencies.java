package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;

/**
 * Three values of one record (first, second, third). As a listener it hears the analytics events
 * that carry the crash reporter's origin and keeps the last one (name in first, parameters in
 * second).
 */
public final class BackendDependencies implements BundleEventListener {
    public final int kind;
    public Object first;
    public Object second;
    public Object third;

    public BackendDependencies() {
        this(0);
    }

    public BackendDependencies(int kind) {
        this.kind = kind;
    }

    @Override
    public void handle(Bundle params, String name) {
        this.first = name;
        this.second = params;
    }

    /**
     * A delete key on an emoji span removes the whole span. Without emoji spans in the text
     * there is nothing to remove: false, and the key goes on to the wrapped listener.
     */
    public static boolean handleDelete(Editable editable, KeyEvent keyEvent, boolean forward) {
        return false;
    }
}
