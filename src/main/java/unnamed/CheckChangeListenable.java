/*
 * Checkable contract that also exposes an int id and accepts an internal check-change listener.
 */
package unnamed;

import android.widget.Checkable;

public interface CheckChangeListenable extends Checkable {
    int getId();

    void setInternalOnCheckedChangeListener(InternalCheckedChangeListener listener);
}
