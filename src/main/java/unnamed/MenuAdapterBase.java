package unnamed;

import android.widget.BaseAdapter;

/**
 * Base of the drawer menu's list adapters.
 */
public abstract class MenuAdapterBase extends BaseAdapter {
}
