/*
 * Each scroll event overwrites the same two keys in the adapter's shared savedState bundle and
 * creates the bundle on first use, so the bundle holds only the latest position.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener of a FooterHeaderAdapter's list: keeps the first visible row and its offset in
 * the adapter's saved state, which applyPendingUpdates scrolls back to.
 */
public class DataObserver extends RecyclerView.OnScrollListener {
    public final FooterHeaderAdapter adapter;
    public final int kind;

    /**
     * Without an adapter, onScrolled returns at once and records nothing.
     */
    public DataObserver() {
        this(null, 0);
    }

    public DataObserver(FooterHeaderAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Row positions are read only from a LinearLayoutManager; any other layout manager leaves
        // the saved state untouched.
        if (adapter == null || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int position = layoutManager.findFirstVisibleItemPosition();
        View first = layoutManager.findViewByPosition(position);
        if (adapter.savedState == null) {
            adapter.savedState = new Bundle();
        }
        adapter.savedState.putInt("SaveStateScrollPos", position);
        // When no row is laid out, the position is -1 and findViewByPosition returns null, so the
        // offset falls back to 0.
        adapter.savedState.putFloat("SaveStateScrollOffset", first != null ? first.getTop() : 0f);
    }
}
