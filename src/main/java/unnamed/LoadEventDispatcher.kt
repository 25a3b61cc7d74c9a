/*
 * Passes each load event of one media window and period to every registered listener, adding the
 * window index and period id given at construction. The listener methods it calls are named
 * differently from the events. A load start goes to onIndexChanged and a completion to onSelected.
 * A downstream format change goes to setTrackingActive and an error to notifyFailure.
 */
package unnamed

import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList

/** Hands load events of one window and period on to the listeners. */
class LoadEventDispatcher(
    @JvmField val listeners: CopyOnWriteArrayList<LoadEventListener>,
    @JvmField val windowIndex: Int,
    @JvmField val mediaPeriodId: MediaPeriodId?
) {
    fun loadStarted(loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) {
        // Looping over a copy-on-write list walks a snapshot, so a listener added or removed
        // during a callback does not disturb the loop.
        for (listener in listeners) listener.onIndexChanged(windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData)
    }

    fun loadCompleted(loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) {
        for (listener in listeners) listener.onSelected(windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData)
    }

    fun loadCanceled(loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) {
        for (listener in listeners) listener.onLoadCanceled(windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData)
    }

    fun downstreamFormatChanged(mediaLoadData: MediaLoadData) {
        for (listener in listeners) listener.setTrackingActive(windowIndex, mediaPeriodId, mediaLoadData)
    }

    fun loadError(loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData, error: IOException, wasCanceled: Boolean) {
        // The error and wasCanceled are passed through unchanged.
        for (listener in listeners) listener.notifyFailure(windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData, error, wasCanceled)
    }
}
