package unnamed

import de.galveno.portal.service.vo.app.AppMatchEvent

/**
 * Orders match events by minute, then by added time (kind 6: the info tab's goal list).
 */
class EventComparator(val kind: Int) : Comparator<AppMatchEvent> {
    override fun compare(a: AppMatchEvent, b: AppMatchEvent): Int {
        val byMinute = a.minute.compareTo(b.minute)
        return if (byMinute != 0) byMinute else a.additionalTimeMinute.compareTo(b.additionalTimeMinute)
    }
}
