package androidx.recyclerview.widget;

import android.view.View;

/**
 * dispatchChildDetached is visible in this package only; the app's child-removing callback
 * (unnamed.TypedPayload) reports a detached child through this.
 */
public final class RecyclerViewAccess {
    private RecyclerViewAccess() {
    }

    public static void dispatchChildDetached(RecyclerView recyclerView, View child) {
        recyclerView.dispatchChildDetached(child);
    }
}
