/*
 * Action mode callback that drops the system Autofill item from each created menu; returning true
 * lets the mode start.
 */
package unnamed;

import android.view.ActionMode;
import android.view.Menu;

public final class AutofillRemovingActionModeCallback extends ActionModeCallbackBase {
    @Override
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        menu.removeItem(android.R.id.autofill);
        return true;
    }
}
