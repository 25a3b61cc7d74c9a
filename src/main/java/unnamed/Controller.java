package unnamed;

import android.content.Context;

/**
 * The owner of a day/night tracker (SpanLayoutHelper, SystemStateTracker): the context its
 * receiver is registered on and the update it asks for when the system state changes.
 */
public abstract class Controller {
    public Context context;

    public abstract void update(boolean allowRecreation, boolean isLocalNightMode);
}
