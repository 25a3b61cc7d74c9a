package unnamed;

import android.view.View;
import android.widget.ListView;

/**
 * Saves and restores a list's scroll position across view recreation.
 */
public final class ListUtils {

    /**
     * Takes the first visible row and its top offset into the given state (a new one when null)
     * and returns it.
     */
    public static ScrollState saveScrollState(ListView listView, ScrollState state) {
        if (state == null) {
            state = new ScrollState();
        }
        if (listView == null) {
            return state;
        }
        state.position = listView.getFirstVisiblePosition();
        View first = listView.getChildAt(0);
        state.offset = first == null ? 0 : first.getTop() - listView.getPaddingTop();
        state.saved = true;
        return state;
    }

    public static void restoreScrollState(ListView listView, ScrollState state) {
        if (listView != null && state != null) {
            listView.setSelectionFromTop(state.position, state.offset);
        }
    }
    /**
     * Checks, before a continuation is enqueued, that the workers triggered by content URIs stay
     * within the platform's limit of 8 (from API 24 on): the new ones of the continuation and its
     * parents plus those already enqueued and not finished.
     */
    public static void enqueue(androidx.work.impl.WorkDatabase workDatabase, androidx.work.Configuration configuration, androidx.work.impl.WorkContinuationImpl continuation) {
        if (android.os.Build.VERSION.SDK_INT < 24) {
            return;
        }
        java.util.ArrayList<androidx.work.impl.WorkContinuationImpl> continuations = new java.util.ArrayList<>();
        continuations.add(continuation);
        int newCount = 0;
        while (!continuations.isEmpty()) {
            androidx.work.impl.WorkContinuationImpl current = continuations.remove(continuations.size() - 1);
            for (androidx.work.WorkRequest request : current.getWork()) {
                if (request.getWorkSpec().constraints.hasContentUriTriggers()) {
                    newCount++;
                }
            }
            if (current.getParents() != null) {
                continuations.addAll(current.getParents());
            }
        }
        if (newCount == 0) {
            return;
        }
        int alreadyEnqueued;
        try (android.database.Cursor cursor = workDatabase.query(new androidx.sqlite.db.SimpleSQLiteQuery(
                "SELECT COUNT(*) FROM workspec WHERE state NOT IN (2, 3, 5) AND LENGTH(content_uri_triggers) <> 0"))) {
            alreadyEnqueued = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
        int limit = 8;
        if (alreadyEnqueued + newCount > limit) {
            throw new IllegalArgumentException("Too many workers with contentUriTriggers are enqueued:\ncontentUriTrigger workers limit: "
                    + limit + ";\nalready enqueued count: " + alreadyEnqueued + ";\ncurrent enqueue operation count: " + newCount + ".");
        }
    }
}
