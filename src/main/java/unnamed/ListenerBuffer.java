/*
 * Holds a value together with callbacks that wait for it. Each call to flush hands the current
 * value to every waiting callback and then forgets them.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.functions.Function1;

public final class ListenerBuffer {

    /**
     * Marked volatile so that flush sees a value written by another thread; while it is null,
     * flush does nothing.
     */
    public volatile Serializable value;

    public final ArrayList listeners = new ArrayList();



    public final void flush() {
        Serializable value = this.value;
        if (value != null) {
            // Makes a copy and clears the original before any callback runs, so each callback is
            // called at most once, and any callback added while these run waits for the next
            // flush.
            Iterable localListeners = ListUtils2.copyOf(this.listeners);
            this.listeners.clear();
            Iterator listener;
            Function1 scope;
            for(listener = localListeners.iterator(); listener.hasNext();) {
                scope = (Function1) listener.next();
                // Null entries in the list are skipped instead of being called.
                if(scope!=null)
                    scope.invoke(value);
            }
        }
    }
}
