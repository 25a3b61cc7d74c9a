/*
 * Fans each load event out to every registered listener, tagged with a window index and optional
 * period id fixed at construction. Each dispatch method walks the listener list and hands a new
 * task for that listener to AndroidVersion.postOrRun with the listener's own handler. The list is
 * a CopyOnWriteArrayList, whose iterator works on a snapshot, so listeners added or removed during
 * a dispatch neither break the loop nor receive that event.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MediaSourceEventDispatcher {
    public final CopyOnWriteArrayList listeners;
    public final int windowIndex;
    public final PeriodId mediaPeriodId;

    /**
     * The variant argument is ignored; the result has an empty listener list, window index 0 and
     * no period id.
     */
    public MediaSourceEventDispatcher(int variant) {
        // Every variant starts with an empty listener list
        this(new CopyOnWriteArrayList<>(), 0, null);
    }

    public MediaSourceEventDispatcher(CopyOnWriteArrayList listeners, int windowIndex, PeriodId mediaPeriodId) {
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }

    /**
     * Both branches return the converted value, so the sentinel passes through unchanged.
     */
    public long adjustWindowTime(long time) {
        long converted = TimeConversions.toMillis(time);
        if (converted == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        return converted;
    }

    public void dispatchUpstreamEvent(LoadData loadData) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerEntry entry = (ListenerEntry) it.next();
            MediaEventListener listener = entry.listener;
            // Every listener gets its own task instance, built with code 16.
            AndroidVersion.postOrRun(entry.handler, new ListenerTask(this, listener, loadData, 16));
        }
    }

    public void dispatchLoadCanceled(LoadInfo loadInfo, LoadData loadData) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerEntry entry = (ListenerEntry) it.next();
            MediaEventListener listener = entry.listener;
            // Load tasks share one class and are told apart by the final code: 0 here for
            // canceled, 1 for started, 2 for completed.
            AndroidVersion.postOrRun(entry.handler, new LoadEventTask(this, listener, loadInfo, loadData, 0));
        }
    }

    public void dispatchLoadCompleted(LoadInfo loadInfo, LoadData loadData) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerEntry entry = (ListenerEntry) it.next();
            MediaEventListener listener = entry.listener;
            AndroidVersion.postOrRun(entry.handler, new LoadEventTask(this, listener, loadInfo, loadData, 2));
        }
    }

    public void dispatchLoadStarted(LoadInfo loadInfo, LoadData loadData) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerEntry entry = (ListenerEntry) it.next();
            MediaEventListener listener = entry.listener;
            AndroidVersion.postOrRun(entry.handler, new LoadEventTask(this, listener, loadInfo, loadData, 1));
        }
    }

    public void dispatchLoadError(LoadInfo loadInfo, LoadData loadData, IOException error, boolean wasCanceled) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerEntry entry = (ListenerEntry) it.next();
            MediaEventListener listener = entry.listener;
            // Errors use a separate task that also carries the IOException and whether the load
            // was canceled.
            AndroidVersion.postOrRun(entry.handler,
                    new LoadErrorTask(this, listener, loadInfo, loadData, error, wasCanceled));
        }
    }
}
