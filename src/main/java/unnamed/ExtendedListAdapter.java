/*
 * Joins the platform ListAdapter contract and AdapterExtension into one type.
 */
package unnamed;

import android.widget.ListAdapter;

public interface ExtendedListAdapter extends ListAdapter, AdapterExtension {
}
