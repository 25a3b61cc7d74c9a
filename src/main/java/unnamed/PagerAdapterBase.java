package unnamed;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Base of the app's view pager adapters (the support library's PagerAdapter).
 */
public abstract class PagerAdapterBase extends PagerAdapter {
}
