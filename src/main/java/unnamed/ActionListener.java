package unnamed;

import android.view.MenuItem;

/**
 * Told a menu item of a toolbar's menu was clicked; true when the click was handled.
 */
public interface ActionListener {
    boolean onMenuItemClick(MenuItem item);
}
