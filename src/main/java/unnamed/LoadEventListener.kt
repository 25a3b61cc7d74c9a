/*
 * Receives the load events that LoadEventDispatcher passes on, each tagged with a window index and
 * an optional period id.
 */
package unnamed

import java.io.IOException

/** Told of the loads of a media source. */
interface LoadEventListener {
    fun onIndexChanged(windowIndex: Int, mediaPeriodId: MediaPeriodId?, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData)

    fun onSelected(windowIndex: Int, mediaPeriodId: MediaPeriodId?, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData)

    fun onLoadCanceled(windowIndex: Int, mediaPeriodId: MediaPeriodId?, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData)

    /**
     * The only callback without a LoadEventInfo; the dispatcher uses it for a downstream format
     * change.
     */
    fun setTrackingActive(windowIndex: Int, mediaPeriodId: MediaPeriodId?, mediaLoadData: MediaLoadData)

    /**
     * Gets the IOException and whether the load was canceled, along with the load data.
     */
    fun notifyFailure(
        windowIndex: Int,
        mediaPeriodId: MediaPeriodId?,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
        error: IOException,
        wasCanceled: Boolean
    )
}
