/*
 * Registers or unregisters one platform back callback with a dispatcher at a fixed priority. A
 * flag tracks the registration, so enabling twice registers once, and disabling an unregistered
 * helper does nothing.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackCallbackHelper extends qw3 {
    /**
     * True while callback is registered with dispatcher; setEnabled reads it to skip a repeat
     * registration or unregistration.
     */
    public boolean registered;
    public final OnBackInvokedCallback callback;
    public final OnBackInvokedDispatcher dispatcher;
    public final int priority;

    public BackCallbackHelper(
            OnBackInvokedDispatcher dispatcher,
            int priority
    ) {
        this.dispatcher = dispatcher;
        this.priority = priority;
        // Only API level 33 gets the xg callback; every other level gets g24. Both are built with
        // a reference to this helper.
        if (Build.VERSION.SDK_INT == 33) {
            this.callback = new xg(this, 2);
        } else {
            this.callback = new g24(this);
        }
    }

    @Override // unnamed.qw3
    public final void setEnabled(boolean z) {
        if (z && !this.registered) {
            this.dispatcher.registerOnBackInvokedCallback(this.priority, this.callback);
            this.registered = true;
        } else if (!z && this.registered) {
            this.dispatcher.unregisterOnBackInvokedCallback(this.callback);
            this.registered = false;
        }
    }
}
