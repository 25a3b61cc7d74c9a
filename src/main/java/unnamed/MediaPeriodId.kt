package unnamed

/** Identifies a media period: its period uid and the sequence number of its window. */
data class MediaPeriodId(@JvmField val periodUid: Any?, @JvmField val windowSequenceNumber: Long) {
    fun copyWithPeriodUid(newPeriodUid: Any?): MediaPeriodId =
        if (periodUid == newPeriodUid) this else MediaPeriodId(newPeriodUid, windowSequenceNumber)
}
