/*
 * Accessibility delegate for the navigation menu's RecyclerView that reports the menu as a
 * one-column collection. After the base setup it counts adapter items of view types 0 and 1, and
 * that count becomes the node's row count.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.internal.NavigationMenuView;

public final class NavigationMenuAccessibilityDelegate extends RecyclerAccessibilityDelegate {
    public final NavigationMenuController menuFragment;

    public NavigationMenuAccessibilityDelegate(NavigationMenuController fragment, NavigationMenuView navigationMenuView) {
        super(navigationMenuView);
        this.menuFragment = fragment;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper nodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
        // The count is taken from the adapter's controller, which is reached through the stored
        // controller's adapter.
        NavigationMenuController navFragment = this.menuFragment.menuAdapter.controller;
        int rowCount = 0;
        // Only view types 0 and 1 count as rows
        for (int i = 0; i < navFragment.menuAdapter.items.size(); ++i) {
            int currentViewType = navFragment.menuAdapter.getItemViewType(i);
            if (currentViewType != 0 && currentViewType != 1) {
                continue;
            }
            ++rowCount;
        }
        // Example: items of types 0, 1, 2 and 0 give 3 rows. The collection has 1 column and is
        // not hierarchical.
        AccessibilityNodeInfo.CollectionInfo collectionInfo = AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, 1, false);
        nodeInfo.info.setCollectionInfo(collectionInfo);
    }
}
