/*
 * Static helpers for platform back and intent APIs: casting an object to a back callback, reading
 * a typed serializable extra, and registering a callback at one fixed priority.
 */
package unnamed;

import android.content.Intent;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.io.Serializable;

public abstract class BackCompat {
    public static OnBackInvokedCallback asBackCallback(Object obj) {
        return (OnBackInvokedCallback) obj;
    }

    public static Serializable getSerializableData(Intent intent) {
        // The class-typed overload of getSerializableExtra exists only on newer Android levels; it
        // checks the extra against ImageTarget.
        return intent.getSerializableExtra("DATA_TYPE_KEY", ImageTarget.class);
    }

    public static void registerPriorityCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback callback) {
        // Every callback passed here gets the same priority value, 1000000.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, callback);
    }
}
