/*
 * Callback contract: dispatch a component's change list, and attach a disposable.
 */
package unnamed;

import java.util.ArrayList;

public interface ChangeListener {
    MiscUtils EMPTY = new MiscUtils();

    void dispatch(ComponentModel component0, ArrayList changes);
    void attach(Disposable disposable0);
}
