package unnamed;

import android.content.Context;

/**
 * The store of the officials' data cache, bound to the application context.
 */
public final class ContextStore {
    public final Context context;

    public ContextStore(Context context) {
        this.context = context;
    }
}
