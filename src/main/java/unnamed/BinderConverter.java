/*
 * A single-method contract that turns a raw IBinder into an object, with the result type left
 * open.
 */
package unnamed;

import android.os.IBinder;

public interface BinderConverter {
    Object fromBinder(IBinder iBinder);
}
